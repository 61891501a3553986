/*
 * Handles clicks for several lists through one listener that branches on type and casts data and
 * target differently in each branch. Type 0 expands one contact card, 1 toggles a terms checkbox,
 * 2 and 3 hand a row's binding to one of two FAQ adapters' listeners, 4 reports a picked UPI app,
 * and any other value acts on a document item. Each type must come with its matching data and
 * target objects, or the casts throw.
 */
package contacts

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nordavex.app.disbursement.ui.TermsAdapter
import com.nordavex.app.repayment.model.AppData
import feature.docs.DocumentListAdapter
import app.document.model.DocumentItem
import app.listeners.FaqDashboardAdapter
import app.model.AdditionalContactRequest
import repayment.ui.UpiAppAdapter
import app.faq.category.FaqDashboardAdapter as FaqDashAdapter
import app.databinding.CardRecyclerBinding
import androidx.databinding.DataBindingUtil

class ItemClickListener(val data: Any, val target: Any, private val position: Int, private val type: Int) :
    View.OnClickListener {

    /**
     * Reorders its arguments into the primary order, with the holder as target.
     */
    constructor(data: Any, position: Int, holder: RecyclerView.ViewHolder, type: Int) : this(
        data,
        holder,
        position,
        type
    )

    /**
     * Fixes type 4, with the app list as data and the adapter as target.
     */
    constructor(adapter: UpiAppAdapter, apps: List<AppData>, position: Int) : this(apps, adapter, position, 4)



    override fun onClick(v: View) {
        when(type){

            // With row 0 open, a tap on row 2 opens row 2, closes row 0 and refreshes both. A tap
            // on an open row just closes it.
            0-> with(data as List<AdditionalContactRequest.Contact>) {
                val holder = target as ContactAdapter.ContactViewHolder
                this[position].isExpand = !this[position].isExpand // toggle

                // collapse others
                forEachIndexed { i, it ->
                    if (i != position && it.isExpand) {
                        it.isExpand = false
                        holder.bindingAdapter?.notifyItemChanged(i)
                    }
                }

                holder.bindingAdapter?.notifyItemChanged(position)
            }

            1-> {
                // Here data is the holder and target the adapter, the reverse of type 0. The
                // checkbox and the item's isChecked flip together, then the whole list goes to the
                // listener.
                val holder = data as TermsAdapter.TermsViewHolder
                with(target as TermsAdapter){
                    if(holder.binding.checkBox.isChecked){
                        holder.binding.checkBox.isChecked = false
                        items[position].isChecked = false
                        listener.onTermsSelected(items)
                    }
                    else{
                        holder.binding.checkBox.isChecked = true
                        items[position].isChecked = true
                        listener.onTermsSelected(items)
                    }
                }

            }

            2-> with(data as FaqDashboardAdapter){
                // If the item view has no data binding, the click does nothing.
                DataBindingUtil.getBinding<CardRecyclerBinding>((target as FaqDashboardAdapter.MaqViewHolder).itemView)
                    ?.let { listener.getAllMaqs(position, it) }
            }
            3-> with(data as FaqDashAdapter){
                DataBindingUtil.getBinding<CardRecyclerBinding>((target as FaqDashAdapter.MaqViewHolder).itemView)
                    ?.let { listener.getAllMaqs(position, it) }
            }
            4-> with(data as List<AppData>){
                (target as UpiAppAdapter).onAppSelected.notifyStatus(this[position].packageName,this[position].appName)
            }



            else -> {
                with(data as DocumentItem) {
                    val holder = target as DocumentListAdapter.DocumentViewHolder
                    // A profId of "1" moves the document using docId parsed as Int, and nothing
                    // happens when docId is null. Any other profId removes the row.
                    if (profId == "1") {
                        docId?.let { holder.listener.onMove(position, it.toInt()) }
                    }
                    else {
                        holder.listener.onRemove(position)
                    }
                }
            }
        }
    }

}
