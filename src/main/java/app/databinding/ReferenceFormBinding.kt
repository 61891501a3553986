/*
 * Binds one reference-contact card to an AdditionalContactRequest.Contact in both directions.
 * Going forward, setHandler or invalidateAll marks dirtyFlags, and executeBindings fills the
 * mobile and name inputs, the arrow and relation icons, the labels and the visibility of the
 * expanding section from the contact. Going back, three InverseBindingListener inner classes copy
 * edited text from the inputs and the relation label into whichever contact is current when the
 * text changes. Field bit 1 means a new handler and bit 2 a full refresh, and the watchers are
 * attached only on a full refresh.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.model.AdditionalContactRequest
import adapters.setEditTextValue
import adapters.setViewVisibility
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.nordavex.app.R
import com.nordavex.app.network.apicall.Constant

class ReferenceFormBinding private constructor(
    bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>
) : FormBinding11(
    bindingComponent,
    view,
    bindings[13] as AppCompatButton,
    bindings[9] as TextInputEditText,
    bindings[8] as TextInputEditText,
    bindings[4] as AppCompatImageView,
    bindings[1] as AppCompatImageView,
    bindings[6] as ConstraintLayout,
    bindings[11] as TextInputLayout,
    bindings[10] as ConstraintLayout,
    bindings[12] as TextInputLayout,
    bindings[3] as AppCompatTextView,
    bindings[2] as AppCompatTextView,
    bindings[7] as AppCompatTextView,
    bindings[5] as View
) {
    /**
     * These are created once per binding and passed again on each full refresh. The adapter's
     * setTextWatcher tracks the previous listener and replaces it, so they do not stack.
     */
    val nameWatcher: NameWatcher = NameWatcher()
    val relationWatcher: RelationWatcher = RelationWatcher()
    val mobileWatcher: MobileWatcher = MobileWatcher()
    var dirtyFlags: Long = -1L

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewsWithIds)
    )

    override fun setHandler(handler: AdditionalContactRequest.Contact?) {
        this.handler = handler
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(37)
        requestRebind()
    }

    override fun executeBindings() {
        // This is a var because bits 4, 8, 0x10 and 0x20 are ORed into this local copy only, as
        // markers of which relation checks ran. They never reach the dirtyFlags field.
        var dirty = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val contact = handler
        var relationType: String? = null
        var relationId: Int? = null
        var addMore = false
        var expand = false
        var isFather = false
        var name: String? = null
        var mobile: String? = null
        var optional = false

        if ((dirty and 3L) != 0L) {
            if (contact != null) {
                addMore = contact.isAddMore
                relationId = contact.relationId
                expand = contact.isExpand
                relationType = contact.relationType
                mobile = contact.mobile
                optional = contact.isOptional
                name = contact.name
            }
            // Father is matched on the relationType text, ignoring case. A null type gives false.
            isFather = relationType != null && relationType.equals("Father", ignoreCase = true)
            dirty = if (isFather) dirty or 8L else dirty or 4L
        }
        // Mother is tested only when bit 4 marks that the type was not Father.
        var isParent = (dirty and 4L) != 0L && relationType != null && relationType.equals("Mother", ignoreCase = true)
        if ((dirty and 3L) != 0L) {
            if (isFather) {
                isParent = true
            }
            // isParent is true for Father or Mother and is then marked by bit 0x20. Bit 0x10 lets
            // the Spouse test below run only for non-parents.
            dirty = if (isParent) dirty or 0x20L else dirty or 0x10L
        } else {
            isParent = false
        }
        // Worked case: the type "mother" sets bit 4, then isParent true and bit 0x20, so isSpouse
        // stays false and showRelationType is false. The type "Friend" or null leaves both false,
        // so the relation label is shown.
        val isSpouse = (dirty and 0x10L) != 0L && relationType != null && relationType.equals("Spouse", ignoreCase = true)
        // The relation type field is only shown for relations other than father, mother or spouse
        val showRelationType = if ((dirty and 3L) != 0L) !(isParent || isSpouse) else false

        if ((dirty and 3L) != 0L) {
            // emailInput carries the contact's mobile and passwordInput its name. MobileWatcher
            // and NameWatcher write them back the same way round.
            emailInput.setEditTextValue(mobile)
            passwordInput.setEditTextValue(name)
            if (expand) {
                Glide.with(startIcon.context).load(R.drawable.ic_arrow_up_gray).into(startIcon)
            } else {
                Glide.with(startIcon.context).load(R.drawable.ic_arrow_down_gray).into(startIcon)
            }
            // The icon is chosen by comparing relationId with the Constant ids, while the label
            // checks above use the relationType text. The icon and the label visibility can
            // therefore disagree if a contact's id and text differ.
            if (relationId == Constant.RELATION_ID_FATHER) {
                Glide.with(endIcon.context).load(R.drawable.ic_father).into(endIcon)
            } else if (relationId == Constant.RELATION_ID_MOTHER) {
                Glide.with(endIcon.context).load(R.drawable.ic_mother).into(endIcon)
            } else if (relationId == Constant.RELATION_ID_SPOUSE) {
                Glide.with(endIcon.context).load(R.drawable.ic_spouse).into(endIcon)
            } else {
                Glide.with(endIcon.context).load(R.drawable.ic_reference).into(endIcon)
            }
            setViewVisibility(containerOne, expand)
            setViewVisibility(labelTwo, optional)
            // For example, an empty type with addMore false shows the reference string, an empty
            // type with addMore true shows new_references, and any other type is shown as it is.
            labelOne.text = if (relationType.isNullOrEmpty() && !addMore) {
                labelOne.context.getString(R.string.reference)
            } else if (relationType.isNullOrEmpty()) {
                labelOne.context.getString(R.string.new_references)
            } else {
                relationType
            }
            TextViewBindingAdapter.setText(labelThree, relationType)
            setViewVisibility(labelThree, showRelationType)
            setViewVisibility(divider, expand)
        }
        // Bit 2 comes from invalidateAll, which the init block calls. The watchers are therefore
        // attached on the first pass and on later full refreshes, but not on each setHandler.
        if ((dirty and 2L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, mobileWatcher)
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, nameWatcher)
            TextViewBindingAdapter.setTextWatcher(labelThree, null, null, null, relationWatcher)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * This assigns instead of ORing. Bit 2 alone still passes the mask of 3, so every view is
     * refreshed as well as the watchers being re-attached.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 37 is the id that setHandler passes to notifyPropertyChanged.
        if (variableId != 37) {
            return false
        }
        setHandler(variable as AdditionalContactRequest.Contact?)
        return true
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        val sViewsWithIds = SparseIntArray()

        init {
            // These four ids go to slots 10 to 13 of the 14-slot array, which the constructor
            // hands to FormBinding11 along with the tagged views.
            sViewsWithIds.put(R.id.lay_reference, 10)
            sViewsWithIds.put(R.id.lay_full_name, 11)
            sViewsWithIds.put(R.id.lay_select_contact, 12)
            sViewsWithIds.put(R.id.btn_save, 13)
        }
    }

    /**
     * Reads the handler at change time, so edits go to the contact set most recently, and with no
     * handler the edit is dropped. Writing the field does not touch dirtyFlags, so no rebind
     * follows here.
     */
    inner class MobileWatcher : InverseBindingListener {
        override fun onChange() {
            val string = TextViewBindingAdapter.getTextString(emailInput)
            val contact = handler
            if (contact != null) {
                contact.mobile = string
            }
        }
    }

    inner class NameWatcher : InverseBindingListener {
        override fun onChange() {
            val string = TextViewBindingAdapter.getTextString(passwordInput)
            val contact = handler
            if (contact != null) {
                contact.name = string
            }
        }
    }

    /**
     * Writes the relation label's text back as relationType. The next handler-driven pass
     * recomputes the Father, Mother and Spouse checks from it.
     */
    inner class RelationWatcher : InverseBindingListener {
        override fun onChange() {
            val string = TextViewBindingAdapter.getTextString(labelThree)
            val contact = handler
            if (contact != null) {
                contact.relationType = string
            }
        }
    }

    init {
        emailInput.setTag(null)
        passwordInput.setTag(null)
        startIcon.setTag(null)
        endIcon.setTag(null)
        containerOne.setTag(null)
        (bindings[0] as CardView).setTag(null)
        labelTwo.setTag(null)
        labelOne.setTag(null)
        labelThree.setTag(null)
        divider.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
