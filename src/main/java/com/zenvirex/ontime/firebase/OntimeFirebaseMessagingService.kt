/*
 * Turns incoming Firebase Cloud Messaging messages into local notifications. The channel ID sent
 * with the message is mapped to the app's own channel value before the notification is built
 * through Notifications.
 */
package com.zenvirex.ontime.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zenvirex.ontime.util.Notifications

class OntimeFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        val notification = remoteMessage.notification
        // Messages without a notification payload or without a channel ID are dropped silently.
        // Title and body may still be null and are passed on unchanged.
        if (notification != null && notification.channelId != null) {
            val notificationChannel =
                Notifications.findChannelIdEnum(notification.channelId!!)
            val title = notification.title
            val message = notification.body
            Notifications.createNotification(this, notificationChannel, title, message)
        }

    }

}
