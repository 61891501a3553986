/*
 * Shows a list of plain strings, one per row, by setting each string as the text of the row's
 * tvItemInfo view. The list is public and filled by callers. Nothing here calls a notify method
 * after it changes.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScholarshipInfoBinding
import com.nordavex.app.R

class ScholarshipInfoAdapter : RecyclerView.Adapter<ScholarshipInfoViewHolder>() {
    /**
     * Position n shows list[n]. An empty list shows no rows.
     */
    var list = arrayListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScholarshipInfoViewHolder {
        val binding =
            ScholarshipInfoBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_scholarship_information, parent, false)
            )

        return ScholarshipInfoViewHolder(binding)
    }

    override fun getItemCount(): Int = list.count()

    override fun onBindViewHolder(holder: ScholarshipInfoViewHolder, position: Int) {
        val item = list[position]

        holder.binding.apply {
            tvItemInfo.text = item
        }
    }
}
