package com.evviza.geek.ui.birthday

/**
 * Key names shared by the birthday screens. Senders and readers must use these exact strings.
 */
const val BIRTHDAY_ADD_ITEM_KEY = "birthday_add_item_key"

const val BIRTHDAY_ADD_RESULT = "birthday_add_result"
