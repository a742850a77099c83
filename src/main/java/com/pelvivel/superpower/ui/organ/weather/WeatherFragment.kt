/*
 * Shows seven weather moods as swipeable pages for one date, with a row of dot indicators under
 * them. onCreate reads the date and falls back to now. onViewCreated calls initView, which builds
 * one WeatherItemFragment and one ImageView dot per mood in the same order, so each page index
 * equals its dot index. pagerCallBack keeps only the selected page's dot enabled. onDestroyView
 * unregisters the callback and empties the dot list, so a recreated view starts with no dots.
 */
package com.pelvivel.superpower.ui.organ.weather

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.reward.StringUtil
import com.pelvivel.superpower.app.SuperPowerApplication
import com.pelvivel.superpower.common.core.base.BaseFragment
import com.pelvivel.superpower.databinding.FragmentWeatherBinding
import com.gold.llb.flow.R
import java.util.Date

class WeatherFragment : BaseFragment() {


    private lateinit var binding: FragmentWeatherBinding

    private var date: Date? = null

    companion object {

        private val PARAMS_DATE = StringUtil.decode("")

        fun newInstance(date: Date?): WeatherFragment {
            val args = bundleOf(StringUtil.decode("") to date)
            val fragment = WeatherFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or null date argument becomes Date(), so every item page receives a non-null
        // date.
        date = arguments?.getSerializable(PARAMS_DATE) as Date? ?: Date()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWeatherBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * Holds the dots in page order. It is filled by initView and cleared in onDestroyView; without
     * the clear, a second view would append seven more dots after the old ones.
     */
    private val viewList = mutableListOf<View>()

    override fun initView() {
        super.initView()
        val list = listOf(
            WeatherMood.RAIN,
            WeatherMood.SUNNY,
            WeatherMood.GROGGY,
            WeatherMood.SNOWY,
            WeatherMood.CLOUDY,
            WeatherMood.CLOUDYTOSUNNY,
            WeatherMood.FOGGY,
        )
        val fragList = arrayListOf<Fragment>()
        // Each pass adds a page and a dot at the same index; for example, index 3 gives the SNOWY
        // page and the fourth dot.
        list.forEachIndexed { index, weatherMood ->
            fragList += WeatherItemFragment.newInstance(weatherMood, date)
            val image = ImageView(context)

            binding.bottomContainer.addView(image)
            // The cast works because addView gives the image the default layout params of
            // bottomContainer, which must therefore be a LinearLayout.
            val params = image.layoutParams as LinearLayout.LayoutParams

            // getDimension returns pixels as a float, and toInt truncates them.
            params.width = SuperPowerApplication.getApplication().resources.getDimension(R.dimen.dp_10).toInt()
            params.height = SuperPowerApplication.getApplication().resources.getDimension(R.dimen.dp_10).toInt()
            params.marginStart = SuperPowerApplication.getApplication().resources.getDimension(R.dimen.dp_4).toInt()
            params.marginEnd = SuperPowerApplication.getApplication().resources.getDimension(R.dimen.dp_4).toInt()

            image.layoutParams = params
            image.setImageResource(R.drawable.selector_weather_tab)

            // Only the first dot starts enabled, which matches the pager's initial page 0.
            image.isEnabled = (index == 0)

            viewList += image
        }
        binding.vpPager.adapter = WeatherItemFragAdapter(this, fragList)
        binding.vpPager.registerOnPageChangeCallback(pagerCallBack)

    }

    // Enables only the indicator of the selected page
    private val pagerCallBack = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            view ?: return
            // Positions beyond the last dot are ignored instead of indexing past viewList.
            if (position > (viewList.size - 1)) return
            viewList.forEachIndexed { index, view ->
                view.isEnabled = (position == index)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding is set in onCreateView, so it is still usable here.
        binding.vpPager.unregisterOnPageChangeCallback(pagerCallBack)
        viewList.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }


}
