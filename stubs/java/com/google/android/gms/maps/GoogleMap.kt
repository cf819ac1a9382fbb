// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps), which is not available
// here. It draws nothing: it keeps its markers, camera, padding, style, my-location flag, UI settings
// and listeners. A test reads the markers through [markers] and taps an info window with
// [clickInfoWindow].
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import org.json.JSONArray
import org.json.JSONException

class GoogleMap internal constructor() {

    private val _markers = ArrayList<Marker>()
    val markers: List<Marker>
        get() = _markers

    var cameraTarget: LatLng? = null
        private set
    var cameraZoom = 0f
        private set

    private var padding = IntArray(4)
    private var mapStyle: MapStyleOptions? = null
    private var onInfoWindowClickListener: OnInfoWindowClickListener? = null
    private var onMyLocationButtonClickListener: OnMyLocationButtonClickListener? = null

    var isMyLocationEnabled = false

    val uiSettings = UiSettings()

    fun addMarker(options: MarkerOptions): Marker? {
        val marker = Marker(this, options.position!!, options.title)
        _markers.add(marker)
        return marker
    }

    internal fun removeMarker(marker: Marker) {
        _markers.remove(marker)
    }

    fun moveCamera(update: CameraUpdate) {
        cameraTarget = update.target
        if (update.zoom != null) cameraZoom = update.zoom
    }

    /** Nothing is drawn, so the camera moves at once. */
    fun animateCamera(update: CameraUpdate) {
        moveCamera(update)
    }

    fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
        padding = intArrayOf(left, top, right, bottom)
    }

    /** A style must be a JSON array, as the real one's are; otherwise it is refused with false. */
    fun setMapStyle(style: MapStyleOptions?): Boolean {
        if (style != null) {
            try {
                JSONArray(style.json)
            } catch (e: JSONException) {
                return false
            }
        }
        mapStyle = style
        return true
    }

    fun setOnInfoWindowClickListener(listener: OnInfoWindowClickListener?) {
        onInfoWindowClickListener = listener
    }

    fun setOnMyLocationButtonClickListener(listener: OnMyLocationButtonClickListener?) {
        onMyLocationButtonClickListener = listener
    }

    /** Nothing has to load, so the callback runs at once. */
    fun setOnMapLoadedCallback(callback: OnMapLoadedCallback?) {
        callback?.onMapLoaded()
    }

    /** Taps the info window of [marker], as a user would. */
    fun clickInfoWindow(marker: Marker) {
        onInfoWindowClickListener?.onInfoWindowClick(marker)
    }

    fun interface OnInfoWindowClickListener {
        fun onInfoWindowClick(marker: Marker)
    }

    fun interface OnMyLocationButtonClickListener {
        fun onMyLocationButtonClick(): Boolean
    }

    fun interface OnMapLoadedCallback {
        fun onMapLoaded()
    }
}
