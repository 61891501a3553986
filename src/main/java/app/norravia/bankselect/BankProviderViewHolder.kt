/*
 * Holds the inflated avatar binding together with the adapter's selection callback, so both can be
 * reached through the holder.
 */
package app.norravia.bankselect

import androidx.recyclerview.widget.RecyclerView
import app.baa.CommonBankListResponse
import app.databinding.CircleAvatarBinding

class BankProviderViewHolder(
    val binding: CircleAvatarBinding,
    val onItemSelected: (_position: Int, vo: CommonBankListResponse, add: Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        val VIEW_TYPE = 0
    }
}
