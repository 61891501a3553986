/*
 * Lists industries by name and hands the tapped industry's data object to the ResultListener.
 * setData copies the supplied list into industries and redraws every row, and binding reads from
 * that copy by position.
 */
package app.chat.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleBindingBase
import app.interview.IndustryListResponse
import callbacks2.ResultListener
import com.nordavex.app.R

class IndustryAdapter(val listener: ResultListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var industries: ArrayList<IndustryListResponse.Data> = ArrayList()

    class IndustryViewHolder(val binding: TitleBindingBase, val listener: ResultListener) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            val VIEW_TYPE = 0
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding: TitleBindingBase = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.list_item_industry, parent, false
        )
        return IndustryViewHolder(binding, listener)
    }

    override fun getItemCount(): Int = industries.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as IndustryViewHolder).also {
            industries[position]?.let { industry ->
                holder.binding.label.text = industry.industryName
                // The handler captures this row's industry at bind time, so a recycled holder
                // reports the item it was last bound to.
                holder.itemView.setOnClickListener {
                    holder.listener.onResult(industry)
                }

            }
        }
    }


    fun setData(jobList: List<IndustryListResponse.Data>?) {
        jobList?.let {
            // toMutableList builds a new list, so later changes to the caller's list do not show
            // here.
            industries = it.toMutableList() as ArrayList<IndustryListResponse.Data>
        }
        // Runs even when jobList is null, redrawing the previous list unchanged.
        notifyDataSetChanged()
    }
}
