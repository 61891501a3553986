/*
 * Shows date strings in a RecyclerView, one per row in the subtitle view, and sends a tapped date
 * with its position to onItemSelected. setItems swaps in the given list and redraws all rows;
 * before it is called the list is null and there are zero rows.
 */
package app.loans.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TwoTextBinding

class DateAdapter(val onItemSelected: (String, Int) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: ArrayList<String>? = null

    fun setItems(itemList: ArrayList<String>){
        items = itemList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = (holder as DateItemViewHolder)
        items?.get(position)?.let { item.binding.subtitleView.text = it }
        // The click reads adapterPosition when tapped rather than capturing position, so it gives
        // the row's place at tap time.
        items?.get(position)?.let { date -> item.binding.subtitleView.setOnClickListener { onItemSelected.invoke(date, item.adapterPosition) } }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return DateItemViewHolder(TwoTextBinding.inflate(LayoutInflater.from(parent.context), parent, false), onItemSelected)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

}
