/*
 * Feeds a RecyclerView with Scholarship rows. Each row inflates scholarship_item_layout and wraps
 * it in a SummaryCardBinding2, and ScholarshipViewHolder fills it from the Scholarship at that
 * position. Changes to scholarships reach the screen only after the adapter is notified.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SummaryCardBinding2
import app.scholarship3.ScholarshipList.Scholarship
import com.nordavex.app.R

class ScholarshipAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //data
    var scholarships = ArrayList<Scholarship>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.scholarship_item_layout,
            parent,
            false
        )
        // bind expects scholarship_item_layout's root to be the card holding the title, value and
        // footer texts that SummaryCardBinding2 declares.
        val binding = SummaryCardBinding2.bind(view)

        return ScholarshipViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ScholarshipViewHolder).bind(scholarships[position])
    }

    override fun getItemCount(): Int = scholarships.size
}
