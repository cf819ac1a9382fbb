/*
 * Reads and writes user settings in one private SharedPreferences file, and reads two device
 * states: night mode and whether location is on. Each getter returns a fixed default from Constant
 * when its key was never written. Setters save with apply(), which updates the in-memory values at
 * once and writes to disk in the background.
 */
package com.zenvirex.ontime.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;

public class Preferences {

	// General Preferences

	public static SharedPreferences getUserSharedPreferences(Context context) {
		return context.getSharedPreferences(Constant.USER_PREFS, Context.MODE_PRIVATE);
	}

	public static int getPreferenceTheme(Context context) {
		return getUserSharedPreferences(context).getInt(Constant.KEY_PREF_THEME, Constant.THEME_CODE_LIGHT);
	}

	public static boolean checkCommutePanelEnabled(Context context) {
		return getUserSharedPreferences(context).getBoolean(Constant.KEY_PREF_COMMUTE, Constant.SETTINGS_COMMUTE_DEFAULT);
	}

	public static int getMeasurementUnit(Context context) {
		return getUserSharedPreferences(context).getInt(Constant.KEY_PREF_UNITS, Constant.SETTINGS_UNIT_IMPERIAL);
	}

	// Device Settings

	public static boolean checkIsNightModeEnabled(Context context) {
		// uiMode packs several fields into one int. Masking keeps only the night bits, so a flag
		// such as car or TV mode doesn't change the comparison.
		return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
	}

	public static boolean checkIsLocationEnabled(Context context) {
		// LocationManager.isLocationEnabled exists only from API 28. Earlier devices read the
		// secure LOCATION_MODE setting and treat a missing value as off.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			return locationManager != null && locationManager.isLocationEnabled();
		} else {
			return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF) != Settings.Secure.LOCATION_MODE_OFF;
		}
	}

	// Policy Preferences

	public static boolean hasAcceptedPrivacyPolicy(Context context) {
		// This stays false until setAcceptedPrivacyPolicy stores a value, so a fresh install
		// counts as not having consented.
		return getUserSharedPreferences(context).getBoolean(Constant.PRIVACY_POLICY_CONSENT_GIVEN, false);
	}

	public static void setAcceptedPrivacyPolicy(Context context, boolean consent) {
		getUserSharedPreferences(context).edit().putBoolean(Constant.PRIVACY_POLICY_CONSENT_GIVEN, consent).apply();
	}

	public static boolean hasViewedPrivacyPolicy(Context context) {
		return getUserSharedPreferences(context).getBoolean(Constant.PRIVACY_POLICY_VIEWED, false);
	}

	public static void setViewedPrivacyPolicy(Context context, boolean viewed) {
		getUserSharedPreferences(context).edit().putBoolean(Constant.PRIVACY_POLICY_VIEWED, viewed).apply();
	}
}
