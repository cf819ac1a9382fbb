/*
 * Renders CallingPointItem rows through data binding and hands every row the same
 * ServiceInfoClickListener for the layout to call. DiffCallback lets submitList work out the
 * changes between successive lists.
 */
package com.zenvirex.ontime.base.serviceinfo

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvirex.ontime.databinding.RecyclerviewServiceInfoItemBinding
import com.zenvirex.ontime.domain.CallingPointItem

class ServiceInfoAdapter(val clickListener: ServiceInfoClickListener) :
    ListAdapter<CallingPointItem, ServiceInfoAdapter.ServiceInfoViewHolder>(DiffCallback) {

    class ServiceInfoViewHolder(private val binding: RecyclerviewServiceInfoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(clickListener: ServiceInfoClickListener, callingPointItem: CallingPointItem) {
            binding.callingPointItem = callingPointItem
            binding.clickListener = clickListener
            // Applies the new item at once, so a recycled row never briefly shows the previous
            // item's values.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): ServiceInfoViewHolder {
                // attachToRoot is false because RecyclerView attaches the row itself.
                return ServiceInfoViewHolder(RecyclerviewServiceInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<CallingPointItem>() {
        override fun areItemsTheSame(oldItem: CallingPointItem, newItem: CallingPointItem): Boolean {
            // A row is identified by station code plus scheduled time. A station called at twice
            // therefore gives two distinct rows, and a changed st counts as a removal plus an
            // insertion.
            return oldItem.crs == newItem.crs && oldItem.st == newItem.st
        }

        override fun areContentsTheSame(oldItem: CallingPointItem, newItem: CallingPointItem): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceInfoViewHolder {
        return ServiceInfoViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: ServiceInfoViewHolder, position: Int) {
        holder.bind(clickListener, getItem(position))
    }
}
