// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config), which is not
// available here. The JSON file "/remote_config.json" on the class path (stubs/resources) plays the
// server's part: fetchAndActivate() reads it and activates its values.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

class FirebaseRemoteConfig private constructor() {

    private var configSettings = FirebaseRemoteConfigSettings.Builder().build()
    private var activeValues = JSONObject()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    /**
     * The task's result is true when the fetched values differ from the ones already active.
     * Listeners added without an executor run on the main thread.
     */
    fun fetchAndActivate(): Task<Boolean> {
        val fetched = JSONObject(javaClass.getResource("/remote_config.json")!!.readText())
        val changed = fetched.toString() != activeValues.toString()
        activeValues = fetched
        return Tasks.forResult(changed)
    }

    /** The activated value of [key], or "" when there is none. */
    fun getValue(key: String) = FirebaseRemoteConfigValue(activeValues.optString(key, ""))

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
