/*
 * Shows a list of editable contact cards, each with a name field, a phone field, a relation picker
 * and a save button. updateData supplies the contacts and relation choices, and onBindViewHolder
 * wires each card's clicks, popup and text watchers. ContactViewHolder keeps the save button's
 * state in step with the fields. Header taps go to ItemClickListener to expand or collapse cards,
 * relation picks go to RelationMenuListener, and valid saves and phone edits reach
 * ContactActionListener by position.
 */
package contacts

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.nordavex.app.R
import app.databinding.FormBinding11
import app.kyc2.FamilyResponse
import listeners.ContactActionListener
import app.model.AdditionalContactRequest
import app.utils.DebouncedClickListener
import app.utils.addAfterTextChangedListener
import app.utils.isValidFullName

class ContactAdapter(
    private val listener: ContactActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    private var contacts: MutableList<AdditionalContactRequest.Contact> = mutableListOf()
    private var relations: MutableList<FamilyResponse.FamilyMember> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: List<AdditionalContactRequest.Contact>,relationList : List<FamilyResponse.FamilyMember>) {
        // toMutableList makes a new list, so the caller's list is not changed through the adapter,
        // but the contact objects inside are the same instances.
        contacts = list.toMutableList()
        this.relations.clear()
        this.relations.addAll(relationList)
        notifyDataSetChanged()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ContactViewHolder) {
            val contact = contacts[position]
            val contactList = contacts
        binding.setHandler(contact)
            // Passes the adapter's own contacts list, so the listener can flip isExpand on this
            // row and the others and refresh them.
            binding.containerTwo.setOnClickListener(
                ItemClickListener(
                    contactList,
                    position,
                    this@with,
                    0
                )
            )

            // Checks run in order and only the first failure sets an error. The name must be
            // non-empty and pass isValidFullName, then the phone must keep at least 10 characters
            // once whitespace is removed: "98765 43210" gives 10 and passes, "98765 4321" gives 9
            // and fails. Only when all pass are both errors cleared and onSave called.
            holder.binding.submitButton.setOnClickListener (DebouncedClickListener{
                        if (TextUtils.isEmpty(holder.binding.emailInput.text.toString())) {
                            holder.binding.inputLayoutOne.context?.let {
                                holder.binding.inputLayoutOne.error = it.getString(R.string.enter_valid_full_name)
                            }
                        } else if (!holder.binding.emailInput.isValidFullName(
                                holder.binding.emailInput.text.toString()
                            )) {
                            holder.binding.inputLayoutOne.context?.let {
                                holder.binding.inputLayoutOne.error = it.getString(R.string.enter_valid_last_name)
                            }
                        } else if (holder.binding.passwordInput.text.toString().replace("\\s".toRegex(), "").length < 10) {
                            holder.binding.inputLayoutTwo.context?.let {
                                holder.binding.inputLayoutTwo.error = it.getString(R.string.mobile_number_ten_digits)
                            }
                        } else {
                            holder.binding.inputLayoutOne.error = ""
                            holder.binding.inputLayoutTwo.error = ""
                            holder.listener.onSave(position, contact)
                        }
            })


        // Each tap builds a new popup from the current relation names, so a refill by updateData
        // shows on the next tap.
        binding.labelThree.setOnClickListener {
            PopupMenu(binding.root.context, binding.labelThree).also { popup ->
                relationList.forEach {
                    popup.menu.add(it.name)
                }
                popup.setOnMenuItemClickListener(RelationMenuListener(this@with, contact, popup))
                popup.show()
            }
        }

            // The flag keeps a rebind of this holder from adding a second pair of watchers.
            if (!watchersAttached) {
            watchersAttached = true
            binding.emailInput.addAfterTextChangedListener {
                // The focus check limits this to edits made while the field is focused, so text
                // set without focus leaves the button alone. enableSave turns the button on
                // without rerunning the checks in updateSaveState.
                if(binding.emailInput.hasFocus()) {
                    enableSave()
                }
            }

            binding.passwordInput.addAfterTextChangedListener {
                if(binding.passwordInput.hasFocus()) {
                    enableSave()
                    listener.onPhoneChanged(position)
                }
            }
            }

            // Recomputes the button state on every bind from the current field text and the
            // contact's relation type.
            updateSaveState(contact.relationType)
        }

    }


    class ContactViewHolder(
        internal val binding: FormBinding11,
        internal val listener: ContactActionListener,
        internal val relationList: List<FamilyResponse.FamilyMember>
    ) : RecyclerView.ViewHolder(binding.root) {


        internal var watchersAttached = false

        companion object {
            const val DEFAULT_TYPE = 0
        }

        internal fun enableSave(){
            binding.submitButton.isEnabled = true
            binding.submitButton.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(binding.emailInput.context, R.color.bullet_color))
        }

        /**
         * Disables and greys the button when the relation is null or empty, the phone is empty or
         * has fewer than 10 non-whitespace characters, or the name is empty. Otherwise it enables
         * the button.
         */
        internal fun updateSaveState(relation: String?) {
            if (relation.isNullOrEmpty() ||
                binding.passwordInput.text.toString().length == 0 ||
                binding.passwordInput.text.toString().replace("\\s".toRegex(), "").length < 10 ||
                binding.emailInput.text.toString().length == 0) {
                binding.submitButton.isEnabled = false
                binding.submitButton.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(binding.emailInput.context, R.color.disabled_grey))
            }
            else {
                enableSave()
            }
        }
    }

    /**
     * Each holder shares the adapter's relations list, which updateData refills in place.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = ContactViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_contact_card_parent,
            parent,
            false
        ), listener,relations
    )


    override fun getItemCount() = contacts.size


    /**
     * Using the position as the view type gives each row its own type, so RecyclerView reuses a
     * holder only for the position it was created for.
     */
    override fun getItemViewType(position: Int) = position
    override fun getItemId(position: Int) = position.toLong()
}
