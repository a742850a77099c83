/*
 * Shows a list of weather moods as rows, each pairing a WeatherMood with a day count. Each row
 * binds the mood's image and description and the count, formatted through a string resource.
 */
package com.pelvivel.superpower.ui.organ.weather.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.reward.StringUtil
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.databinding.ItemMoodBinding
import com.pelvivel.superpower.ui.organ.weather.WeatherMood
import com.gold.llb.flow.R

/**
 * The list is read by position on every bind, so the row count always equals its size, and an
 * empty list shows no rows.
 */
class MoodAdapter(private val list: List<Pair<WeatherMood?, Int>>): RecyclerView.Adapter<MoodAdapter.ViewHolder>(){

    private val TAG = StringUtil.decode("")

    class ViewHolder(val binding: ItemMoodBinding): RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val (mood, count) = list[position]
        // A null mood is drawn as SUNNY, so a row with no mood still gets an image and a
        // description.
        val safeMood = mood ?: WeatherMood.SUNNY
        holder.binding.ivMood.setImageResource(safeMood.getMoodImg())
        holder.binding.tvMoodDesc.setText(safeMood.getMoodDesc())
        // Formats count into item_mood_format with the application context, so a count of 3 fills
        // the format's placeholder with 3.
        holder.binding.tvDayNum.text = String.format(SuperPowerApplication.getApplication().getString(R.string.item_mood_format), count)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemMoodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }
}
