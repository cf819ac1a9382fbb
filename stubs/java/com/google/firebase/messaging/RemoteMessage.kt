// Stand-in for com.google.firebase.messaging.RemoteMessage (firebase-messaging), which is not
// available here. Unlike the real one it is built directly, e.g.
// RemoteMessage(RemoteMessage.Notification(title, body, channelId)).
package com.google.firebase.messaging

class RemoteMessage(val notification: Notification?) {

    class Notification(val title: String?, val body: String?, val channelId: String?)
}
