/*
 * Lists a friend's detail entries: the public items list gives the row count and each row's model,
 * and each row inflates layout_item_detail_friends through data binding.
 */
package friends

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordavex.app.R
import app.databinding.HeaderTextBinding
import app.friends2.ApprovedFriendsResponseNew

class FriendDetailAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list does not redraw rows by itself, which is why FriendsAdapter calls
     * notifyDataSetChanged right after it assigns one.
     */
    var items: List<ApprovedFriendsResponseNew.Data.AllDetail> = listOf()
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a DetailViewHolder.
        val viewHolder = holder as DetailViewHolder
        val item = items[position]
        viewHolder.binding.model = item
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: HeaderTextBinding =
               DataBindingUtil.inflate(inflater, R.layout.layout_item_detail_friends, parent, false)
        return DetailViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class DetailViewHolder(val binding: HeaderTextBinding)
        : RecyclerView.ViewHolder(binding.root)
}
