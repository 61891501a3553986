/*
 * Shows the dataset list of an EmailUsData state in a RecyclerView, one card per entry, and routes
 * card taps to the supplied callback. The list stays empty until state is assigned, because the
 * item count reads state.dataset and is 0 while either is null. Each bind wraps the entry, the
 * state's flag and the callback in a ClickHandler, with a fixed last argument of 1.
 */
package app.emailus

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DatasetCardBinding
import app.dialog2.ClickHandler
import app.emailus2.EmailUsData
import com.nordavex.app.R
import com.nordavex.app.help.email_us.model.Dataset

class EmailUsAdapter(
    onEmailUsItemClick: EmailUsCallback,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read on every bind and count call.
     */
    var state: EmailUsData? = null
    /**
     * Holds only the binding of the most recently created holder; each holder keeps its own
     * binding.
     */
    lateinit var itemBinding: DatasetCardBinding

    var onItemClick: EmailUsCallback = onEmailUsItemClick

    class EmailUsViewHolder(
        val binding: DatasetCardBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        itemBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_email_us_item,
            parent,
            false
        )
        return EmailUsViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates EmailUsViewHolder.
        val emailUsViewHolder = holder as EmailUsViewHolder

        val flag = state?.flag
        // The position stays within range because getItemCount uses the size of this same list.
        val currentData: Dataset? = state?.dataset?.get(position)
        val clickListener = onItemClick


        emailUsViewHolder.binding.apply {
            dataset = currentData

            // The callback is read at bind time, so a reassigned onItemClick applies only to cards
            // bound afterwards.
            card.setOnClickListener(ClickHandler(currentData, flag, clickListener, 1))
        }

    }

    override fun getItemCount(): Int {
        return state?.dataset?.size ?: 0
    }
}
