/*
 * Holds a bank item row's binding together with edit and delete callbacks, each taking the row
 * position and its BankItem.
 */
package app.salaried.adapters

import androidx.recyclerview.widget.RecyclerView
import app.databinding.BankItemLayoutBinding
import com.nordavex.app.salaried.model.response.BankItem

class BankItemViewHolder(
    val binding: BankItemLayoutBinding,
    val onEditClick: (position: Int, item: BankItem) -> Unit?,
    val onDeleteClick: (position: Int, item: BankItem) -> Unit?
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val viewType = 0
    }
}
