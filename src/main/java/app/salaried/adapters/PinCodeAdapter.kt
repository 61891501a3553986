/*
 * Supplies pin code suggestions to a list or dropdown. Each row shows the pin code and a district
 * and state line formatted from a string resource. The caller fills items directly. The filter
 * does not narrow them; it only reports the whole list and triggers a redraw. Rows reuse views
 * through a holder kept in the view's tag.
 */
package app.salaried.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import app.pincode.model.PinCodesResponse
import com.nordavex.app.R

class PinCodeAdapter(
    private var mContext: Context
) : BaseAdapter(), Filterable {
    var items = arrayListOf<PinCodesResponse.PinCodes>()

    override fun getItem(position: Int): PinCodesResponse.PinCodes {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getView(position: Int, convertView: View?, viewGroup: ViewGroup): View {
        val view: View?
        val viewHolder: PinCodeViewHolder
        // A new row is inflated and its holder stored in the tag, while a recycled row takes its
        // holder back from the tag, so findViewById runs once per view.
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.layout_list_item_pincode, viewGroup, false)
            viewHolder = PinCodeViewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = view.tag as PinCodeViewHolder
        }
        viewHolder.bind(items[position])
        return view!!
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // Any non-null query yields every item, unfiltered, while a null query leaves the
                // count at 0.
                charSequence?.let {
                    filterResults.values = items
                    filterResults.count = items.size
                }
                return filterResults;
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                filterResults?.let {
                    // A count of 0, for example from a null query or an empty list, invalidates
                    // the data so the view treats the set as gone; otherwise it just redraws.
                    if (it.count > 0) {
                        notifyDataSetChanged()
                    } else {
                        notifyDataSetInvalidated()
                    }
                }
            }

        }
    }

    class PinCodeViewHolder(val view: View) {
        val pinCodeText: TextView = view.findViewById(R.id.tv_pincode)
        val cityStateText: TextView = view.findViewById(R.id.tv_city_n_state)

        fun bind(item: PinCodesResponse.PinCodes) {
            pinCodeText.text = item.pinCode
            // The resource string receives district and then state as its two format arguments.
            cityStateText.text = view.context.getString(R.string.address_format).format(item.districtName, item.stateName)
        }
    }
}
