package com.evviza.geek.adapter

/**
 * Also compared with AppItemBean.itemType, where 0 marks an ordinary app entry.
 */
const val ADAPTER_ITEM_APP = 0

const val ADAPTER_ITEM_TITLE = 1
