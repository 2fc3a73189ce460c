package com.evviza.geek.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.evviza.geek.R
import com.evviza.geek.databinding.ItemRvInterIntoLayoutBinding
import com.evviza.geek.model.KeyValueBean

/** Cells of the tool grid (MainActivity): the entry's name, and its icon where it has one. */
class InterIntoAdapter(list: List<KeyValueBean>) :
    BaseQuickAdapter<KeyValueBean, BaseViewHolder>(R.layout.item_rv_inter_into_layout, list) {
    override fun convert(helper: BaseViewHolder, item: KeyValueBean) {
        val binding = ItemRvInterIntoLayoutBinding.bind(helper.itemView)
        binding.tvName.text = item.value
        if (item.imagePath != 0) binding.ivCover.setImageResource(item.imagePath)
    }
}
