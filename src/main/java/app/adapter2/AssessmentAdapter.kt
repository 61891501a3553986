/*
 * Lists assessments as rows that each hold an animation and a title. onCreateViewHolder inflates
 * list_item_assessment into an AbstractAnimationBinding for every viewType. onBindViewHolder loads
 * the item's imageUrl as an animation and sets its title as the message text.
 */
package app.adapter2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractAnimationBinding
import app.obretec.model.AssessmentsData
import app.util.AppUtils
import com.nordavex.app.R

/**
 * RecyclerView Adapter to display a list of Assessments.
 */
class AssessmentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Plain property with no setter; replacing it does not refresh the list until the adapter is
     * notified.
     */
    var items: List<AssessmentsData> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever returns AssessmentViewHolder.
        holder as AssessmentViewHolder
        val item = items[position]
        // imageUrl is loaded as an animation from that URL, not as a still image.
        holder.binding.animationView.setAnimationFromUrl(item.imageUrl)
        holder.binding.messageText.text = item.title
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return AssessmentViewHolder(
            AppUtils.inflateBindingFromGroup(
                parent, R.layout.list_item_assessment, parent, false, null,
                "inflate(\n               \u2026rent, false\n            )"
            ) as AbstractAnimationBinding
        )
    }

    /**
     * ViewHolder class representing a single assessment item.
     *
     * @param binding The view binding for the assessment layout.
     */
    inner class AssessmentViewHolder(val binding: AbstractAnimationBinding) :
        RecyclerView.ViewHolder(binding.root)
}
