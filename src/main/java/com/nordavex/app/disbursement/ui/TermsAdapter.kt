/*
 * Shows agreement terms as checkbox rows bound through AgreeCheckboxBinding, keeping each tick on
 * its IAgreeContent item. Each tap on a row or its checkbox updates that item and passes the whole
 * list to OnTermsCheckListener. A row whose id is -1 also shows a divider and a privacy link that
 * calls DialogActionListener.onAction.
 */
package com.nordavex.app.disbursement.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordavex.app.R
import com.nordavex.app.disbursement.model.IAgreeContent
import app.databinding.AgreeCheckboxBinding
import aadhar.dialog.DialogActionListener

class TermsAdapter(onchecklistener: OnTermsCheckListener, onClickListener: DialogActionListener) :
    RecyclerView.Adapter<TermsAdapter.TermsViewHolder>() {
    lateinit var itemClickListener: DialogActionListener
    lateinit var listener: OnTermsCheckListener
    /**
     * Read by position at bind time; the list is filled from outside the adapter.
     */
    var items : ArrayList<IAgreeContent> = ArrayList()

    init {
        listener = onchecklistener
        itemClickListener = onClickListener
    }

    inner class TermsViewHolder(iagreeDataView: AgreeCheckboxBinding) :
        RecyclerView.ViewHolder(iagreeDataView.root) {
        val binding = iagreeDataView }

    override fun onBindViewHolder(holder: TermsViewHolder, position: Int) {
        // An id of -1 marks the row that carries the divider and privacy link; other rows hide
        // both, which also resets a recycled row.
        if (items[position].id == -1){
            holder.binding.divider.visibility = View.VISIBLE
            holder.binding.privacyText.visibility = View.VISIBLE
            holder.binding.privacyText.setOnClickListener {
                itemClickListener.onAction()
            }
        } else {
            holder.binding.divider.visibility = View.GONE
            holder.binding.privacyText.visibility = View.GONE
        }

        holder.binding.agreeContent = items[position]
        // Cleared so that setting isChecked on a recycled row cannot fire a checked-change
        // listener left over from earlier.
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        holder.binding.checkBox.isChecked = items[position].isChecked
        holder.binding.checkBox.setOnClickListener {
            // The tick is kept on the row's term; the whole list is passed, not the tapped row.
            items[position].isChecked = holder.binding.checkBox.isChecked
            listener.onTermsSelected(items)
        }
        // A tap anywhere on the row calls performClick on the checkbox, which toggles it and then
        // runs the click listener above.
        holder.itemView.setOnClickListener {
            holder.binding.checkBox.performClick()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermsViewHolder {
        return TermsViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.terms_and_condition_rowcell,
                parent,
                false
            )
        )
}

    override fun getItemCount(): Int {
        return items.size
    }

    interface OnTermsCheckListener {
        fun onTermsSelected(terms :ArrayList<IAgreeContent>)
    }


}
