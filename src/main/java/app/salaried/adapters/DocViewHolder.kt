/*
 * Holds one document tile's binding together with the add and delete callbacks, so the adapter's
 * bind code can call them from click listeners.
 */
package app.salaried.adapters

import androidx.recyclerview.widget.RecyclerView
import app.databinding.SalariedDocHolderBinding

class DocViewHolder(
    val binding: SalariedDocHolderBinding,
    val onAddItemClick: () -> Unit,
    val onDeleteClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.squareView) {
    companion object {
        const val ITEM_TYPE_PLACEHOLDER = 0
    }

}
