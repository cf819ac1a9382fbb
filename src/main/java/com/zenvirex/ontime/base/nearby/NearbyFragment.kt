/*
 * Shows the user's position on a map together with up to nine nearby stations, which also appear
 * as a list in a bottom sheet. onActivityCreated prepares the location client, the bounds padding,
 * the list adapter and an async map request; onMapReady then styles the map, sets a default camera
 * and calls locate. locate checks the permission and the device location setting, reads the last
 * known fix and starts update, which fetches stations on the IO dispatcher and passes them to
 * makeMapMarkers on the UI thread. stationMarkers links the drawn markers to their stations for
 * info-window taps, and the permission and settings callbacks call locate again.
 */
package com.zenvirex.ontime.base.nearby

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.Location
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.zenvirex.ontime.R
import com.zenvirex.ontime.base.stationboard.StationBoardActivity
import com.zenvirex.ontime.databinding.FragmentNearbyBinding
import com.zenvirex.ontime.domain.Station
import com.zenvirex.ontime.network.asDomainModel
import com.zenvirex.ontime.network.searchlocation.SearchLocationNetwork
import com.zenvirex.ontime.network.searchlocation.generateSearchLocationUrl
import com.zenvirex.ontime.util.Preferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Declared at file level, so every instance of this fragment shares one adapter and the latest
 * setupRecyclerView call replaces it; makeMapMarkers reads it.
 */
private lateinit var adapter : NearbyAdapter

