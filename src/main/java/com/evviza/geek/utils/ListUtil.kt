/*
 * Converts lists to comma-separated strings and back, using a transform for each item.
 */
package com.evviza.geek.utils

inline fun <T> listToString(list: List<T>, transform: (T) -> String): String {
    val ret = StringBuilder()
    list.forEach {
        // Each item gets a trailing comma, so [1, 2] gives "1,2,", and stringToList drops the
        // empty last piece.
        ret.append(transform(it), ",")
    }
    return ret.toString()
}

inline fun <T> stringToList(str: String, transform: (String) -> T): List<T> {
    return str.split(",").filter { it.isNotEmpty() }.map(transform)
}
