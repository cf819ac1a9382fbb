/*
 * Shows the next fastest service between two stations and turns button events from
 * NextFastestViewModel into activity launches. Stations come from the fragment arguments. The view
 * model exposes its state through data binding and signals the Station Board and Service Info
 * buttons with Boolean LiveData flags. After starting an activity, the fragment calls the view
 * model's matching complete method to clear the flag.
 */
package com.zenvirex.ontime.base.livetimes.nextfastest

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zenvirex.ontime.base.serviceinfo.ServiceInfoActivity
import com.zenvirex.ontime.base.stationboard.StationBoardActivity
import com.zenvirex.ontime.databinding.FragmentNextFastestBinding
import com.zenvirex.ontime.domain.Station

class NextFastestFragment : Fragment() {

    private lateinit var binding: FragmentNextFastestBinding
    private lateinit var viewModel: NextFastestViewModel

    // Inflate fragment layout.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate binding object.
        binding = FragmentNextFastestBinding.inflate(inflater)

        // Create viewModel.
        viewModel = ViewModelProvider(this).get(NextFastestViewModel::class.java)
        binding.viewModel = viewModel
        // Without a lifecycle owner, data-binding expressions would not observe the view model's
        // LiveData.
        binding.lifecycleOwner = this

        // Set the stations on the view model if they are provided via the arguments.
        val originStation = arguments?.getParcelable<Station>("ORIGIN_STATION")
        val destinationStation = arguments?.getParcelable<Station>("DESTINATION_STATION")
        // Stations are set only when both arguments are present. Otherwise the view model keeps
        // any stations it already holds.
        if (originStation != null && destinationStation != null) {
            viewModel.setStations(originStation, destinationStation)
        }

        // StationBoard button is clicked.
        viewModel.viewStationBoard.observe(viewLifecycleOwner, Observer { viewStationBoard ->
            if (viewStationBoard) {
                val intent = Intent(context, StationBoardActivity::class.java)
                // Uses the same extra keys as this fragment's arguments.
                intent.putExtra("ORIGIN_STATION", viewModel.originStation.value)
                intent.putExtra("DESTINATION_STATION", viewModel.destinationStation.value)
                startActivity(intent)
                // Clearing the flag keeps a recreated view from launching the board again.
                viewModel.viewStationBoardComplete()
            }
        })

        // ServiceInfo button is clicked.
        viewModel.viewServiceInfo.observe(viewLifecycleOwner, { viewServiceInfo ->
            if (viewServiceInfo) {
                val intent = Intent(context, ServiceInfoActivity::class.java)
                // requireNotNull throws IllegalArgumentException when there is no service ID, so
                // the activity is not started without one.
                intent.putExtra("SERVICE_ID", requireNotNull(viewModel.departureService.value?.service?.serviceID))
                // True only when the service carries an eta.
                intent.putExtra("IS_ARRIVAL", viewModel.departureService.value?.service?.eta != null)
                startActivity(intent)
                viewModel.viewServiceInfoComplete()
            }
        })

        return binding.root
    }

    fun refreshResults() {
        // Does nothing when the fragment is detached. It must not run before onCreateView, because
        // viewModel is lateinit.
        activity?.let {
            viewModel.downloadStationBoard()
        }
    }

}
