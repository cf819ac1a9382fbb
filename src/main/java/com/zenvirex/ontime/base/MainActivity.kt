package com.zenvirex.ontime.base

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenvirex.ontime.R
import com.zenvirex.ontime.base.livetimes.LiveTimesFragment
import com.zenvirex.ontime.base.nearby.NearbyFragment
import com.zenvirex.ontime.base.saved.SavedFragment
import com.zenvirex.ontime.base.settings.AppSettingsActivity
import com.zenvirex.ontime.firebase.Analytics
import com.zenvirex.ontime.util.Constant
import com.zenvirex.ontime.util.LegacyMigrator
import com.zenvirex.ontime.util.Notifications
import com.zenvirex.ontime.util.Preferences

/**
 * Holds the three main screens in one container and switches between them by hiding and showing,
 * so each keeps its state while another is on screen.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var bottomNav: BottomNavigationView
    private lateinit var liveTimesFragment: LiveTimesFragment
    private lateinit var savedFragment: SavedFragment
    // Added only when first chosen, because its map and location lookup start when it is created.
    private var nearbyFragment: NearbyFragment? = null

    private val viewModel: MainActivityViewModel by lazy {
        ViewModelProvider(this).get(MainActivityViewModel::class.java)
    }

    companion object {
        const val FRAGMENT_LIVE_TIMES = "FRAGMENT_LIVE_TIMES"
        const val FRAGMENT_SAVED = "FRAGMENT_SAVED"
        const val FRAGMENT_NEARBY = "FRAGMENT_NEARBY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))

        Notifications.createDefaultChannels(this)
        Analytics.initializePrivacyPolicy(this)
        viewModel.enableAppActions()
        migrateLegacyData()

        bottomNav = findViewById(R.id.bottomNav)
        if (savedInstanceState == null) {
            liveTimesFragment = LiveTimesFragment()
            savedFragment = SavedFragment()
            val startScreen = Preferences.getUserSharedPreferences(this)
                .getInt(Constant.KEY_PREF_START_SCREEN, Constant.SETTINGS_START_SCREEN_TRAINS)
            val transaction = supportFragmentManager.beginTransaction()
                .add(R.id.fragmentHolder, liveTimesFragment, FRAGMENT_LIVE_TIMES)
                .add(R.id.fragmentHolder, savedFragment, FRAGMENT_SAVED)
            if (startScreen == Constant.SETTINGS_START_SCREEN_SAVED) {
                transaction.hide(liveTimesFragment)
                // Set before the listener below, so it only marks the item and switches nothing.
                bottomNav.selectedItemId = R.id.favorites
            } else {
                transaction.hide(savedFragment)
            }
            transaction.commit()
        } else {
            // After a recreation (a theme change, for example) the fragment manager has already
            // restored the fragments with their hidden state, and the bar its selected item.
            liveTimesFragment = supportFragmentManager.findFragmentByTag(FRAGMENT_LIVE_TIMES) as LiveTimesFragment
            savedFragment = supportFragmentManager.findFragmentByTag(FRAGMENT_SAVED) as SavedFragment
            nearbyFragment = supportFragmentManager.findFragmentByTag(FRAGMENT_NEARBY) as NearbyFragment?
        }

        bottomNav.setOnItemSelectedListener { item ->
            showFragment(item.itemId)
            true
        }
    }

    private fun showFragment(itemId: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        val shownFragment: Fragment = when (itemId) {
            R.id.favorites -> savedFragment
            R.id.map -> nearbyFragment ?: NearbyFragment().also {
                nearbyFragment = it
                transaction.add(R.id.fragmentHolder, it, FRAGMENT_NEARBY)
            }
            else -> liveTimesFragment
        }
        // Showing a shown fragment or hiding a hidden one changes nothing, so only the fragments
        // that actually switch get onHiddenChanged.
        for (fragment in listOfNotNull(liveTimesFragment, savedFragment, nearbyFragment)) {
            if (fragment == shownFragment) transaction.show(fragment) else transaction.hide(fragment)
        }
        transaction.commit()
    }

    /**
     * The old "USER" database exists only on installs that still hold legacy data. It is deleted
     * once copied, so the migration runs once. The reads finish inside migrateToRoomDb; only the
     * inserts continue afterwards, and they don't touch the old file.
     */
    private fun migrateLegacyData() {
        if (getDatabasePath("USER").exists()) {
            LegacyMigrator.migrateToRoomDb(applicationContext)
            deleteDatabase("USER")
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.activity_main_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.settings -> {
                startActivity(Intent(this, AppSettingsActivity::class.java))
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
