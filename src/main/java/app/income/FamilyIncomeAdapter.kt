/*
 * Shows family-member counts as tappable number chips. A chip is drawn in the primary colour when
 * its item is checked and in grey otherwise. Each tap goes to a DispatchingClickListener built
 * from this adapter, the item and the code 1. New lists are diffed with DIFF_CALLBACK.
 */
package app.income

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import aadhar.dialog.DispatchingClickListener
import app.databinding.FamilyIncomeNumberItemBinding
import app.designation.model.FamilyMembersNumberData
import app.feedback.ResponseListener
import com.nordavex.app.R
import androidx.appcompat.content.res.AppCompatResources

class FamilyIncomeAdapter internal constructor(val listener: ResponseListener) :
    ListAdapter<FamilyMembersNumberData, FamilyIncomeAdapter.FamilyIncomeViewHolder>(DIFF_CALLBACK) {

    inner class FamilyIncomeViewHolder internal constructor(val binding: FamilyIncomeNumberItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: FamilyIncomeViewHolder, position: Int) {
        holder.apply {
            getItem(position)?.let {
                binding.tvNumber.text = it.countValue
                // Both branches set the tint and the text colour, so a recycled view never keeps
                // the colours of the item it showed before.
                if (it.isChecked) {
                    binding.tvNumber.backgroundTintList = AppCompatResources.getColorStateList(binding.tvNumber.context, R.color.materialPrimary)
                    binding.tvNumber.setTextColor(binding.tvNumber.context.getColor(R.color.white))
                }
                else {
                    binding.tvNumber.backgroundTintList = AppCompatResources.getColorStateList(binding.tvNumber.context, R.color.materialGreyWhite)
                    binding.tvNumber.setTextColor(binding.tvNumber.context.getColor(R.color.black_faded))
                }
                // A new listener is made on each bind, so it always holds the item now shown at
                // this position.
                binding.tvNumber.setOnClickListener(DispatchingClickListener(this@FamilyIncomeAdapter, it, 1))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FamilyIncomeViewHolder {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.family_income_number_item,
            parent, false
        )
        return FamilyIncomeViewHolder(FamilyIncomeNumberItemBinding.bind(view))
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK: DiffUtil.ItemCallback<FamilyMembersNumberData> =
            object : DiffUtil.ItemCallback<FamilyMembersNumberData>() {
                override fun areItemsTheSame(
                    oldItem: FamilyMembersNumberData,
                    newItem: FamilyMembersNumberData
                ): Boolean {
                    // Identity is full equality, so an item whose fields change counts as a
                    // removal plus an insertion rather than an in-place change.
                    return oldItem== newItem
                }

                override fun areContentsTheSame(
                    oldItem: FamilyMembersNumberData,
                    newItem: FamilyMembersNumberData
                ): Boolean {
                    // This only runs once areItemsTheSame is true, and that already needs full
                    // equality, so here it always returns true.
                    return oldItem == newItem
                }
            }
    }
}
