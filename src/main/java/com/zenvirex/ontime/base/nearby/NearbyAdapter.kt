package com.zenvirex.ontime.base.nearby

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvirex.ontime.databinding.RecyclerviewNearbyItemBinding
import com.zenvirex.ontime.domain.Station
import com.zenvirex.ontime.util.Preferences

/**
 * ListAdapter - optimise partial list updates
 * ViewHolder pattern - optimises recycling views
 */
class NearbyAdapter(val clickListener: NearbyClickListener) : ListAdapter<Station, NearbyAdapter.NearbyViewHolder>(DiffCallback) {

    /**
     * Companion object to identify which items in list changed. As the list changes, the ListAdapter
     * itself determines the difference between the new and old list and populates the view automatically.
     * For example, if one item changes in the list, only that one item will be updated.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<Station>() {
        /**
         * Rows are identified by crs, so a station with the same code is treated as the same row
         * even if other fields differ.
         */
        override fun areItemsTheSame(oldItem: Station, newItem: Station): Boolean {
            return oldItem.crs == newItem.crs
        }

        /**
         * Uses Station equality; rows rebind only when equals reports a change.
         */
        override fun areContentsTheSame(oldItem: Station, newItem: Station): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * ViewHolder pattern
     */
    class NearbyViewHolder(private val binding: RecyclerviewNearbyItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(clickListener: NearbyClickListener, station: Station) {
            binding.station = station
            binding.clickListener = clickListener
            // The unit is read at every bind, so a changed preference shows only on rows that get
            // rebound.
            binding.unit = Preferences.getMeasurementUnit(binding.root.context)

            // Forces the binding now, so a recycled row never shows the previous station for a
            // frame.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup) : NearbyViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView attaches the row itself.
                val binding = RecyclerviewNearbyItemBinding.inflate(inflater, parent, false)
                return NearbyViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearbyViewHolder {
        return NearbyViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: NearbyViewHolder, position: Int) {
        holder.bind(clickListener, getItem(position))
    }
}
