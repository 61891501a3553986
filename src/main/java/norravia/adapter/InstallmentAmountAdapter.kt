/*
 * Lists LabelValuePair rows in a RecyclerView from the item_installment_amount_details layout,
 * with a divider under each row except the last.
 */
package norravia.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LabelValueBinding
import com.nordavex.app.R
import com.nordavex.app.norravia.models.LabelValuePair

internal class InstallmentAmountAdapter(private val list:List<LabelValuePair>):
RecyclerView.Adapter<InstallmentAmountAdapter.InstallmentAmountViewHolder>(){

    inner class InstallmentAmountViewHolder(internal val binding: LabelValueBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallmentAmountViewHolder {
        return InstallmentAmountViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_installment_amount_details, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: InstallmentAmountViewHolder, position: Int) {

        // The divider's visibility is set on both branches below because view holders are reused:
        // a holder that was once the last row would otherwise keep its hidden divider when rebound
        // at another position.
        holder.binding.setLabelValuePair(list[position])

        // The last row has no divider below it
        holder.binding.dividerView.visibility = if (position == list.size - 1) View.GONE else View.VISIBLE

    }

    override fun getItemCount(): Int {
       return list.size
    }
}
