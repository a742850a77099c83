/*
 * Supplies ViewPager2 with copies of the listed fragments: createFragment builds a new instance of
 * each item's class through its no-argument constructor and gives it that item's arguments.
 */
package com.pelvivel.superpower.ui.organ.weather

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class WeatherItemFragAdapter(fragment: Fragment, val list: List<Fragment>) : FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return list[position].let { it.javaClass.getDeclaredConstructor().newInstance().apply { arguments = it.arguments } }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
