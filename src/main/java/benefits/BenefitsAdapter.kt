package benefits

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.UserProfileInitiatedData
import com.bumptech.glide.Glide
import com.nordavex.app.R

/**
 * Lists the benefits of the profile-initiated banner: each row shows the benefit's icon, loaded
 * from its URL, beside its text.
 */
class BenefitsAdapter(
    private val mList: List<UserProfileInitiatedData.UserProfileInitiated.Benefits>
) : RecyclerView.Adapter<BenefitsAdapter.BenefitViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BenefitViewHolder(inflater.inflate(R.layout.layout_profile_benefits_item, parent, false))
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        val benefit = mList[position]
        Glide.with(holder.icon.context).load(benefit.icon).into(holder.icon)
        holder.text.text = benefit.text
    }

    override fun getItemCount(): Int = mList.size

    class BenefitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.ivIcon)
        val text: TextView = itemView.findViewById(R.id.tvText)
    }
}
