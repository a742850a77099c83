/*
 * Shows a fixed list of SportState entries as icon-and-title items. Selected items are scaled up,
 * completed items show a mark, and taps go to one listener along with the item position.
 */
package com.pelvivel.superpower.ui.organ.sport

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvivel.superpower.databinding.ItemSportBinding
import shared.Sport
import shared.SportState

class SportAdapter(
    private val list: List<SportState>,
) : RecyclerView.Adapter<SportAdapter.ViewHolder>() {

    /**
     * While this stays null, taps on items are ignored.
     */
    private var onItemClick: ((View, Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return list.size
    }

    fun setOnItemClickListener(onItemClick: ((View, Int) -> Unit)) {
        this.onItemClick = onItemClick
    }

    override fun onBindViewHolder(
        holder: SportAdapter.ViewHolder,
        position: Int,
    ) {
        val entity: Sport = list[position].getSport()
        val select: Boolean = list[position].isSelected()

        // The click handler reads the position back from this tag. Because the tag is rewritten on
        // every bind, a recycled view reports its current position.
        holder.binding.root.tag = position
        holder.binding.ivImage.setImageResource(entity.icon)
        holder.binding.tvName.text = entity.title
        holder.binding.root.setOnClickListener {
            onItemClick?.invoke(it, it.tag as Int)
        }
        // Both branches set the scale because views are recycled. Without the reset, a view bound
        // earlier to a selected item would stay at 1.2.
        if (select) {
            holder.binding.root.scaleX = 1.2f
            holder.binding.root.scaleY = 1.2f
        } else {
            holder.binding.root.scaleX = 1.0f
            holder.binding.root.scaleY = 1.0f
        }
        holder.binding.ivComplete.visibility = if (list[position].isCompleted()) View.VISIBLE else View.GONE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportAdapter.ViewHolder {
        return ViewHolder(
            ItemSportBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    class ViewHolder(val binding: ItemSportBinding) : RecyclerView.ViewHolder(binding.root)
}
