/*
 * Screen for choosing an origin and destination station and opening live times for them, with an
 * optional commute panel below. The view model signals user actions through boolean LiveData
 * flags. Each observer does the action and then calls the matching on...Complete method, so the
 * flag is handed back once it is handled. Station search returns through onActivityResult, which
 * fills whichever field viewModel.stationType names. onResume reloads the commute stations, and a
 * change rebuilds or removes the two child NextFastestFragments in loadCommutePanel.
 */
package com.zenvirex.ontime.base.livetimes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.zenvirex.ontime.R
import com.zenvirex.ontime.base.livetimes.nextfastest.NextFastestFragment
import com.zenvirex.ontime.base.search.SearchStationActivity
import com.zenvirex.ontime.base.stationboard.StationBoardActivity
import com.zenvirex.ontime.database.DatabaseCommute
import com.zenvirex.ontime.database.asDomainModel
import com.zenvirex.ontime.databinding.FragmentLiveTimesBinding
import com.zenvirex.ontime.util.Preferences
import com.zenvirex.ontime.util.StationType
import timber.log.Timber

class LiveTimesFragment : Fragment() {

    private lateinit var binding: FragmentLiveTimesBinding
    private lateinit var viewModel: LiveTimesViewModel
    /**
     * Set only in loadCommutePanel, and replaced with new instances on each rebuild.
     */
    private lateinit var toWorkFragment: NextFastestFragment
    private lateinit var toHomeFragment: NextFastestFragment

    companion object {
        const val FRAGMENT_TO_WORK = "FRAGMENT_TO_WORK"
        const val FRAGMENT_TO_HOME = "FRAGMENT_TO_HOME"
        /**
         * Matched in onActivityResult to pick out the search result.
         */
        const val SEARCH_REQUEST_CODE = 1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLiveTimesBinding.inflate(inflater)

        viewModel = ViewModelProvider(this).get(LiveTimesViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        viewModel.navigateToSearch.observe(viewLifecycleOwner, { if (it) {
            search()
            viewModel.onSearchComplete() }
        })
        viewModel.clearStation.observe(viewLifecycleOwner, { if (it) {
            clear()
            viewModel.onClearComplete() }
        })
        viewModel.reverse.observe(viewLifecycleOwner, { if (it) {
            reverse()
            viewModel.onReverseComplete() }
        })
        viewModel.getLiveTimes.observe(viewLifecycleOwner, { if (it) {
            getLiveTimes()
            viewModel.onLiveTimesComplete() }
        })
        // Only a non-null message shows a Snackbar, and onErrorComplete is called after it is
        // shown.
        viewModel.errorMessage.observe(viewLifecycleOwner, {
            if (it != null) {
                Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show()
                viewModel.onErrorComplete()
            }
        })
        viewModel.commuteStationsChanged.observe( viewLifecycleOwner, { if (it) {
            // The list is read from viewModel.commuteStations, not from the LiveData value.
            loadCommutePanel(viewModel.commuteStations)
            viewModel.onCommuteUpdateComplete() }
        })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the commute panel is checked again each time the screen comes
        // back.
        viewModel.getCommuteStations()
    }

    private fun search() {
        val searchStationIntent = Intent(context, SearchStationActivity::class.java)
        startActivityForResult(searchStationIntent, SEARCH_REQUEST_CODE)
    }

    private fun clear() {
        // stationType decides which of the two fields is emptied, and invalidateAll makes the
        // binding read the view model fields again.
        when (viewModel.stationType) {
            StationType.ORIGIN -> viewModel.originStation = null
            StationType.DESTINATION -> viewModel.destinationStation = null
        }
        binding.invalidateAll()
    }

    private fun reverse() {
        // Only refreshes the binding; this method changes no station itself.
        binding.invalidateAll()
    }

    private fun getLiveTimes() {
        val stationBoardIntent = Intent(context, StationBoardActivity::class.java)
        // Either station may be null here if it was never chosen or was cleared.
        stationBoardIntent.putExtra("ORIGIN_STATION", viewModel.originStation)
        stationBoardIntent.putExtra("DESTINATION_STATION", viewModel.destinationStation)
        startActivity(stationBoardIntent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A search left without choosing a station keeps the field as it was.
        if (requestCode == SEARCH_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            when (viewModel.stationType) {
                // If the result carries no Intent, the field is set to null.
                StationType.ORIGIN -> viewModel.originStation = data?.getParcelableExtra("STATION")
                StationType.DESTINATION -> viewModel.destinationStation = data?.getParcelableExtra("STATION")
            }
            binding.invalidateAll()
        }
    }

    private fun loadCommutePanel(stationList: List<DatabaseCommute>) {
        Timber.i("STATIONS: $stationList")
        // The panel is built only when at least two stations are stored and the preference is on;
        // otherwise every child fragment is removed.
        if ((stationList.size >= 2) && (Preferences.checkCommutePanelEnabled(requireContext()))) {
            // Same positional choice as the shortcut code; with [ORIGIN, DESTINATION] index 0 is
            // the origin and index 1 the destination.
            val originStation: DatabaseCommute = if (stationList[0].type === StationType.ORIGIN) stationList[0] else stationList[1]
            val destinationStation: DatabaseCommute = if (stationList[1].type === StationType.DESTINATION) stationList[1] else stationList[0]
            // New fragments are made on every call, and replace() with a fixed holder and tag
            // keeps repeated calls from stacking copies.
            toWorkFragment = NextFastestFragment()
            toHomeFragment = NextFastestFragment()
            var bundle = Bundle()
            bundle.putParcelable("ORIGIN_STATION", originStation.asDomainModel())
            bundle.putParcelable("DESTINATION_STATION", destinationStation.asDomainModel())
            this.toWorkFragment.arguments = bundle
            val toWorkTransaction = childFragmentManager.beginTransaction()
            toWorkTransaction.replace(R.id.fragmentToWorkHolder, toWorkFragment, FRAGMENT_TO_WORK).commit()
            // A new Bundle is needed because the first one is now owned by toWorkFragment; the
            // home fragment gets the same stations in reverse order.
            bundle = Bundle()
            bundle.putParcelable("ORIGIN_STATION", destinationStation.asDomainModel())
            bundle.putParcelable("DESTINATION_STATION", originStation.asDomainModel())
            this.toHomeFragment.arguments = bundle
            val toHomeTransaction = childFragmentManager.beginTransaction()
            toHomeTransaction.replace(R.id.fragmentToHomeHolder, toHomeFragment, FRAGMENT_TO_HOME).commit()
            binding.jumpToCommuteHolder.visibility = View.VISIBLE
        } else {
            binding.jumpToCommuteHolder.visibility = View.GONE
            // Each child fragment is removed in its own committed transaction.
            for (fragment in childFragmentManager.fragments) {
                childFragmentManager.beginTransaction().remove(fragment).commit()
            }
        }
    }
}
