/*
 * Shows a station board's services for one direction, either arrivals or departures, and passes
 * the view model's state on to the host activity. The fragment's arguments set the arrival flag
 * and the stations before the list is built. Observers then push service lists into the adapter
 * and pass service notices and loading changes to the host. They also show snackbars when every
 * future service is loaded and when a load fails. Tapping a service opens its details.
 */
package com.zenvirex.ontime.base.stationboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.zenvirex.ontime.R
import com.zenvirex.ontime.base.serviceinfo.ServiceInfoActivity
import com.zenvirex.ontime.databinding.FragmentStationBoardDirectionBinding
import com.zenvirex.ontime.domain.Station

class StationBoardDirectionFragment : Fragment() {
    private lateinit var viewModel: StationBoardDirectionViewModel
    private lateinit var binding: FragmentStationBoardDirectionBinding
    private lateinit var adapter: StationBoardServiceAdapter

    lateinit var onNrccPass: OnNrccPass
    lateinit var onLoadingComplete: OnLoadingComplete

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both casts throw ClassCastException unless the host context implements OnNrccPass and
        // OnLoadingComplete.
        onNrccPass = context as OnNrccPass
        onLoadingComplete = context as OnLoadingComplete
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStationBoardDirectionBinding.inflate(inflater)
        viewModel = ViewModelProvider(this).get(StationBoardDirectionViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // The non-null assertion throws if the fragment has no arguments bundle, while a bundle
        // without the key gives false.
        val isArrival = arguments?.getBoolean("IS_ARRIVAL", false)!!
        viewModel.isArrival = isArrival

        val originStation: Station? = arguments?.getParcelable("ORIGIN_STATION")
        // Without an origin station, setStations is skipped, and a null destination is passed
        // through as it is.
        if (originStation != null) {
            val destStation: Station? = arguments?.getParcelable("DESTINATION_STATION")
            viewModel.setStations(originStation, destStation)
        }

        setupRecyclerView()

        viewModel.nrccMessages.observe(viewLifecycleOwner, { nrccMessages ->
            onNrccPass.onNrccPass(nrccMessages)
        })

        viewModel.isLoading.observe(viewLifecycleOwner, { isLoading ->
            if (isLoading) {
                onLoadingComplete.onLoadingStarted()
            } else {
                onLoadingComplete.onLoadingComplete()
            }
        })

        viewModel.allFutureServicesLoaded.observe(viewLifecycleOwner, { allServicesLoaded ->
            if (allServicesLoaded) {
                // While isFirstTimeLoad is true, no snackbar is shown, even when every future
                // service is loaded.
                if (!viewModel.isFirstTimeLoad) {
                    Snackbar.make(
                        requireView(),
                        getString(R.string.all_loaded),
                        BaseTransientBottomBar.LENGTH_SHORT
                    ).show()
                }
            }
        })

        viewModel.errorMessage.observe(viewLifecycleOwner, { errorMessage ->
                if (errorMessage) {
                    Snackbar.make(
                            requireView(),
                            getString(R.string.error_no_internet),
                            BaseTransientBottomBar.LENGTH_SHORT
                    )
                            .setAction(getString(R.string.retry)) {
                                refreshResults()
                            }
                            .show()
                    // Called right after the error snackbar is shown, and the retry action runs
                    // refreshResults.
                    viewModel.onErrorCompleted()
                }
        })

        return binding.root
    }

    fun refreshResults() {
        // No download starts while the fragment has no activity, and the arguments 0 and true go
        // straight to downloadStationBoard.
        if (activity != null) {
            viewModel.downloadStationBoard(0, true)
        }
    }

    private fun setupRecyclerView() {
        adapter = StationBoardServiceAdapter(
            StationBoardClickListener { service ->
                val intent = Intent(activity, ServiceInfoActivity::class.java)
                intent.putExtra("SERVICE_ID", service.serviceID)
                // The arrival flag comes from each service, so one whose eta is set opens as an
                // arrival, whatever this fragment's isArrival is.
                intent.putExtra("IS_ARRIVAL", service.eta != null)
                startActivity(intent)
            }
        )

        binding.recyclerView.adapter = adapter

        // The list is observed through viewLifecycleOwner, so updates stop reaching the adapter
        // once the view is destroyed.
        viewModel.services.observe(viewLifecycleOwner, { services ->
            adapter.submitList(services)
        })
    }

}
