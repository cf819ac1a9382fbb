/*
 * Shows the user's home and work commute stations above a reorderable list of saved station
 * pairings, and opens either the live board or a station search from them. The view model supplies
 * the data as LiveData, and the fragment observes it. A commute click arrives as a Boolean event
 * that is acted on and then handed back through onCommuteClickComplete. Search results come back
 * through onActivityResult and are stored as the commute station for the view model's current
 * stationType. Both lists are reloaded on every resume.
 */
package com.zenvirex.ontime.base.saved

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenvirex.ontime.base.search.SearchStationActivity
import com.zenvirex.ontime.base.stationboard.StationBoardActivity
import com.zenvirex.ontime.databinding.FragmentSavedBinding
import com.zenvirex.ontime.domain.Station
import com.zenvirex.ontime.util.StationType

class SavedFragment : Fragment() {

    private lateinit var binding: FragmentSavedBinding
    private lateinit var viewModel: SavedViewModel
    private lateinit var adapter: SavedStationsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSavedBinding.inflate(inflater)
        // ViewModelProvider(this) scopes the view model to the fragment, so it survives
        // configuration changes and keeps stationType while the search activity is open.
        viewModel = ViewModelProvider(this).get(SavedViewModel::class.java)
        binding.viewModel = viewModel
        // A lifecycle owner is needed for LiveData expressions in the layout to update the views.
        binding.lifecycleOwner = this

        viewModel.commuteStationClicked.observe(viewLifecycleOwner) {
            // Only true triggers navigation. onCommuteClickComplete is called afterwards so the
            // view model can clear the event.
            if (it) {
                val station =
                    when (viewModel.stationType) {
                        StationType.ORIGIN ->
                            viewModel.homeStation.value
                        else ->
                            viewModel.workStation.value
                    }
                // A set station opens its board with no destination. A null station opens search
                // so the user can choose one.
                station?.let {
                    getLiveTimes(station, null)
                } ?: search()
                viewModel.onCommuteClickComplete()
            }
        }

        setupRecyclerView()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the fragment returns to the foreground, for example after the board or
        // search activity closes, so changes made there appear.
        viewModel.refreshCommuteStations()
        viewModel.refreshSavedStations()
    }

    private fun setupRecyclerView() {
        // The first listener opens the pairing's live board, where the destination may be null.
        // The second removes the pairing through the view model.
        adapter =
            SavedStationsAdapter(SavedStationsClickListener {
                getLiveTimes(
                    it.originStation,
                    it.destinationStation
                )
            }, SavedStationsClickListener {
                viewModel.removeSavedStations(it)
            })
        binding.recyclerView.adapter = adapter

        // submitList diffs the new list against the current one using DiffCallback, so only
        // changed rows are rebound.
        viewModel.savedStations.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // UP and DOWN drag flags enable reordering, while swipe flags of 0 disable swiping, so
        // onSwiped is never called.
        val swipeHandler = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0
        ) {
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder,
            ): Boolean {
                val sourcePosition = viewHolder.adapterPosition
                val targetPosition = target.adapterPosition

                // The new order is passed to the view model using the adapter positions of the
                // drag; the adapter moves the row on screen when the reordered list comes back.
                viewModel.updatePosition(sourcePosition, targetPosition)
                // Returning true tells ItemTouchHelper the move was accepted.
                return true
            }

            override fun onSwiped(
                viewHolder: RecyclerView.ViewHolder,
                direction: Int,
            ) {
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
    }

    private fun getLiveTimes(originStation: Station, destinationStation: Station?) {
        // Stations go in as Parcelable extras under the keys ORIGIN_STATION and
        // DESTINATION_STATION. A null destination is stored as a null extra.
        val intent = Intent(context, StationBoardActivity::class.java)
        intent.putExtra("ORIGIN_STATION", originStation)
        intent.putExtra("DESTINATION_STATION", destinationStation)
        startActivity(intent)
    }

    private fun search() {
        val intent = Intent(context, SearchStationActivity::class.java)
        startActivityForResult(intent, SEARCH_REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for SEARCH_REQUEST_CODE are handled. A null intent or a missing STATION
        // extra leaves the commute station unchanged.
        if (requestCode == SEARCH_REQUEST_CODE) {
            val station = data?.getParcelableExtra<Station>("STATION")
            station?.let {
                // Uses the stationType recorded at the time of the commute click, so the result
                // fills the home or work slot that was tapped.
                viewModel.setCommuteStation(station, viewModel.stationType)
            }
        }
    }

    companion object {
        /**
         * Marks the search launch so onActivityResult can recognise its result.
         */
        const val SEARCH_REQUEST_CODE: Int = 1
    }

}
