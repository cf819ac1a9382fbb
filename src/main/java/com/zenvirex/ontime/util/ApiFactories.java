/*
 * Wraps the constructors of NotificationChannel and ShortcutInfo.Builder in static methods, which
 * this package's notification and shortcut code calls after checking the platform version.
 */
package com.zenvirex.ontime.util;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.pm.ShortcutInfo;

final class ApiFactories {

	public static NotificationChannel newNotificationChannel(String id, CharSequence name, int importance) {
		return new NotificationChannel(id, name, importance);
	}

	public static ShortcutInfo.Builder newShortcutInfoBuilder(Context context, String id) {
		return new ShortcutInfo.Builder(context, id);
	}
}
