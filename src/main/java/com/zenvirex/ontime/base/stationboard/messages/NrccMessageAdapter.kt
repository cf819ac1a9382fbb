/*
 * Lists message texts in a RecyclerView, one row per string. Each submitted list is diffed against
 * the previous one by DiffCallback. Rows are inflated through NrccMessageViewHolder.from, and bind
 * puts the string into the layout's message variable.
 */
package com.zenvirex.ontime.base.stationboard.messages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvirex.ontime.databinding.RecyclerviewNrccItemBinding

class NrccMessageAdapter : ListAdapter<String, NrccMessageAdapter.NrccMessageViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NrccMessageViewHolder {
        return NrccMessageViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: NrccMessageViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class NrccMessageViewHolder(private val binding: RecyclerviewNrccItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(message: String) {
            binding.message = message
            // Applies the text at once, so a recycled row never shows the previous message while
            // waiting for the next frame.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): NrccMessageViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row itself.
                val binding = RecyclerviewNrccItemBinding.inflate(layoutInflater, parent, false)
                return NrccMessageViewHolder(binding)
            }
        }
    }

    // A message is its own identity: the same text is the same row.
    companion object DiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        /**
         * Both checks compare the whole text, so a message whose wording changes is treated as one
         * row removed and another inserted, not as a change in place.
         */
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
}
