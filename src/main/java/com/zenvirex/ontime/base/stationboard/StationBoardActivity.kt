/*
 * Shows departures and arrivals for an origin station, and an optional destination, as two tabs
 * with swipe-to-refresh and an options menu. Stations come from intent extras, either as
 * Parcelables or as CRS and name string pairs, and are passed to StationBoardViewModel, which
 * holds the tab fragments, favourite state and flip state. The activity observes the view model's
 * LiveData to rebuild its menu or tabs. Through OnLoadingComplete and OnNrccPass it toggles the
 * refresh spinner and stores alert messages. Each change that affects the menu calls
 * invalidateOptionsMenu, and onPrepareOptionsMenu then reads the view model to show, hide or
 * relabel items.
 */
package com.zenvirex.ontime.base.stationboard

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.zenvirex.ontime.R
import com.zenvirex.ontime.base.stationboard.messages.NrccActivity
import com.zenvirex.ontime.databinding.ActivityStationBoardBinding
import com.zenvirex.ontime.domain.NRCCMessages
import com.zenvirex.ontime.domain.Station

import java.util.ArrayList
import java.util.Locale

class StationBoardActivity : AppCompatActivity(), OnNrccPass, OnLoadingComplete {

  private lateinit var binding: ActivityStationBoardBinding

  /**
   * Lazy, so the view model is built on first use, which comes after the activity has its
   * application. The factory supplies that application.
   */
  private val viewModel: StationBoardViewModel by lazy {
    val app = requireNotNull(this).application
    val viewModelFactory = StationBoardViewModel.Factory(app)
    ViewModelProvider(this, viewModelFactory).get(StationBoardViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = DataBindingUtil.setContentView(this, R.layout.activity_station_board)
    binding.viewModel = viewModel
    binding.lifecycleOwner = this

    var originStation: Station? = intent.getParcelableExtra<Station>("ORIGIN_STATION")
    var destinationStation: Station? = intent.getParcelableExtra<Station>("DESTINATION_STATION")
    // The string extras are read only when the origin Parcelable is missing. A station is built
    // only when both its CRS and name are present, so a CRS without a name leaves that station
    // null.
    if (originStation == null) { // Fallback in case extra is NOT a Parcelable
      intent.getStringExtra("NO_PARCEL_ORIGIN_STATION_CRS")?.let { crs ->
        intent.getStringExtra("NO_PARCEL_ORIGIN_STATION_NAME")?.let { name -> originStation = Station(crs, name) }
      }
      intent.getStringExtra("NO_PARCEL_DESTINATION_STATION_CRS")?.let { crs ->
        intent.getStringExtra("NO_PARCEL_DESTINATION_STATION_NAME")?.let { name -> destinationStation = Station(crs, name) }
      }
    }
    // Either station may still be null. A null destination hides the flip menu item.
    viewModel.setStations(originStation, destinationStation)
    viewModel.stationInDatabase.observe(this, Observer {
      // This tells the system that the menu needs to be recreated, which triggers onPrepareOptionsMenu
      invalidateOptionsMenu()
    })
    // A flip rebuilds the pager with a new adapter so both tabs use the swapped stations. The view
    // model is then told the flip is handled.
    viewModel.stationsFlipped.observe(this, Observer { flipped ->
      if (flipped) {
        setupTabs()
        viewModel.onFlipComplete()
      }
    })

    setupToolbar()
    setupTabs()
    setupSwipeRefresh()
  }

  private fun setupToolbar() {
    binding.toolbar.title = ""
    binding.toolbarTitle.isSelected = true // Enable ellipsizing and scrolling
    setSupportActionBar(binding.toolbar)
    supportActionBar?.setDisplayHomeAsUpEnabled(true) // Show back button on actionbar
    supportActionBar?.setDisplayShowHomeEnabled(true)
  }

  private fun setupTabs() {
    val viewPager: ViewPager2 = binding.viewPager
    // The fragments come from the view model, so rebuilding the adapter reuses the same fragment
    // instances rather than creating new ones.
    viewPager.adapter =
      StationBoardPagerAdapter(this, viewModel.departuresFragment, viewModel.arrivalsFragment, viewModel)
    // Position 0 is labelled departures and every other position arrivals. Locale.ROOT keeps the
    // upper-casing the same in every device locale.
    TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
      tab.text = (if (position == 0) getString(R.string.departures) else getString(R.string.arrivals)).toUpperCase(Locale.ROOT)
    }.attach()
  }

  private fun setupSwipeRefresh() {
    // This distance is in pixels, so the pull needed to trigger a refresh varies with screen
    // density.
    binding.swipeRefresh.setDistanceToTriggerSync(256)
    binding.swipeRefresh.setOnRefreshListener {
      viewModel.refresh()
    }
  }

  /**
   * Null message lists, null entries and null texts are all skipped. An empty result hides the
   * alerts item after the menu is rebuilt.
   */
  override fun onNrccPass(messages: NRCCMessages?) {
    val messageStrings = ArrayList<String>()
    messages?.message?.forEach {
      it?.message?.let { messageText -> messageStrings.add(messageText) }
    }
    viewModel.nrccMessages = messageStrings
    invalidateOptionsMenu()
  }

  override fun onLoadingStarted() {
    binding.swipeRefresh.isRefreshing = true
  }

  override fun onLoadingComplete() {
    binding.swipeRefresh.isRefreshing = false
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.activity_station_board_menu, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
    if (menu != null) {
      val alerts = menu.findItem(R.id.alerts)
      // A null list compares as not false, so alerts are hidden both when the list is null and
      // when it is empty.
      val alertsVisible = viewModel.nrccMessages?.isEmpty() == false
      alerts.isEnabled = alertsVisible
      alerts.isVisible = alertsVisible

      val flip = menu.findItem(R.id.flip)
      val flipVisible = viewModel.destinationStation.value != null
      flip.isEnabled = flipVisible
      flip.isVisible = flipVisible

      val addRemoveFavorite = menu.findItem(R.id.addFavorite)
      // A null favourite flag counts as not saved, so the item shows the outline star and the add
      // label.
      val stationInDatabase = viewModel.stationInDatabase.value == true
      addRemoveFavorite.icon =
        getDrawable(if (stationInDatabase) R.drawable.ic_star_filled else R.drawable.ic_star_outline)
      addRemoveFavorite.title =
        if (stationInDatabase) getString(R.string.remove_from_favorites) else getString(R.string.add_to_favorites)
    }
    return super.onPrepareOptionsMenu(menu)
  }

  /**
   * Each handled item returns true to consume the click, and unmatched items fall through to
   * super.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    val itemId = item.itemId
    if (itemId == android.R.id.home) {
      finish()
      return true
    } else if (itemId == R.id.alerts) {
      // The alerts screen gets the current origin and the same message strings that made the
      // alerts item visible.
      val nrccIntent = Intent(this, NrccActivity::class.java)
      nrccIntent.putExtra("ORIGIN_STATION", viewModel.originStation.value)
      nrccIntent.putStringArrayListExtra("NRCC_MESSAGES", viewModel.nrccMessages)
      startActivity(nrccIntent)
      return true
    } else if (itemId == R.id.addFavorite) {
      viewModel.addOrRemoveStation()
      return true
    } else if (itemId == R.id.flip) {
      viewModel.onFlip()
      return true
    } else if (itemId == R.id.refresh) {
      viewModel.refresh()
      return true
    }
    return super.onOptionsItemSelected(item)
  }
}
