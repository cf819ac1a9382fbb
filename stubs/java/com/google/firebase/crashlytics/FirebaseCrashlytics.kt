// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (firebase-crashlytics), which is
// not available here. It only keeps the collection setting; no crash reports are sent anywhere.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    private var collectionEnabled = false

    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {
        collectionEnabled = enabled
    }

    fun isCrashlyticsCollectionEnabled(): Boolean = collectionEnabled

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
