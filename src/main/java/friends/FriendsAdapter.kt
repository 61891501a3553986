/*
 * Shows friends as expandable rows. Binding a row sets its model and error text, and for
 * expandable items it fills a nested list with a new FriendDetailAdapter built from the item's
 * activityData. Both the expand button and the whole row call FriendViewHolder.toggle. toggle
 * either hides the activity container or asks the ApprovedFriendsListener to fetch data for the
 * item's activityId.
 */
package friends

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordavex.app.R
import app.databinding.BaseFriendsItemBinding
import app.friends2.FriendsUIModel
import friendscallback.ApprovedFriendsListener

class FriendsAdapter(private val clickListener: ApprovedFriendsListener?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<FriendsUIModel> = listOf()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FriendViewHolder
        val item = items[position]

        if (item.isExpandable) {
            // A new nested adapter is built on every bind, so the inner list matches the item this
            // recycled row now shows. A null activityData gives an empty inner list.
            val adapter: FriendDetailAdapter =
                    FriendDetailAdapter()
            viewHolder.binding.activityList.adapter = adapter
            adapter.items = item.activityData ?: listOf()
            adapter.notifyDataSetChanged()
        } else {
            // Ninety degrees is the collapsed arrow angle, the same value toggle uses when it
            // hides the container.
            viewHolder.binding.arrowIcon.rotation = 90f
        }
        viewHolder.binding.item = item
        // A null message leaves errorText empty.
        viewHolder.binding.errorText.text = item.errorMessage

        viewHolder.binding.expandButton.setOnClickListener {
            viewHolder.toggle(item)
        }

        viewHolder.itemView.setOnClickListener {
            viewHolder.toggle(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: BaseFriendsItemBinding =
                DataBindingUtil.inflate(inflater, R.layout.layout_item_friends, parent, false)
        return FriendViewHolder(binding, clickListener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class FriendViewHolder(
        val binding: BaseFriendsItemBinding,
        private val clickListener: ApprovedFriendsListener?
    ) : RecyclerView.ViewHolder(binding.root) {
        // Collapses an open item; otherwise asks the listener for the item's activities
        fun toggle(item: FriendsUIModel) {
            if (binding.activityContainer.isVisible) {
                binding.activityContainer.visibility = View.GONE
                binding.arrowIcon.rotation = 90f
            } else {
                binding.arrowIcon.rotation = 270f
                // Nothing is requested when activityId is null or no listener was supplied; in
                // that case only the arrow turns.
                item.activityId?.let { clickListener?.fetchApprovedFriends(it) }
            }
        }

        companion object {
            const val ITEM_TYPE = 0
        }
    }
}
