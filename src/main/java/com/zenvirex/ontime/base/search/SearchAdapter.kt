/*
 * Shows stations as tappable rows and passes the tapped station to the listener given to the
 * constructor. ListAdapter diffs each submitted list against the previous one using DiffCallback.
 * onCreateViewHolder inflates a row through SearchViewHolder.from, and onBindViewHolder sets that
 * row's station and listener variables.
 */
package com.zenvirex.ontime.base.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvirex.ontime.databinding.SearchItemBinding
import com.zenvirex.ontime.domain.Station

class SearchAdapter(val clickListener: SearchClickListener) : ListAdapter<Station, SearchAdapter.SearchViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        return SearchViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        holder.bind(clickListener, getItem(position))
    }

    class SearchViewHolder(private val binding: SearchItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(clickListener: SearchClickListener, station: Station) {
            binding.station = station
            binding.clickListener = clickListener
            // Applies the bindings now so a recycled row never shows the previous station for a
            // frame.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): SearchViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row to its parent itself; a
                // view attached here would already have a parent when added.
                val binding = SearchItemBinding.inflate(layoutInflater, parent, false)
                return SearchViewHolder(binding)
            }
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<Station>() {
        // Rows are identified by crs, as in the nearby list.
        override fun areItemsTheSame(oldItem: Station, newItem: Station): Boolean {
            return oldItem.crs == newItem.crs
        }

        /**
         * Uses Station's equals, so a row with the same crs is rebound only when that comparison
         * reports a change.
         */
        override fun areContentsTheSame(oldItem: Station, newItem: Station): Boolean {
            return oldItem == newItem
        }
    }
}
