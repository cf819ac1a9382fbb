/*
 * Displays the calling points of one train service. The service id and arrival flag come from the
 * launching intent and go to ServiceInfoViewModel, whose loading, error and calling point LiveData
 * drive the refresh spinner, a retry snackbar and the RecyclerView. Swiping, the refresh menu item
 * and the snackbar action all call downloadServiceInfo again. Tapping a calling point opens
 * StationBoardActivity with that station as origin. setInitialValues runs before the observers are
 * attached, which still works because LiveData delivers its latest value to a newly active
 * observer.
 */
package com.zenvirex.ontime.base.serviceinfo

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.zenvirex.ontime.R
import com.zenvirex.ontime.base.stationboard.StationBoardActivity
import com.zenvirex.ontime.databinding.ActivityServiceInfoBinding
import com.zenvirex.ontime.domain.Station

class ServiceInfoActivity : AppCompatActivity() {
    private val viewModel by lazy { ViewModelProvider(this).get(ServiceInfoViewModel::class.java) }
    private lateinit var adapter: ServiceInfoAdapter
    private lateinit var binding: ActivityServiceInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_info)
        binding.viewModel = viewModel
        // Lets the layout's expressions on viewModel LiveData update while this activity is
        // active.
        binding.lifecycleOwner = this
        // getBooleanExtra never yields null, so only a missing SERVICE_ID makes the view model
        // raise the error instead of downloading.
        viewModel.setInitialValues(intent.getStringExtra("SERVICE_ID"),intent.getBooleanExtra("IS_ARRIVAL", false))

        viewModel.isLoading.observe(this, Observer {
            binding.swipeRefresh.isRefreshing = it
        })

        viewModel.errorMessage.observe(this, Observer {
            if (it) {
                Snackbar.make(binding.coordinator, getString(R.string.error_no_internet), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.retry)) {
                        viewModel.downloadServiceInfo()
                    }.show()
                // Resetting the flag keeps the snackbar from appearing again when the observer is
                // handed the stored value once more, for instance after the activity is recreated.
                viewModel.onErrorCompleted()
            }
        })

        setupToolbar()
        setupSwipeRefresh()
        setupRecyclerView()
    }

    private fun setupToolbar() {
        binding.toolbar.title = ""
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun setupSwipeRefresh() {
        // The value is in pixels: the pull must travel this far before a refresh starts.
        binding.swipeRefresh.setDistanceToTriggerSync(256)
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.downloadServiceInfo()
        }
    }

    private fun setupRecyclerView() {
        adapter = ServiceInfoAdapter(ServiceInfoClickListener {
            val intent = Intent(this, StationBoardActivity::class.java).apply {
                // The tapped item's crs and locationName become the origin station of the board.
                putExtra("ORIGIN_STATION", Station(it.crs, it.locationName))
            }
            startActivity(intent)
        })
        binding.recyclerView.adapter = adapter
        viewModel.callingPointItems.observe(this, Observer {
            adapter.submitList(it)
        })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_train_service_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            R.id.refresh -> {
                viewModel.downloadServiceInfo()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
