/*
 * Shows friend entries from FriendsResponseNew in a RecyclerView. setItems stores the list, each
 * row inflates layout_friends_unapproved_item, and binding hands the entry to the layout as its
 * item variable.
 */
package friends

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordavex.app.R
import app.databinding.LoanItemBinding2
import app.friends2.FriendsResponseNew

class UnapprovedFriendsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until setItems is called, so getItemCount reports zero rows until then.
     */
    private var items: List<FriendsResponseNew.Data.FriendsItemData>? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as UnapprovedViewHolder
        val item = items?.get(position)
        viewHolder.bindingApprove.item = item
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: LoanItemBinding2 = DataBindingUtil.inflate(
                inflater,
                R.layout.layout_friends_unapproved_item, parent, false
        )
        return UnapprovedViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    inner class UnapprovedViewHolder(val bindingApprove: LoanItemBinding2) :
        RecyclerView.ViewHolder(bindingApprove.root)

    /**
     * Only swaps the stored reference and sends no change notification, so rows update the next
     * time the adapter is told its data changed.
     */
    fun setItems(items: MutableList<FriendsResponseNew.Data.FriendsItemData>) {
        this.items = items
    }
}
