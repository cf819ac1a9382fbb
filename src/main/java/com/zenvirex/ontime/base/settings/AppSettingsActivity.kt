/*
 * Hosts the settings screen. It makes the toolbar the action bar with an up arrow, puts an
 * AppSettingsFragment in the container on first creation, and closes when the up arrow is pressed.
 */
package com.zenvirex.ontime.base.settings

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar
import com.zenvirex.ontime.R

class AppSettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_settings)

        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // After a recreation (a theme change, for example) the fragment manager restores the
        // fragment itself.
        if (savedInstanceState == null) {
            // replace rather than add, so the container holds only this fragment.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentHolder, AppSettingsFragment())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        // Any other item falls through to the default handling.
        return super.onOptionsItemSelected(item)
    }
}
