/*
 * Renders StationPairing rows through data binding and hands every row the same open and remove
 * listeners. ListAdapter uses DiffCallback to work out list changes. Two pairings count as the
 * same row when their origin and destination CRS codes match, and full equality then decides
 * whether that row is rebound.
 */
package com.zenvirex.ontime.base.saved

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvirex.ontime.databinding.RecyclerviewSavedItemBinding
import com.zenvirex.ontime.domain.StationPairing

class SavedStationsAdapter(
    val clickListener: SavedStationsClickListener,
    val removeClickListener: SavedStationsClickListener
) : ListAdapter<StationPairing, SavedStationsAdapter.SavedStationsViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedStationsViewHolder {
        return SavedStationsViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: SavedStationsViewHolder, position: Int) {
         holder.bind(clickListener, removeClickListener, getItem(position))
    }

    class SavedStationsViewHolder(private val binding: RecyclerviewSavedItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(clickListener: SavedStationsClickListener, removeClickListener: SavedStationsClickListener, stationPairing: StationPairing) {
            binding.stationPairing = stationPairing
            binding.clickListener = clickListener
            binding.removeClickListener = removeClickListener
            // Applies the bindings at once so a recycled row does not briefly show its previous
            // pairing.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): SavedStationsViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row view itself.
                val binding = RecyclerviewSavedItemBinding.inflate(layoutInflater, parent, false)
                return SavedStationsViewHolder(binding)
            }
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<StationPairing>() {
        override fun areItemsTheSame(oldItem: StationPairing, newItem: StationPairing): Boolean {
            // A null destination matches only another null destination, so origin X alone and
            // origin X to Y count as different rows.
            return oldItem.originStation.crs == newItem.originStation.crs
                    && oldItem.destinationStation?.crs == newItem.destinationStation?.crs
        }

        override fun areContentsTheSame(
            oldItem: StationPairing,
            newItem: StationPairing
        ): Boolean {
            // Uses equals, so any difference that equals detects causes a rebind.
            return oldItem == newItem
        }

    }
}
