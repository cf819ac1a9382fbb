/*
 * Feeds Firebase notification messages straight into OntimeFirebaseMessagingService and reads what
 * the shadow NotificationManager posted. Each test receives one or more messages and then expects
 * exactly one notification. Alert messages keep their own channel, other channels end on
 * service_info, and a message with no notification or no channel posts nothing.
 */
package com.zenvirex.ontime

import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.zenvirex.ontime.base.MainActivity
import com.zenvirex.ontime.firebase.OntimeFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushMessageTest {
    @get:Rule val app = AppTestRule()
    private val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)

    /**
     * MainActivity is set up first, then one service instance handles every message in the order
     * given; a null entry gives a message that carries no notification.
     */
    private fun receive(vararg notifications: RemoteMessage.Notification?) {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val service = Robolectric.buildService(OntimeFirebaseMessagingService::class.java).create().get()
        notifications.forEach { service.onMessageReceived(RemoteMessage(it)) }
    }

    @Test
    fun alertMessageIsShownOnTheAlertChannel() {
        receive(RemoteMessage.Notification("Disruption at Leeds", "All lines are blocked.", "alert"))

        // single() fails unless exactly one notification was posted.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("alert", posted.channelId)
        assertNotNull(manager.getNotificationChannel("alert"))
        assertEquals("Disruption at Leeds", posted.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString())
        assertEquals("All lines are blocked.", posted.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString())
    }

    @Test
    fun otherChannelsFallBackToServiceInfoAndMessagesWithoutChannelAreDropped() {
        // Of the three messages, only the news one posts, and it lands on service_info; that
        // channel must exist as well.
        receive(null, RemoteMessage.Notification("No channel", "Dropped", null), RemoteMessage.Notification("News", "Timetable change", "news"))

        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("service_info", posted.channelId)
        assertNotNull(manager.getNotificationChannel("service_info"))
    }
}
