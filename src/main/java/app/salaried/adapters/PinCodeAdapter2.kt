/*
 * Supplies pin code rows, each showing the code and its district and state, to an Android list
 * widget. setItems replaces the backing list and notifies the widget. getView reuses a recycled
 * row through the PinCodeViewHolder stored in its tag and inflates a new row only when none is
 * given. The Filter from getFilter returns the current items for any constraint. It then refreshes
 * the widget when items exist and invalidates it otherwise.
 */
package app.salaried.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import app.databinding.LayoutListItemPincodeBinding
import app.pincode.model.PinCodesResponse.PinCodes

class PinCodeAdapter2(private val context: Context) : BaseAdapter(), Filterable {
    var items = ArrayList<PinCodes>()
    fun setItems(items: List<PinCodes>?) {
        // Clearing and refilling keeps the same list instance, so getItem and the filter see the
        // new entries. A null argument leaves the list empty.
        this.items.clear()
        items?.let { this.items.addAll(it) }
        notifyDataSetChanged()
    }
    override fun getView(position: Int, view: View?, viewgroup: ViewGroup?): View? {
        val holder: PinCodeViewHolder
        if (view == null) {
            val inflater = LayoutInflater.from(context)
            val layoutBinding =
                LayoutListItemPincodeBinding.inflate(inflater, viewgroup, false)
            holder = PinCodeViewHolder(layoutBinding)
            holder.rootView =layoutBinding.root
            // The tag carries the holder so the else branch can recover it when this view comes
            // back recycled.
            holder.rootView?.tag = holder
        } else {
            holder = view.tag as PinCodeViewHolder
        }
        val item = items[position]
        // A null pin code clears the text, so a recycled view does not keep its earlier text.
        if(item.pinCode != null){
            holder.binding?.tvPincode?.text = item.pinCode
        } else {
            holder.binding?.tvPincode?.text = ""
        }
        // The text reads district, a spaced hyphen, then state, for example Pune - Maharashtra. A
        // null name prints as null.
        holder.binding?.tvCityNState?.text = String.format("%s - %s", item.districtName, item.stateName)

        return holder.rootView
    }

    override fun getItem(position: Int): PinCodes {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return items.size
    }

    class PinCodeViewHolder internal constructor(binding: LayoutListItemPincodeBinding) {
        var binding: LayoutListItemPincodeBinding? = binding
        var rootView: View? = binding.root
    }

    override fun getFilter(): Filter {
        return object : Filter(){
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val filterit = FilterResults()
                filterit.values = items
                filterit.count = items.size
                return filterit
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                results?.let {
                    if (it.count > 0) {
                        notifyDataSetChanged()
                    } else {
                        notifyDataSetInvalidated()
                    }
                }
            }
        }
    }
}
