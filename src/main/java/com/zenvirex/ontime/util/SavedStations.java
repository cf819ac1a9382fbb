/*
 * Reads the user's saved home and work stations, each stored as a code and a name in the
 * SharedPreferences file that Preferences provides. Every getter returns null when nothing is
 * saved.
 */
package com.zenvirex.ontime.util;

import android.content.Context;

public class SavedStations {

	public static boolean hasHomeStation(Context context) {
		// Only the code decides whether a home station counts as saved; the name is not checked.
		return Preferences.getUserSharedPreferences(context).getString(Constant.HOME_STATION_CODE, null) != null;
	}

	public static String getHomeStationCode(Context context) {
		return Preferences.getUserSharedPreferences(context).getString(Constant.HOME_STATION_CODE, null);
	}

	public static String getHomeStationName(Context context) {
		return Preferences.getUserSharedPreferences(context).getString(Constant.HOME_STATION_NAME, null);
	}

	public static boolean hasWorkStation(Context context) {
		return Preferences.getUserSharedPreferences(context).getString(Constant.WORK_STATION_CODE, null) != null;
	}

	public static String getWorkStationCode(Context context) {
		return Preferences.getUserSharedPreferences(context).getString(Constant.WORK_STATION_CODE, null);
	}

	public static String getWorkStationName(Context context) {
		return Preferences.getUserSharedPreferences(context).getString(Constant.WORK_STATION_NAME, null);
	}

	public static boolean hasCommuteStations(Context context) {
		// True only when both the home and the work codes are set.
		return hasHomeStation(context) && hasWorkStation(context);
	}
}
