/*
 * Tells ListAdapter how to compare chat messages: the same messageId means the same row, and
 * equals decides whether that row must be rebound.
 */
package app.chat.adapters

import androidx.recyclerview.widget.DiffUtil
import app.interview.ChatMessage

class MessageDiffCallback : DiffUtil.ItemCallback<ChatMessage>() {
    override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
        return oldItem.messageId == newItem.messageId
    }

    override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage): Boolean {
        return oldItem == newItem
    }
}
