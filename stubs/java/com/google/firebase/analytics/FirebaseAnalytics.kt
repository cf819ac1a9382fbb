// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (firebase-analytics), which is not
// available here. Instead of sending events to Google, a logged event is written to the Android log
// (tag "FirebaseAnalytics") while collection is enabled. Collection starts off: the app turns it on
// only once the privacy policy is accepted.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    private var collectionEnabled = false

    fun setAnalyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun logEvent(name: String, params: Bundle?) {
        if (collectionEnabled) Log.i(TAG, "Logging event: name=$name, params=$params")
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        private val instance = FirebaseAnalytics()

        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
