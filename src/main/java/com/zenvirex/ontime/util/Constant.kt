/*
 * Holds shared constants: the API base address, outbound links, keys for stored user values, and
 * integer codes for settings, themes and request results. The key strings are used to store values
 * and look them up again. Paired constants, such as the home and work station entries, each keep a
 * station code and a name under separate keys.
 */
package com.zenvirex.ontime.util

class Constant {
    companion object {

        const val ONTIME_BASE_URL = "https://api.ontime.example/"

        const val PRIVACY_POLICY_URL = "http://www.ontime.example/privacy"
        const val TWITTER_URL = "https://twitter.com/ExampleRailApp"
        const val CONTACT_DEVELOPER_URL = "mailto:contact@ontime.example"
        const val PLAY_STORE_APP_URL = "market://details?id=com.zenvirex.ontime"

        /**
         * Each saved station is stored as two values, its code and its display name, under these
         * keys.
         */
        const val HOME_STATION_CODE = "HOME_STATION_CODE"
        const val HOME_STATION_NAME = "HOME_STATION_NAME"

        const val WORK_STATION_CODE = "WORK_STATION_CODE"
        const val WORK_STATION_NAME = "WORK_STATION_NAME"

        const val ALERTS = "ALERTS"
        const val ALERT_CACHE = "ALERT_CACHE"

        const val FAV_STATION_CODES = "FAV_STATION_CODES"

        const val USER_PREFS = "USER"

        const val PRIVACY_POLICY_CONSENT_GIVEN = "PRIVACY_POLICY_CONSENT"
        const val PRIVACY_POLICY_VIEWED = "PRIVACY_POLICY_VIEWED"
        const val PERMISSION_LOCATION_CODE = 1

        //PREFERENCE KEYS
        const val KEY_PREF_THEME = "theme"
        /**
         * Values stored under this key are compared against SETTINGS_START_SCREEN_SAVED (1) and
         * SETTINGS_START_SCREEN_TRAINS (0).
         */
        const val KEY_PREF_START_SCREEN = "startScreen"

        const val KEY_PREF_COMMUTE = "showCommutePanel"
        const val SETTINGS_COMMUTE_DEFAULT = true

        /**
         * The unit setting uses metric as 1 and imperial as 0.
         */
        const val KEY_PREF_UNITS = "measurementUnits"
        const val SETTINGS_UNIT_METRIC = 1
        const val SETTINGS_UNIT_IMPERIAL = 0

        //THEMES
        const val THEME_CODE_SYSTEM = -1
        /**
         * The theme codes are plain ints (system -1, light 1, dark 2), so any comparison with them
         * depends on these exact numbers.
         */
        const val THEME_CODE_LIGHT = 1
        const val THEME_CODE_DARK = 2

        //SETTINGS
        const val SETTINGS_REQUEST_CODE = 606
        const val SETTINGS_START_SCREEN_SAVED = 1
        const val SETTINGS_START_SCREEN_TRAINS = 0


    }
}
