package app.feedback

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter

/**
 * A custom adapter for use with a text based [Spinner].
 */
class StringSpinnerAdapter(context: Context) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item) {

    /**
     * Backing list for getCount and getItem; the ArrayAdapter's own item list is not read by these
     * overrides.
     */
    val items = ArrayList<String>()

    /**
     * Replace the list of items for this [StringSpinnerAdapter].
     */
    fun replaceItems(newItems: List<String>?) {

        items.clear()
        // A null argument throws NullPointerException after the list has already been cleared.
        items.addAll(newItems!!)
    }

    /**
     * Returns the count of items for this [StringSpinnerAdapter].
     */
    override fun getCount(): Int {
        return items.size
    }

    /**
     * @return the item at [position].
     */
    override fun getItem(position: Int): String? {
        // Positions outside 0 until items.size throw IndexOutOfBoundsException rather than
        // returning null.
        return items[position]
    }

    /**
     * Simple Filter implementation.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * @return list of passed items.
             */
            override fun performFiltering(charSequence: CharSequence?): FilterResults {

                val filterResults = FilterResults()
                // Any non-null text, even empty, returns every item unfiltered; a null constraint
                // leaves count at 0.
                if (charSequence != null) {
                    filterResults.values = items
                    filterResults.count = items.size
                }
                return filterResults
            }

            /**
             * Notify the list with new items.
             */
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {

                // A zero count, from a null constraint or an empty list, invalidates the spinner
                // instead of refreshing it.
                if (filterResults != null && filterResults.count > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }
        }
    }
}
