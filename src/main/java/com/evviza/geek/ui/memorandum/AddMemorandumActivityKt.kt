@file:JvmName("AddMemorandumActivityKt")

package com.evviza.geek.ui.memorandum

/**
 * Extra key for the item passed in. When it is absent, a blank item is started.
 */
const val MEMORANDUM_ADD_KEY = "memorandum_add_key"
const val MEMORANDUM_ADD_RESULT = "memorandum_result_key"
