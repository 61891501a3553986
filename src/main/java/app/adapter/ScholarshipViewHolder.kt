/*
 * Fills one scholarship card. The footer shows the status on a green or red background, the title
 * shows the amount through the rupees format string, and the value text shows the formatted date
 * or nothing.
 */
package app.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SummaryCardBinding2
import app.scholarship3.ScholarshipList.Scholarship
import app.utils.DateFormats
import com.nordavex.app.R

class ScholarshipViewHolder(val binding: SummaryCardBinding2) : RecyclerView.ViewHolder(binding.root) {

    fun bind(scholarship: Scholarship) {

        with(binding) {

            // a disbursed scholarship is shown as approved
            if (scholarship.status == root.context.getString(R.string.disbursed)) {
                footerText.text = root.context.getString(R.string.approved)
                footerText.background = ContextCompat.getDrawable(root.context, R.drawable.bg_light_green_solid)
            } else {
                footerText.text = scholarship.status
                footerText.background = ContextCompat.getDrawable(root.context, R.drawable.bg_light_red_solid)
            }
            // The placeholder in the rupees string must suit the type of amount, or String.format
            // throws while binding.
            titleText.text = String.format(root.context.getString(R.string.rupees), scholarship.amount)

            // A null date clears valueText, so a recycled holder does not keep whatever text it
            // already had.
            if (scholarship.date != null) {
                valueText.text = DateFormats.formatTimestamp(scholarship.date!!)
            } else {
                valueText.text = ""
            }
        }
    }
}
