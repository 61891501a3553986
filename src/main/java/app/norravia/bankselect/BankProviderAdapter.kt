/*
 * Shows a nullable list of bank entries as circular avatars with short names. Selection and lock
 * flags are stored on the entries themselves. Each mutator rewrites those flags in place and then
 * redraws the whole list. The context used for the selection colours is captured when a view
 * holder is created, and binding reads it back. Each holder carries the selection callback passed
 * to the constructor.
 */
package app.norravia.bankselect

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.baa.CommonBankListResponse
import app.databinding.CircleAvatarBinding
import app.dialog2.ActionClickListener
import com.bumptech.glide.Glide
import com.nordavex.app.R

/**
 * An avatar click selects its bank (unless the banks are locked) and passes whether it was locked,
 * with the adapter position read at click time.
 */
class BankProviderAdapter(
    private val onItemSelected: (
    _position: Int,
    bank: CommonBankListResponse,
    add: Boolean
) -> Unit
) : RecyclerView.Adapter<BankProviderViewHolder>() {

    /**
     * Null until setData runs, and getItemCount reports 0 while it is null. The selection methods
     * mutate these entries, so the caller's objects see the flag changes.
     */
    var banks: List<CommonBankListResponse>? = null
    /**
     * Filled in onCreateViewHolder from the parent view. While it is null, binding skips
     * colouring.
     */
    private var context: Context? = null

    /**
     * Keeps the caller's list reference as it is and redraws every row.
     */
    fun setData(dataList: List<CommonBankListResponse>) {
        banks = dataList
        notifyDataSetChanged()
    }

    /**
     * An unknown bankId marks only "otherbank" and clears the other flags.
     */
    fun selectBank(bankId: String) {
        // When banks is null, find is also null, and the first branch's forEach then does nothing.
        val find = banks?.find { it.baBankId == bankId }
        // Example: with ids "a" and "otherbank" and bankId "x", only "otherbank" ends up selected.
        if (find == null) {
            // select OTHER
            banks?.forEach {
                it.isSelected = it.baBankId == "otherbank"
            }
        } else {
            // select the matching bank
            banks?.forEach {
                // Example: bankId "a" selects "a" and deselects every other entry, so at most one
                // entry with that id stays flagged.
                it.isSelected = it.baBankId == bankId
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the first selected id in list order. It returns null for a null or empty list or
     * when nothing is selected.
     */
    fun getSelectedBankId(): String? {
        for (bank in banks.orEmpty()) {
            if (bank.isSelected) {
                return bank.baBankId
            }
        }

        return null
    }

    fun clearSelection() {
        // Clears only isSelected; itemLocked keeps its value.
        banks?.forEach { it.isSelected = false }
        notifyDataSetChanged()
    }

    fun setAllSelected(value: Boolean){
        // Sets itemLocked on every entry and leaves isSelected unchanged.
        banks?.forEach { it.itemLocked = value }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = banks?.size ?: 0

    override fun onBindViewHolder(holder: BankProviderViewHolder, position: Int) {
        val bindingAdapterPosition = holder.bindingAdapterPosition
        if (banks != null) {
            val get = banks?.get(position)
            get?.let {
                val context: Context? = context

                when {
                    // Both branches set the border and the text colour, so a recycled holder never
                    // keeps the previous row's colours.
                    get.isSelected -> {
                        if (context != null) {
                            holder.binding.avatarView.borderColor = context.getColor(R.color.bullet_color)
                            holder.binding.nameText.setTextColor(context.getColor(R.color.bullet_color))
                        }
                    }
                    else -> {
                        if (context != null) {
                            holder.binding.avatarView.borderColor = context.getColor(R.color.White_Smoke)
                            holder.binding.nameText.setTextColor(context.getColor(R.color.black))
                        }
                    }
                }
                // set image url
                Glide.with(holder.binding.avatarView.context)
                    .load(get.bankImage)
                    .centerCrop()
                    .error(R.drawable.ic_coin)
                    .into(holder.binding.avatarView)
                holder.binding.nameText.text = get.bankShortName
                // A new listener is built on every bind with this row's entry and holder, so it
                // matches the row currently shown.
                holder.binding.avatarView.setOnClickListener(ActionClickListener(get, this, holder, 4))
            }
        }
    }

    /**
     * Each holder gets the same onItemSelected. The context is stored after the holder is built.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = BankProviderViewHolder(
        CircleAvatarBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onItemSelected
    ).also { context = parent.context }
}
