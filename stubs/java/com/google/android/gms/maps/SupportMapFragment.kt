// Stand-in for com.google.android.gms.maps.SupportMapFragment (play-services-maps), which is not
// available here. Its view is a plain, empty View; the GoogleMap it hands out draws nothing.
package com.google.android.gms.maps

import android.os.Bundle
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
        pendingCallbacks.forEach { it.onMapReady(map) }
        pendingCallbacks.clear()
    }

    /** The map is handed over once this fragment's view exists: at once if it already does. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        if (view != null) callback.onMapReady(map) else pendingCallbacks.add(callback)
    }
}
