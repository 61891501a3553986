/*
 * Shows a notification list as cards and reports each tap to an IndexListener by position. The
 * whole list is replaced through items, with no diffing, so whoever assigns it must call a notify
 * method afterwards; the notifications observer does this with notifyDataSetChanged. Each card
 * binds its item through the generated binding and hides the title when it has no text.
 */
package app.notification.observers

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.callback.IndexListener
import com.nordavex.app.R
import app.databinding.ListItemBinding2
import app.profile.GetAllNotificationsDto
import app.util.AppUtils

class NotificationAdapter(val listener: IndexListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

     var items: List<GetAllNotificationsDto> = emptyList()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds this ViewHolder.
        val viewHolder = holder as ViewHolder
        val item = items[position]
        viewHolder.itemBinding.setItem(item)
        // A title stored as the literal text "null" counts as missing, so both "null" and "" hide
        // the title view.
        viewHolder.itemBinding.titleText.isVisible =
            item.title.isNullOrEmpty().not() && item.title.equals("null").not()
        viewHolder.itemBinding.cardView.setOnClickListener {
            // bindingAdapterPosition is read at click time, so it gives the current position
            // rather than the one at bind. An unread item is first marked read (selected); a read
            // one opens its target at once (deselected).
            if (item.isRead) viewHolder.listener.onIndexDeselected(viewHolder.bindingAdapterPosition)
            else viewHolder.listener.onIndexSelected(viewHolder.bindingAdapterPosition)
        }
    }

    class ViewHolder(val itemBinding: ListItemBinding2, val listener: IndexListener) :
        RecyclerView.ViewHolder(itemBinding.root) {

        companion object {
            const val TYPE_ITEM = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            itemBinding = AppUtils.inflateBindingFromGroup(
                parent,
                R.layout.layout_notification_item,
                parent,
                false,
                null,
                "inflate(\n               \u2026      false\n            )"
            ) as ListItemBinding2, listener = listener
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
