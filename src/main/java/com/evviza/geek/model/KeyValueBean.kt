/*
 * A mutable holder whose fields all have defaults, so it can be created empty and filled later.
 */
package com.evviza.geek.model

/**
 * 公共模型（表明Id，值，图片路径，是否被选中）
 */
class KeyValueBean {
    var id = 0
    var imagePath = 0
    var value: String = ""
    var selected = false
}
