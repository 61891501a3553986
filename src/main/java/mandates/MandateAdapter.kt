/*
 * Binds autopay mandate history entries to data-bound RecyclerView rows. Each bind fills the id,
 * maximum amount, status and created date. It then either restyles the row for a cancelled mandate
 * or restores the look captured when the holder was built, since holders are reused across
 * positions. Row clicks go through a MultiTypeClickListener carrying the item.
 */
package mandates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import autopay.MandateListener
import app.injection2.MultiTypeClickListener
import com.nordavex.app.R
import com.nordavex.app.settings.data.model.AutoPayMandateHistoryResponse
import app.databinding.ListItemMandateBinding

class MandateAdapter(val listener: MandateListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<AutoPayMandateHistoryResponse.Data.MandateItem?> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MandateViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_mandate,
                parent,
                false
            ),
            listener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MandateViewHolder).apply {
            val item = items[position]

            binding.tvMandateId.text = item?.mandateId
            binding.tvMaxAmount.text = item?.maxAmount.toString()
            binding.tvStatus.text = item?.mandateStatus

            // The match ignores case, so "CANCELLED" and "cancelled" both take this branch; a null
            // item or null status compares as false and gets the default styling.
            if (item?.mandateStatus.equals("Cancelled", true)) {
                binding.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.redColor
                    )
                )
                binding.tvExpiryDate.visibility = View.VISIBLE
                binding.ivArrow.visibility = View.GONE
                binding.tvExpiryDate.text = String.format(
                    "Cancelled on %s",
                    item?.mandateCancelledTime
                )

            } else {
                // Restores the layout's original color, expiry text and visibility, so a holder
                // that last showed a cancelled mandate does not keep red status text and a hidden
                // arrow.
                binding.tvStatus.setTextColor(defaultStatusColors)
                binding.tvExpiryDate.visibility = defaultExpiryVisibility
                binding.tvExpiryDate.text = defaultExpiryText
                binding.ivArrow.visibility = defaultArrowVisibility
            }

            binding.tvCreatedDate.text = String.format("Created on %s", item?.mandateCreatedTime)

            // A new listener is set on every bind, so a reused row reports its current item, with
            // type 1.
            holder.itemView.setOnClickListener(
                MultiTypeClickListener(
                    item,
                    this@MandateAdapter,
                    1
                )
            )
        }
    }

    override fun getItemCount() = items.size

    inner class MandateViewHolder(val binding: ListItemMandateBinding, listener: MandateListener) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Read once from the freshly inflated layout, before any bind changes it, as the baseline
         * for non-cancelled rows.
         */
        val defaultStatusColors = binding.tvStatus.textColors
        val defaultExpiryVisibility = binding.tvExpiryDate.visibility
        val defaultExpiryText: CharSequence? = binding.tvExpiryDate.text
        val defaultArrowVisibility = binding.ivArrow.visibility
    }
}
