// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging), which is
// not available here. Nothing delivers push messages; a RemoteMessage is handed to
// onMessageReceived directly (by a test or at start-up).
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}
}