@Suppress("DEPRECATION")
class NearbyFragment : Fragment(),
    OnMapReadyCallback,
    GoogleMap.OnInfoWindowClickListener,
    GoogleMap.OnMyLocationButtonClickListener {

    private var _binding: FragmentNearbyBinding? = null
    /**
     * Throws between onDestroyView and the next onCreateView, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var map: GoogleMap
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Pixel margin around the station bounds when fitting the camera; set in onActivityCreated and
     * read in makeMapMarkers.
     */
    private var padding: Int = 0

    /**
     * The permission request and the location settings screen both use this code, and both result
     * callbacks check it.
     */
    private val PERMISSION_LOCATION_CODE = 1

    /**
     * With a SupervisorJob, a failed child coroutine does not cancel the scope, so later lookups
     * can still launch; onDestroy cancels it.
     */
    private val viewModelJob = SupervisorJob()
    private val viewModelScope = CoroutineScope(viewModelJob + Dispatchers.Main)
    /**
     * Filled by makeMapMarkers and read by onInfoWindowClick to find the station behind a tapped
     * marker.
     */
    private val stationMarkers = HashMap<Marker, Station>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentNearbyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a nearby-stations request still in flight.
        viewModelJob.cancel()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        // Convert padding
        val density = resources.displayMetrics.densityDpi
        // Integer division drops fractions: 480 dpi gives 3 and padding 192 px, while 240 dpi
        // gives 1 rather than 1.5, so 64 px.
        val dp = density/160
        padding = (dp * 64)

        // The map lives in a child fragment; if it is not found, getMapAsync is never called and
        // onMapReady never runs.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)

        // Setup bottom sheet
        bottomSheetBehavior = BottomSheetBehavior.from(binding.nearbyBottomSheet.bottomSheet)
        // The adapter has to exist before makeMapMarkers submits a list to it.
        setupRecyclerView()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // The custom style is applied only in night mode; otherwise the default map style stays.
        val nightMode = Preferences.checkIsNightModeEnabled(context)
        if (nightMode) {
            try {
                // setMapStyle returns false when the JSON cannot be parsed, and
                // loadRawResourceStyle throws NotFoundException when the resource is missing; both
                // cases are only logged.
                val success = googleMap.setMapStyle(
                    context?.let { MapStyleOptions.loadRawResourceStyle(it, R.raw.map_style_json) }
                )
                if (!success) {
                    Timber.e("Style parsing failed.")
                }
            } catch (e: Resources.NotFoundException) {
                Timber.e(e, "Can't find style. Error: ")
            }
        }

        // Setup custom UI
        val height = 96
        // Converts 96 dp to pixels with the system density, for example 96 × 2.75 = 264 px, which
        // is reserved at the bottom of the map.
        val scale = Resources.getSystem().displayMetrics.density
        val pixels = (height * scale)
        map.setPadding(0, 0, 0, pixels.toInt())
        // Fixed starting view at zoom 4, shown until a location fix moves the camera.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(54.1432, -2.3705), 4f))
        map.uiSettings.isMyLocationButtonEnabled = true

        // Setup listeners
        map.setOnInfoWindowClickListener(this)
        map.setOnMyLocationButtonClickListener(this)
        // locate writes to map, so it can only run once the map has been assigned above.
        locate()
    }

    private fun setupRecyclerView() {
        adapter =
            NearbyAdapter(
                NearbyClickListener { station ->
                    Timber.i(station.name)
                    // List taps and info-window taps open the station board through the same
                    // method.
                    navigateToStationBoard(station)
                })
        binding.nearbyBottomSheet.nearbyRecyclerview.adapter = adapter
    }

    override fun onInfoWindowClick(marker: Marker) {
        // Markers that were not added by makeMapMarkers have no entry and are ignored.
        val station = stationMarkers[marker]
        if (station != null) {
            navigateToStationBoard(station)
        }
    }

    private fun navigateToStationBoard(station: Station) {
        val intent = Intent(context, StationBoardActivity::class.java)
        // The key must match what StationBoardActivity reads.
        intent.putExtra("ORIGIN_STATION", station)
        startActivity(intent)
    }

    override fun onMyLocationButtonClick(): Boolean {
        locate()
        // Returning false keeps the map's default behaviour of centring on the user, in addition
        // to the lookup locate starts.
        return false
    }

    private fun locate() {
        // Make sure the user has the required permissions
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The my-location layer is turned off first because enabling it without the permission
            // throws a SecurityException.
            map.isMyLocationEnabled = false
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), PERMISSION_LOCATION_CODE)
        } else {
            // Permission is granted -> let's check if location is enabled on the device
            val isLocationEnabled = Preferences.checkIsLocationEnabled(context)
            if (isLocationEnabled) {
                // lastLocation gives the cached fix and can be null when the device has none,
                // which is the else branch below.
                fusedLocationClient.lastLocation
                    .addOnSuccessListener { location: Location? ->
                        if (location != null) {
                            val position = LatLng(location.latitude, location.longitude)
                            map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 10f))
                            // The my-location layer is switched on only once a fix exists and the
                            // permission is known to be granted.
                            map.isMyLocationEnabled = true

                            // update moves itself to the IO dispatcher, so launching on the main
                            // scope is fine.
                            viewModelScope.launch {
                                update(
                                    position.latitude.toString(),
                                    position.longitude.toString()
                                )
                            }
                        } else {
                            // The view can be gone when the callback arrives; without this guard,
                            // requireView would throw.
                            view?.let {
                                Snackbar.make(
                                    requireView().findViewById(R.id.layout),
                                    resources.getString(R.string.error_user_location_not_found),
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                    .addOnFailureListener { error ->
                        view?.let {
                            Snackbar.make(
                                requireView().findViewById(R.id.layout),
                                resources.getString(R.string.error_user_location_not_found),
                                Snackbar.LENGTH_LONG
                            ).show()
                        }
                        error.printStackTrace()
                    }
            } else {
                // Show dialog to enable location
                map.isMyLocationEnabled = false
                // Because the dialog is not cancelable, back presses and outside taps do not close
                // it; Enable opens the system location settings, and onActivityResult checks again
                // on return.
                val alertDialog = MaterialAlertDialogBuilder(requireContext())
                alertDialog.setMessage("Please enable location access to view nearby stations.")
                    .setCancelable(false)
                    .setPositiveButton("Enable") { _,_ ->
                        startActivityForResult(
                            Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                            PERMISSION_LOCATION_CODE)
                    }
                alertDialog.show()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_LOCATION_CODE) {
            // An empty result array means the request was interrupted; it is handled like a
            // denial.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                locate()
            } else {
                view?.let {
                    Snackbar.make(
                        requireView().findViewById(R.id.layout),
                        "You must enable location access for this feature!",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // resultCode is not used; whether location is now on is read again, and if it is still off
        // nothing happens.
        if (requestCode == PERMISSION_LOCATION_CODE) {
            val isLocationEnabled = Preferences.checkIsLocationEnabled(context)
            if (isLocationEnabled) locate()
        }
    }

    /**
     * Runs on IO; if context is null nothing is fetched, and any exception, including a network
     * failure, shows the no-internet snackbar on the main thread.
     */
    private suspend fun update(lat: String, lng: String) = withContext(Dispatchers.IO) {
        try {
            val url = generateSearchLocationUrl(lat, lng)
            context?.let {
                // Hit the endpoint
                val getNearestStationsDeferred = SearchLocationNetwork(it).searchLocationService.getNearestStationsAsync(url)
                // Suspends on the IO dispatcher until the network call completes or throws into
                // the catch below.
                val nearestStationsList = getNearestStationsDeferred.await()
                // Keeps at most the nine nearest stations; a shorter list is shown whole.
                val stationList = nearestStationsList.asDomainModel().take(9)
                makeMapMarkers(stationList)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                view?.let {
                    Snackbar.make(it.findViewById(R.id.layout), getString(R.string.error_no_internet), Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun makeMapMarkers(newStations: List<Station>) {
        // Markers have to be added on the main thread
        requireActivity().runOnUiThread {
            // The list shows every station passed in, but only stations with both coordinates get
            // markers.
            adapter.submitList(newStations)

            // Are there any existing stations on the map?
            if (stationMarkers.isNotEmpty()) {
                // If so, remove them
                for (station in stationMarkers.keys) {
                    // Old markers are removed from the map before the mapping is cleared; clearing
                    // alone would leave them drawn.
                    station.remove()
                }
                stationMarkers.clear()
            }

            for (station in newStations) {
                if (station.lat != null && station.long != null) {
                    val position = LatLng(station.lat, station.long)
                    val marker = map.addMarker(MarkerOptions().position(position).title(station.name))
                    // If addMarker returns null, the station is not tracked and has no info-window
                    // navigation.
                    if (marker != null) stationMarkers[marker] = station
                }
            }

            // Build bounds that cover all station markers
            val builder = LatLngBounds.Builder()
            // LatLngBounds.Builder.build throws when no point was included, so an empty marker set
            // skips the camera move.
            if (stationMarkers.keys.size > 0) {
                for (marker in stationMarkers.keys) {
                    builder.include(marker.position)
                }

                val bounds = builder.build()
                val update = CameraUpdateFactory.newLatLngBounds(bounds, padding)
                // The camera update is deferred to the map-loaded callback; each call replaces the
                // earlier callback, so only the latest bounds are used.
                map.setOnMapLoadedCallback {
                    // Animate map using newLatLngBounds
                    map.animateCamera(update)
                }
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Until the map is ready there is nothing to switch; onMapReady locates the user then.
        if (!::map.isInitialized) return
        // Showing the fragment again repeats the lookup and refreshes the stations; hiding it
        // turns off the my-location layer.
        if (!hidden) {
            locate()
        } else {
            map.isMyLocationEnabled = false
        }
    }
}
