package com.zenvirex.ontime.base.search

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.snackbar.Snackbar
import com.zenvirex.ontime.R
import com.zenvirex.ontime.domain.Station
import com.zenvirex.ontime.util.Constant
import com.zenvirex.ontime.util.showKeyboard

/**
 * Lets the user pick a station by typing part of its name or code, or from the stations nearest
 * to them. The pick comes back to the caller as the "STATION" extra.
 */
class SearchStationActivity : AppCompatActivity() {

    private lateinit var searchEditText: EditText
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: SearchAdapter

    private val viewModel: SearchStationViewModel by lazy {
        val app = requireNotNull(this).application
        val viewModelFactory = SearchStationViewModel.Factory(app)
        ViewModelProvider(this, viewModelFactory).get(SearchStationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_station)
        searchEditText = findViewById(R.id.searchEditText)
        recyclerView = findViewById(R.id.recyclerView)

        setupToolbar()
        setupRecyclerView()

        // Cleared after showing so the same error isn't shown again on re-observation.
        viewModel.connectionError.observe(this) {
            if (it) {
                // With nothing stored yet the list is empty, so the device is most likely offline.
                val message =
                    if (viewModel.stations.value.isNullOrEmpty()) R.string.error_no_internet
                    else R.string.error_stations_list_could_not_update
                Snackbar.make(recyclerView, message, Snackbar.LENGTH_LONG).show()
                viewModel.connectionErrorCompleted()
            }
        }

        searchEditText.doAfterTextChanged { adapter.submitList(viewModel.filter(it.toString())) }
        searchEditText.showKeyboard()
    }

    private fun setupToolbar() {
        // The search field sits in the toolbar in place of a title.
        setSupportActionBar(findViewById<MaterialToolbar>(R.id.toolbar))
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun setupRecyclerView() {
        adapter = SearchAdapter(SearchClickListener { station -> returnStation(station) })
        recyclerView.adapter = adapter

        // The stored list can change when the refresh finishes, so the current query is applied
        // again to whatever arrives.
        viewModel.stations.observe(this) {
            adapter.submitList(viewModel.filter(searchEditText.text.toString()))
        }
        viewModel.stationsLocations.observe(this) {
            adapter.submitList(it)
        }
    }

    private fun returnStation(station: Station) {
        val intent = Intent()
        intent.putExtra("STATION", station)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun locate() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), Constant.PERMISSION_LOCATION_CODE)
        } else {
            viewModel.handleLocation()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An interrupted request returns empty results, which are treated as a denial.
        if (requestCode == Constant.PERMISSION_LOCATION_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            viewModel.handleLocation()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.activity_search_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow closes this screen without a result.
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.locate -> {
                locate()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
