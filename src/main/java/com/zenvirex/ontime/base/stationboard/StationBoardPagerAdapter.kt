/*
 * Feeds a two-page ViewPager2 with two ready-made direction fragments: page 0 shows departures and
 * page 1 shows arrivals. Each time a page is created, it copies the view model's current origin
 * and destination stations into a new bundle, together with an arrival flag.
 */
package com.zenvirex.ontime.base.stationboard

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class StationBoardPagerAdapter(
    activity: FragmentActivity,
    private val departuresFragment: StationBoardDirectionFragment,
    private val arrivalsFragment: StationBoardDirectionFragment,
    private val viewModel: StationBoardViewModel
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment{
        val args = Bundle().apply {
            putParcelable("ORIGIN_STATION", viewModel.originStation.value)
            putParcelable("DESTINATION_STATION", viewModel.destinationStation.value)
            // Position 0 gives false and position 1 gives true, so only the arrivals page is
            // flagged.
            putBoolean("IS_ARRIVAL", position > 0)
        }
        // The same instances come back on every call, and any earlier arguments are replaced.
        return if (position == 0) departuresFragment.also {
            it.arguments = args
        } else
            arrivalsFragment.also {
            it.arguments = args
            }
    }
}
