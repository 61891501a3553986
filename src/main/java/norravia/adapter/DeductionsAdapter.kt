/*
 * Shows a fixed list of Deductions objects in a RecyclerView, one row per element, each inflated
 * from the item_repayment_emi_deduction layout through data binding. The list is given at
 * construction and is not changed here.
 */
package norravia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DeductionsBinding2
import com.nordavex.app.R
import com.nordavex.app.norravia.models.Deductions

internal class DeductionsAdapter(private val list: List<Deductions>):
RecyclerView.Adapter<DeductionsAdapter.DeductionViewHolder>(){

    inner class DeductionViewHolder(internal val binding: DeductionsBinding2): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeductionViewHolder {
        return DeductionViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_repayment_emi_deduction, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: DeductionViewHolder, position: Int) {
        // Only the binding's deductions variable is set, and the layout's binding expressions fill
        // the row from it.
        holder.binding.deductions = list[position]
    }

    override fun getItemCount(): Int {
       return list.size
    }
}
