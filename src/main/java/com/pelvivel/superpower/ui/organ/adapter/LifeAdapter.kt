package com.pelvivel.superpower.ui.organ.adapter

import com.pelvivel.superpower.common.core.base.BaseAdapter
import com.pelvivel.superpower.databinding.ItemLifeBinding

class LifeAdapter : BaseAdapter<Pair<String, String>, ItemLifeBinding>(ItemLifeBinding::inflate) {
    private val TAG: String = LifeAdapter::class.java.simpleName

    override fun convert(binding: ItemLifeBinding, ff: Pair<String, String>, i: Int) {
        binding.title.text = ff.first
        binding.desc.text = ff.second
    }
}
