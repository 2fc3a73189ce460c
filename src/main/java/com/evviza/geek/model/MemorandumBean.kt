/*
 * Mutable memorandum record whose fields all start at zero or empty strings.
 */
package com.evviza.geek.model

class MemorandumBean {
    var id: Int = 0
    var title: String = ""
    var createTime: String = ""
    var noticeTime: String = ""
    var content: String = ""
    var value: String = ""
}
