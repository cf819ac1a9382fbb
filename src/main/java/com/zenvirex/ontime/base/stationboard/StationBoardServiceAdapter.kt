/*
 * Shows Service items in a RecyclerView through data binding. ListAdapter diffs each submitted
 * list with DiffCallback. Items with the same serviceID count as the same row, and full equality
 * decides whether that row must be rebound. Each view holder inflates the item layout once, then
 * gets its service and the shared click listener on every bind.
 */
package com.zenvirex.ontime.base.stationboard

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zenvirex.ontime.databinding.RecyclerviewStationBoardItemBinding
import com.zenvirex.ontime.domain.Service

class StationBoardServiceAdapter(val clickListener: StationBoardClickListener) : ListAdapter<Service, StationBoardServiceAdapter.StationBoardViewHolder>
    (DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationBoardViewHolder {
        return StationBoardViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: StationBoardViewHolder, position: Int) {
        holder.bind(clickListener, getItem(position))
    }

    class StationBoardViewHolder(private val binding: RecyclerviewStationBoardItemBinding) :
    RecyclerView.ViewHolder(binding.root){

        fun bind(clickListener: StationBoardClickListener, service: Service) {
            binding.service = service
            binding.clickListener = clickListener
            // Applies the new values at once rather than on the next frame, so a recycled row does
            // not briefly show its previous service.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup):
                    StationBoardViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Passing false leaves attaching the row to the RecyclerView itself.
                val binding = RecyclerviewStationBoardItemBinding.inflate(layoutInflater, parent, false)
                return StationBoardViewHolder(binding)
            }
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<Service>() {
        override fun areItemsTheSame(oldItem: Service, newItem: Service): Boolean {
            return oldItem.serviceID == newItem.serviceID
        }

        override fun areContentsTheSame(oldItem: Service, newItem: Service): Boolean {
            // Uses Service's equals. When it returns false for two rows with the same serviceID,
            // that row is rebound in place rather than removed and inserted.
            return oldItem == newItem
        }
    }
}
