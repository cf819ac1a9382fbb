/*
 * Shows the text notices for one station, with the station and the notices both passed in through
 * the launching intent. onCreate reads them into fields, setupToolbar puts the station name in the
 * heading and turns on the up button, and setupRecyclerView hands the notices to the list adapter.
 * The extras must be read before the two setup calls, since both use the fields they fill.
 */
package com.zenvirex.ontime.base.stationboard.messages

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.zenvirex.ontime.R
import com.zenvirex.ontime.databinding.ActivityNrccBinding
import com.zenvirex.ontime.domain.Station
import timber.log.Timber

class NrccActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNrccBinding
    private lateinit var adapter: NrccMessageAdapter
    private var station: Station? = null
    private var messages: ArrayList<String>? = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nrcc)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nrcc)
        binding.lifecycleOwner = this
        // The extra keys must match the ones the launching screen used; a missing extra leaves the
        // field null.
        station = intent.getParcelableExtra<Station>("ORIGIN_STATION")
        Timber.i("Station: $station")
        messages = intent.getStringArrayListExtra("NRCC_MESSAGES")

        setupToolbar()
        setupRecyclerView()
    }

    private fun setupToolbar() {
        // The toolbar's own title is cleared, and the heading text goes into the toolbarTitle view
        // instead.
        binding.toolbar.title = ""
        binding.toolbarTitle.text = "${station?.name} notices"
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    private fun setupRecyclerView() {
        adapter = NrccMessageAdapter()
        binding.recyclerView.adapter = adapter
        adapter.submitList(messages)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // This is the up button enabled in setupToolbar; finishing the activity goes back to
            // the previous screen.
            android.R.id.home -> {
                finish()
                return true
            }
        }

        // Any other menu item falls through to the default handling.
        return super.onOptionsItemSelected(item)
    }

}
