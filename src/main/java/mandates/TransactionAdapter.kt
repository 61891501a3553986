/*
 * Shows a mandate's transaction details as list rows, each with a title, a time, an amount and an
 * icon loaded through Glide. Every bind reads the list by position, and its size sets the row
 * count. A null entry binds null text, which the text views show as empty.
 */
package mandates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nordavex.app.R
import com.nordavex.app.settings.data.model.AutoPayMandateHistoryResponse
import app.databinding.IconTextBinding3

class TransactionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var transactionDetails: List<AutoPayMandateHistoryResponse.Data.MandateItem.MandateTransactionDetails?> =
        arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TransactionViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_mandate_transaction,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val data = transactionDetails[position]

        (holder as TransactionViewHolder).apply {
            // The amount fills the title view and the title fills the subtitle, so the amount is
            // the row's headline.
            binding.subtitleText.text = data?.title
            binding.bodyText.text = data?.time
            binding.titleText.text = data?.amount

            // The placeholder shows until the image loads, and loading into the same view replaces
            // any earlier request from a reused row.
            Glide.with(itemView.context).load(data?.icon)
                .placeholder(R.drawable.image_placeholder)
                .into(binding.icon)
        }

    }

    override fun getItemCount() = transactionDetails.size

    inner class TransactionViewHolder(val binding: IconTextBinding3) :
        RecyclerView.ViewHolder(binding.root)
}
