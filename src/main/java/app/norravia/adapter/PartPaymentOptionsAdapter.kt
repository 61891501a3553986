package app.norravia.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PartPaymentOptionBinding
import com.nordavex.app.R
import com.nordavex.app.norravia.models.Option

/**
 * Part-payment options of the overdue repayment sheet, one radio row each. With autopay on, each
 * row also shows the aggregator's mandate charge. A tap reports the row's option.
 */
class PartPaymentOptionsAdapter(
    private val options: List<Option>,
    private val autopayEnabled: Boolean,
    private val aggMandateCharges: String?,
    private val onItemClick: (Option) -> Unit
) : RecyclerView.Adapter<PartPaymentOptionsAdapter.OptionViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder =
        OptionViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.loan_part_option, parent, false)
        )

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val option = options[position]
        holder.binding.setOption(option)
        val radioButton = holder.binding.radioButton
        radioButton.text = if (autopayEnabled && aggMandateCharges != null) {
            option.text + "\n" + radioButton.context.getString(R.string.aggregator_charge, aggMandateCharges)
        } else {
            option.text
        }
        radioButton.setOnClickListener { onItemClick(option) }
    }

    class OptionViewHolder(val binding: PartPaymentOptionBinding) : RecyclerView.ViewHolder(binding.root)
}
