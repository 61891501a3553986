/*
 * Shows a list of MoneyUseMessage items in a RecyclerView and styles important entries apart from
 * the others. A tap on a row container is reported to the ItemClickListener by its adapter
 * position.
 */
package app.disbursement.callbacks

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBinding2
import app.loan.MoneyUseMessage
import com.nordavex.app.R

open class MoneyUserAdapter(
    val messagesList: ArrayList<MoneyUseMessage>, val param: ItemClickListener
) : RecyclerView.Adapter<MoneyUserAdapter.ViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder. RecyclerView creates a holder before binding
     * it, so the bind step always sees a set context.
     */
    lateinit var _context: Context

    interface ItemClickListener {
        fun onItemClicked(position: Int)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Gives the item to the data-binding layout, which fills the row's own fields.
        holder.moneyUseList.item = messagesList[position]
        val message = messagesList[position]

        // Both branches set the background and the text colour. A recycled row therefore never
        // keeps the styling of its previous item: important rows get the filled drawable with
        // white text, and others get the outlined drawable with dark grey text.
        if (message.isImportant) {
            holder.moneyUseList.label.setBackgroundDrawable(
                _context.resources.getDrawable(R.drawable.btn_get_started_static))
            holder.moneyUseList.label.setTextColor(ContextCompat.getColor(_context, R.color.white))
        } else {
            holder.moneyUseList.label.setBackgroundDrawable(
                _context.resources.getDrawable(R.drawable.bg_solid_stoke))
            holder.moneyUseList.label.setTextColor(ContextCompat.getColor(_context, R.color.graydark))
        }

        // The position is captured when the row is bound, so the listener reports that index until
        // the row is bound again.
        holder.moneyUseList.container.setOnClickListener {
            param.onItemClicked(position)
        }
    }

    /**
     * Kept for the drawable and colour lookups in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        _context = parent.context
        val binding: ItemBinding2 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_disbursement_money_user_item,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return messagesList.size
    }


    inner class ViewHolder(val moneyUseList: ItemBinding2) :
        RecyclerView.ViewHolder(moneyUseList.root)

}
