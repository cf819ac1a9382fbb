/*
 * Manages the launcher's dynamic shortcuts, each of which opens StationBoardActivity for a given
 * origin and destination station. Every method first checks that the device runs API 25 or later,
 * where ShortcutManager exists, and otherwise does nothing or returns false.
 */
package com.zenvirex.ontime.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import com.zenvirex.ontime.base.stationboard.StationBoardActivity;
import com.zenvirex.ontime.domain.Station;

import java.util.Collections;

public class AppActions {

	public static void addShortcut(Context context, String shortCodeId, Station originStation, Station destinationStation, int shortcutRank, int drawableId) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
			Intent intent = new Intent(context, StationBoardActivity.class);
			// The stations go in as four plain string extras rather than Station objects, because
			// the system stores shortcut intents and they may carry only persistable extra types.
			intent.putExtra("NO_PARCEL_ORIGIN_STATION_CRS", originStation.getCrs());
			intent.putExtra("NO_PARCEL_ORIGIN_STATION_NAME", originStation.getName());
			intent.putExtra("NO_PARCEL_DESTINATION_STATION_CRS", destinationStation.getCrs());
			intent.putExtra("NO_PARCEL_DESTINATION_STATION_NAME", destinationStation.getName());
			// A shortcut intent must have an action set, or building the shortcut fails.
			intent.setAction("com.zargindustries.ontime.station_" + originStation.getName());

			ShortcutInfo shortcut = ApiFactories.newShortcutInfoBuilder(context, shortCodeId)
				.setShortLabel("To " + destinationStation.getName())
				.setLongLabel("Trains from " + originStation.getName() + " to " + destinationStation.getName())
				.setIcon(Icon.createWithResource(context, drawableId))
				.setRank(shortcutRank)
				.setIntent(intent)
				.build();

			ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
			// addDynamicShortcuts updates any existing shortcut with the same id, so reusing
			// shortCodeId replaces that shortcut rather than adding a second one.
			if (shortcutManager != null)
				shortcutManager.addDynamicShortcuts(Collections.singletonList(shortcut));
		}
	}

	public static void removeShortcuts(Context context) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
			context.getSystemService(ShortcutManager.class).removeAllDynamicShortcuts();
		}
	}

	public static boolean isShortcutsEmpty(Context context) {
		// Below API 25 the && stops before ShortcutManager is touched, so the result there is
		// false, not true.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && context.getSystemService(ShortcutManager.class).getDynamicShortcuts().size() == 0;
	}
}
