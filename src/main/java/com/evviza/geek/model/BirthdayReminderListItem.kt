/*
 * Pairs a saved reminder with its computed birthday state and a list gravity flag for display.
 */
package com.evviza.geek.model

data class BirthdayReminderListItem(
    // 生日提醒项
    val addItemData: BirthdayReminderAddItem,
    // 是否是过了周岁生日
    val afterBirthdayTime: Int,
    // 是否是在今天，今天之前距离今天的天数，今天之后距离今天的天数
    val birthdayState: Int,
    var listGravity: Int = BIRTHDAY_ITEM_GRAVITY_CENTER
)

const val BIRTHDAY_ITEM_GRAVITY_CENTER = 0b0000
const val BIRTHDAY_ITEM_GRAVITY_TOP = 0b0001_0000
const val BIRTHDAY_ITEM_GRAVITY_BOTTOM = 0b0001_0000_0000
/**
 * ONLY is the bitwise union of TOP and BOTTOM, 16 plus 256 giving 272.
 */
const val BIRTHDAY_ITEM_GRAVITY_ONLY = 0b0001_0001_0000
