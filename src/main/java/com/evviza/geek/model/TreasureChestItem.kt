/*
 * Treasure chest entry whose itemType marks a TITLE (1) or an ITEM (2), defaulting to ITEM.
 */
package com.evviza.geek.model

data class TreasureChestItem(
    var id: Int = 0,
    var imagePath: Int = 0,
    var name: String = "",
    var routerPath: String = "",
    var itemType: Int = ITEM,
    var selected: Boolean = false,
    var analyticsName: String = "",
    var analyticsType: Int = 0
) {
    companion object {
        const val TITLE = 1
        const val ITEM = 2
    }
}
