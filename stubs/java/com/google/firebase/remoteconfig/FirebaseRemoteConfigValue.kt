// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue (firebase-config), which is
// not available here: one activated Remote Config value.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue internal constructor(private val value: String) {

    fun asString(): String = value
}
