/*
 * Shows OpenLoan entries in a RecyclerView. onCreateViewHolder inflates item_open_loan through
 * data binding and wraps it in OpenLoanViewHolder. onBindViewHolder puts the item at that position
 * into the binding and routes a card tap to the listener under R.id.card_loan. The caller owns
 * items and must call a notify method after replacing or filling it.
 */
package app.livedata2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardDetailsBinding
import app.loan3.OpenLoan
import com.nordavex.app.R
import java.util.ArrayList

class OpenLoanAdapter (val listener:  OpenLoanEventListener, private val statusFilter : String?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = ArrayList<OpenLoan>()

    inner class OpenLoanViewHolder(openLoanItemLayout: CardDetailsBinding) :
        RecyclerView.ViewHolder(openLoanItemLayout.root) {
        val itemLayout: CardDetailsBinding =
            openLoanItemLayout
    }

    override  fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only creates OpenLoanViewHolder.
        val openLoanViewHolder: OpenLoanViewHolder =
            holder as OpenLoanViewHolder
        openLoanViewHolder.itemLayout.setItem(items[position])
        // Bindings are applied at once only when the filter is "DIS" in any letter case; a null
        // filter compares as false.
        if(statusFilter?.equals("DIS",true) == true){
            openLoanViewHolder.itemLayout.executePendingBindings()
        }
        openLoanViewHolder.itemLayout.mainCard.setOnClickListener {
            // The tap passes the entry found at this bound position when the click happens.
            listener.onEvent(
                R.id.card_loan,
                items[position]
            )
        }
    }

    override  fun getItemCount(): Int {
        return items.size
    }

    override  fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val binding: CardDetailsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_open_loan, parent, false)
        return OpenLoanViewHolder(binding)
    }


}
