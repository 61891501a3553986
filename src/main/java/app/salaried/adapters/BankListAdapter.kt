/*
 * Shows a list of bank entries, each row with its name, address and masked account number, plus
 * edit and delete icons. Tapping an icon sends the row's position and item to callbacks the caller
 * supplies. The view holder carries those callbacks, and onBindViewHolder wires them up for each
 * row.
 */
package app.salaried.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BankItemLayoutBinding
import com.nordavex.app.R
import com.nordavex.app.salaried.model.response.BankItem

class BankListAdapter(
    var bankList: List<BankItem>? = null,
    private val onEditClick: (Int, BankItem) -> Unit,
    private val onDeleteClick: (Int, BankItem) -> Unit
) : RecyclerView.Adapter<BankItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankItemViewHolder {
        return BankItemViewHolder(
            BankItemLayoutBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_bank_item, parent, false
                )
            ), onEditClick, onDeleteClick
        )
    }

    override fun onBindViewHolder(holder: BankItemViewHolder, position: Int) {
        // A null list binds nothing, and getItemCount reports 0 for it, so no row is ever
        // requested.
        bankList?.let { list ->
            list[position]?.let {
                holder.binding.apply {
                    tvBankName.text = it.bankName
                    tvBankAddress.text = it.bankAddress
                    tvBankAccountNumber.text = it.maskedAccountNumber
                    // Inside these click lambdas `it` is still the bound BankItem, because the
                    // lambda parameter is named view. The position is read at click time, so it
                    // reflects any later moves.
                    ivBankEdit.setOnClickListener { view -> holder.onEditClick(holder.adapterPosition, it) }
                    ivBankDelete.setOnClickListener { view -> holder.onDeleteClick(holder.adapterPosition, it) }
                }
            }
        }
    }

    override fun getItemCount(): Int = bankList?.size ?: 0
}
