/*
 * Binds each Pair to one list row, putting the first value in the title text and the second in the
 * description text.
 */
package com.pelvivel.superpower.ui.organ.adapter

import com.pelvivel.superpower.common.core.base.BaseAdapter
import com.pelvivel.superpower.databinding.ItemLifeBinding

class LifeAdapter : BaseAdapter<Pair<String, String>, ItemLifeBinding>(ItemLifeBinding::inflate) {
    private val TAG: String = LifeAdapter::class.java.simpleName

    override fun convert(binding: ItemLifeBinding, item: Pair<String, String>, position: Int) {
        binding.title.text = item.first
        binding.desc.text = item.second
    }
}
