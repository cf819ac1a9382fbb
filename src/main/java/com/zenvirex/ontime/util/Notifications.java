/*
 * Sets up the app's two notification channels and posts notifications to them. On API 26 and later
 * a notification shows only on a channel that already exists, so createDefaultChannels needs to
 * run before anything is posted. findChannelId maps the Channel enum to a channel id string.
 * findChannelIdEnum maps that string back and sends any unknown string to SERVICE_INFO. Both
 * createNotification overloads build the same expanded-text notification, and the second also sets
 * a tap action.
 */
package com.zenvirex.ontime.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.zenvirex.ontime.R;

public class Notifications {

	public enum Channel {
		ALERT,
		SERVICE_INFO
	}

	public static int getId() {
		// The cast keeps only the low 32 bits of the millisecond clock, so an id may be negative.
		// Calls made in different milliseconds get different ids.
		return (int) System.currentTimeMillis();
	}

	public static void createDefaultChannels(Context context) {
		createNotificationChannel(context, context.getString(R.string.notification_channel_alert_id), context.getString(R.string.notification_channel_alert_name), context.getString(R.string.notification_channel_alert_description));
		createNotificationChannel(context, context.getString(R.string.notification_channel_service_info_id), context.getString(R.string.notification_channel_service_info_name), context.getString(R.string.notification_channel_service_info_description));
	}

	private static void createNotificationChannel(Context context, String channelId, String name, String description) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationManager notificationManager = context.getSystemService(NotificationManager.class);

			// Because of this lookup, a repeat call does nothing for a channel that was already
			// created.
			if (notificationManager != null && notificationManager.getNotificationChannel(channelId) == null) {
				NotificationChannel notificationChannel = ApiFactories.newNotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT);
				notificationChannel.setDescription(description);
				notificationManager.createNotificationChannel(notificationChannel);
			}
		}
	}

	public static void createNotification(Context context, Channel channel, String title, String message) {
		String channelId = findChannelId(channel);
		// BigTextStyle shows the whole message when the notification is expanded, while
		// setContentText gives the one-line collapsed view.
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
			.setSmallIcon(R.drawable.ic_ontime)
			.setColor(context.getResources().getColor(R.color.colorPrimary))
			.setContentTitle(title)
			.setContentText(message)
			.setStyle(new NotificationCompat.BigTextStyle().bigText(message))
			.setPriority(NotificationCompat.PRIORITY_DEFAULT);

		NotificationManagerCompat manager = NotificationManagerCompat.from(context);
		manager.notify(Notifications.getId(), builder.build());
	}

	/**
	 * Same as the overload above, plus pendingIntent, which is sent when the user taps the
	 * notification.
	 */
	public static void createNotification(Context context, Channel channel, String title, String message, PendingIntent pendingIntent) {
		String channelId = findChannelId(channel);
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
			.setSmallIcon(R.drawable.ic_ontime)
			.setColor(context.getResources().getColor(R.color.colorPrimary))
			.setContentTitle(title)
			.setContentText(message)
			.setStyle(new NotificationCompat.BigTextStyle().bigText(message))
			.setPriority(NotificationCompat.PRIORITY_DEFAULT)
			.setContentIntent(pendingIntent);

		NotificationManagerCompat manager = NotificationManagerCompat.from(context);
		manager.notify(Notifications.getId(), builder.build());
	}

	private static String findChannelId(Channel channel) {
		switch (channel) {
			case ALERT:
				return "alert";
			case SERVICE_INFO:
			default:
				return "service_info";
		}
	}

	public static Channel findChannelIdEnum(String channelId) {
		switch (channelId) {
			case "alert":
				return Channel.ALERT;
			case "service_info":
			default:
				return Channel.SERVICE_INFO;
		}
	}
}
