package com.zenvirex.ontime.base.settings

import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.ListPreference
import androidx.preference.PreferenceDataStore
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import com.zenvirex.ontime.R
import com.zenvirex.ontime.firebase.Analytics
import com.zenvirex.ontime.util.Constant
import com.zenvirex.ontime.util.Preferences

class AppSettingsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Set before inflating, since each preference reads its stored value as it is added.
        preferenceManager.preferenceDataStore =
            UserPreferenceDataStore(Preferences.getUserSharedPreferences(requireContext()))
        setPreferencesFromResource(R.xml.app_settings, rootKey)

        // Applied at once; the theme codes equal AppCompatDelegate's night modes.
        findPreference<ListPreference>(Constant.KEY_PREF_THEME)?.setOnPreferenceChangeListener { _, newValue ->
            AppCompatDelegate.setDefaultNightMode((newValue as String).toInt())
            true
        }

        findPreference<SwitchPreference>(Constant.PRIVACY_POLICY_CONSENT_GIVEN)?.setOnPreferenceChangeListener { preference, newValue ->
            if (newValue as Boolean) {
                Analytics.acceptPrivacyPolicy(requireContext())
            } else {
                Analytics.denyPrivacyPolicy(requireContext(), preference as SwitchPreference)
            }
            true
        }
    }

    /**
     * Keeps the settings in the "USER" preferences with the types their readers use: list values
     * arrive as strings but are stored as ints, switches as booleans.
     */
    private class UserPreferenceDataStore(private val sharedPreferences: SharedPreferences) : PreferenceDataStore() {

        override fun getString(key: String, defValue: String?): String? =
            if (sharedPreferences.contains(key)) sharedPreferences.getInt(key, 0).toString() else defValue

        override fun putString(key: String, value: String?) {
            // Every list in app_settings has a default, so a value is always given.
            sharedPreferences.edit().putInt(key, value!!.toInt()).apply()
        }

        override fun getBoolean(key: String, defValue: Boolean): Boolean =
            sharedPreferences.getBoolean(key, defValue)

        override fun putBoolean(key: String, value: Boolean) {
            sharedPreferences.edit().putBoolean(key, value).apply()
        }
    }
}
