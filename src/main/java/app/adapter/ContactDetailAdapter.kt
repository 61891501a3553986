/*
 * Shows a list of contacts as read-only input rows, each with a number text, a title built from
 * the contact's relation, and a clear icon that only editable contacts get. Callers fill the
 * public dataList themselves. Nothing in this class notifies RecyclerView when that list changes.
 * A tap on the clear icon goes to a MultiActionClickListener, which gets the adapter's callBack,
 * the bound contact and the holder.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.contact.Contact
import app.databinding.InputBinding
import app.dialog2.MultiActionClickListener
import app.utils.capitalize
import com.nordavex.app.R

/**
 * callBack is not used directly here. It is handed to the clear icon's listener on every bind.
 */
class ContactDetailAdapter(private var callBack: ContactClickListener) :
    RecyclerView.Adapter<ContactDetailAdapter.ContactViewHolder>() {
    /**
     * The row order in RecyclerView is the order of this list, so position n binds dataList[n].
     */
    val dataList = arrayListOf<Contact>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val binding = InputBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.adapter_contact_details_list, parent, false)
        )
        return ContactViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        val contact = dataList[position]
        // The contact number field is display-only
        holder.binding.run {
            // All three flags are set on every bind, so a recycled holder can never come back
            // editable.
            inputField.isEnabled = false
            inputField.isClickable = false
            inputField.isFocusable = false
            holder.binding.inputField.setText(
                rootView.context.getString(
                    R.string.contact_detail_contact_number, contact.number
                )
            )
            // Only an isEditable value of exactly 1 shows the icon. Any other value hides it and
            // frees its space, because the icon is set to GONE.
            clearIcon.visibility =
                if (contact.isEditable == 1) View.VISIBLE else View.GONE
            hintText.text =
                rootView.context.getString(
                    R.string.contact_detail_contact_title, contact.relation?.capitalize()
                )
            clearIcon.setOnClickListener(MultiActionClickListener(callBack, contact, holder, 4))
        }
    }

    override fun getItemCount(): Int = dataList.size

    class ContactViewHolder(val binding: InputBinding) :
        RecyclerView.ViewHolder(binding.rootView)

    /**
     * Declares a per-contact callback with the contact and its position. This adapter only passes
     * it along and never calls it.
     */
    interface ContactClickListener {
        fun onContactClick(contact: Contact, position: Int)
    }
}
