/*
 * Applies the saved night-mode setting before any other screen appears, then opens MainActivity
 * and finishes itself so it does not stay on the back stack.
 */
package com.zenvirex.ontime.base

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.zenvirex.ontime.util.Constant

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sharedPreferences: SharedPreferences = getSharedPreferences(Constant.USER_PREFS, MODE_PRIVATE)
        // With no stored value the app starts in MODE_NIGHT_NO.
        val theme = sharedPreferences.getInt(Constant.KEY_PREF_THEME, AppCompatDelegate.MODE_NIGHT_NO)
        AppCompatDelegate.setDefaultNightMode(theme)

        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
