/*
 * Contract for reporting list items moved from one position to another or swiped away.
 */
package com.evviza.geek.common.adapter

interface IItemHelper {

    fun itemMoved(oldPosition: Int, newPosition: Int)

    fun itemSwiped(position: Int)

}
