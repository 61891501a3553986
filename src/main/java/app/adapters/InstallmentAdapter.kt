/*
 * Shows a fixed list of EMI installments in a RecyclerView, one data-bound row per item. Each row
 * is inflated from the installment details layout, and its binding gets the matching installment
 * as its view model. Nothing here handles taps.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SummaryBinding3
import app.loan.EmiInstallment
import com.nordavex.app.R

class InstallmentAdapter(private val items: List<EmiInstallment>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            InstallmentViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_installment_details,
                    parent, false
                )
            )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InstallmentViewHolder).binding.setViewModel(items[position])
    }

    override fun getItemCount(): Int = items.size


    inner class InstallmentViewHolder(val binding: SummaryBinding3) : RecyclerView.ViewHolder(binding.root)

}
