/*
 * Holds a timestamp paired with a count, both mutable so one instance can be updated in place.
 */
package com.evviza.geek.model

data class InsideAdEntity(
    var time: Long,
    var count: Int
)
