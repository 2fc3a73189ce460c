/*
 * Lets a memorandum list's host handle showDeleteType and a tapped MemorandumItem.
 */
package com.evviza.geek.adapter

import com.evviza.geek.repo.db.memorandum.MemorandumItem

interface MemorandumAdapterCallback{
    fun showDeleteType()
    fun clickItem(item: MemorandumItem)
}
