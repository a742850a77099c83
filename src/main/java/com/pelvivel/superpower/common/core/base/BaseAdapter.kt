/*
 * Gives RecyclerView lists a base: a subclass passes a binding inflater and fills each row in
 * convert, while this class keeps the items and creates and binds the holders.
 */
package com.pelvivel.superpower.common.core.base

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list of [T], each row a binding made by [inflate] and filled by [convert]. */
abstract class BaseAdapter<T, VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB,
) : RecyclerView.Adapter<BaseAdapter.ViewHolder<VB>>() {

    private val items = mutableListOf<T>()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<T>) {
        items.clear()
        // Copies the given items, so later changes to the caller's list don't reach the adapter
        // until setList is called again.
        items.addAll(list)
        // Every row is redrawn, with no per-item diff.
        notifyDataSetChanged()
    }

    abstract fun convert(binding: VB, item: T, position: Int)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder<VB>, position: Int) {
        convert(holder.binding, items[position], position)
    }

    class ViewHolder<VB : ViewBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)
}
