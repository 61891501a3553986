/*
 * Holds a selection card's binding plus the selection callback the adapter passes in, so bound
 * listeners can reach it.
 */
package app.salaried.adapters

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelectionCardBinding

class BankAccountSelectionViewHolder (
    val binding: SelectionCardBinding,
    val onItemSelected: (position: Int) -> Unit?
): RecyclerView.ViewHolder(binding.root) {
    companion object{
        const val viewType = 0
    }
}
