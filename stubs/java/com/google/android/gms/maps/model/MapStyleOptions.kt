// Stand-in for com.google.android.gms.maps.model.MapStyleOptions (play-services-maps), which is not
// available here: the JSON text of a map style.
package com.google.android.gms.maps.model

import android.content.Context

class MapStyleOptions(val json: String) {

    companion object {
        /** Throws Resources.NotFoundException when there is no such resource. */
        @JvmStatic
        fun loadRawResourceStyle(context: Context, resourceId: Int) =
            MapStyleOptions(context.resources.openRawResource(resourceId).bufferedReader().use { it.readText() })
    }
}
