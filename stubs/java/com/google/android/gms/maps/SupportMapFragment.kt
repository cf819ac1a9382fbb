// Stand-in for com.google.android.gms.maps.SupportMapFragment (play-services-maps), which is not
// available here. Its view is a plain, empty View; the GoogleMap it hands out draws nothing.
package com.google.android.gms.maps

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class SupportMapFragment : Fragment() {

    private val map = GoogleMap()
    private val pendingCallbacks = ArrayList<OnMapReadyCallback>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pendingCallbacks.forEach { deliver(it) }
        pendingCallbacks.clear()
    }

    /** The map is handed over on a later turn of the main thread, once this fragment's view exists. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        if (view != null) deliver(callback) else pendingCallbacks.add(callback)
    }

    private fun deliver(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }
}
