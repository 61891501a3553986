/*
 * Shows a fixed list of loan status steps, one row per step with an icon and the step's status
 * text. The list is given at construction and never replaced, so the row count is always its size.
 * Each bind picks a drawable from currentStatus and hands it to Glide to load into the row's
 * ImageView.
 */
package app.benefits.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nordavex.app.R
import app.help.LoanStatusData

class BenefitsAdapter(private val mList: List<LoanStatusData.Data.LoanStatus>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BenefitViewHolder(inflater.inflate(R.layout.layout_profile_benefits_item, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates BenefitViewHolder.
        with(holder as BenefitViewHolder) {
            // Matching is case sensitive: "true" shows the success icon, while "True" or any other
            // unmatched value falls through to the round_shape icon.
            if (mList[position].currentStatus.equals("true", ignoreCase = false)) {
                Glide.with(icon.context)
                        .load(ResourcesCompat.getDrawable(icon.resources, R.drawable.jp_success_green, null))
                    .into(icon)
            } else if (mList[position].currentStatus.equals("false", ignoreCase = false)) {
                Glide.with(icon.context)
                        .load(ResourcesCompat.getDrawable(icon.resources, R.drawable.ic_failed, null))
                    .into(icon)
            } else {
                Glide.with(icon.context)
                        .load(ResourcesCompat.getDrawable(icon.resources, R.drawable.round_shape, null))
                    .into(icon)
            }
            text.setText(mList[position].status)
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    class BenefitViewHolder constructor(ItemView: View) : RecyclerView.ViewHolder(ItemView) {
        /**
         * Both views are looked up once per holder and reused on every rebind.
         */
        val icon: ImageView = itemView.findViewById(R.id.ivIcon)
        val text: TextView = itemView.findViewById(R.id.tvText)

    }
}
