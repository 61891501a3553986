/*
 * Shows bank items as selectable cards, each with a radio button, and reports which card the user
 * checks. onCreateViewHolder inflates a card and passes the adapter's onItemSelected callback to
 * the holder. onBindViewHolder fills the texts and radio state from items and wires the button to
 * the holder's callback. Reassigning the public items var does not notify the adapter by itself.
 */
package app.salaried.adapters

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelectionCardBinding
import com.nordavex.app.salaried.model.response.BankItem
import android.view.LayoutInflater
import android.view.ViewGroup

class BankAccountSelectionAdapter(
    var items: List<BankItem>?,
    private val onItemSelected: (position: Int) -> Unit?
) :
    RecyclerView.Adapter<BankAccountSelectionViewHolder>() {

    override fun onBindViewHolder(holder: BankAccountSelectionViewHolder, position: Int) {
        items?.get(position)?.let { data ->
            holder.binding.apply {
                tvBankName.text = data.bankName
                tvBankAddress.text = data.bankAddress
                tvBankAccountNumber.text = data.maskedAccountNumber
                // A null isPrimary shows the radio button unchecked.
                radioButton.setOnCheckedChangeListener(null)
                radioButton.isChecked = false
                data.isPrimary?.let { isRadioButtonChecked ->
                    radioButton.isChecked = isRadioButtonChecked
                }
            }
            // Only a check is reported, not an uncheck. adapterPosition is read at click time, so
            // a row that has moved reports its current position.
            holder.binding.radioButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) holder.onItemSelected(holder.adapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankAccountSelectionViewHolder {
        val binding = SelectionCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BankAccountSelectionViewHolder(
            binding = binding,
            onItemSelected = this.onItemSelected
        )
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are bound.
        return items?.size ?: 0
    }
}
