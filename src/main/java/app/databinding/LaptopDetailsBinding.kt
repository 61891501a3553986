/*
 * Binds a laptop form to a ProgressViewModel: the laptop's status drives rootLayout's visibility
 * and two radio options, its cost fills amountInput, and edits to amountInput flow back into the
 * laptop's cost. Setting data, a change in the observed laptopResult LiveData, or invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock and refreshes only what they cover. The LiveData is registered as local
 * field 0, so its changes come back through onFieldChange.
 */
package app.databinding

import adapters.setEditTextValue
import adapters.setViewVisibility
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.lifecycle.LiveData
import app.creditlimit.contact.ProgressViewModel
import app.model.AssetHolder
import app.model.Laptop
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.nordavex.app.R

/**
 * Views come from the os array filled by mapBindings, with slots placed by SPARSE_VIEW_INDEXES;
 * for example, slot 12 is the RadioGroup and slots 14 and 16 are the previous and next text views.
 */
class LaptopDetailsBinding private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) :
    RadioFormBinding(bindingComponent, view, os[2] as ConstraintLayout, os[4] as TextInputEditText, os[3] as TextInputLayout, os[5] as RadioButton, os[1] as RadioButton, os[12] as RadioGroup, os[16] as AppCompatTextView, os[14] as AppCompatTextView, os[7] as AppCompatTextView) {
    var costTextWatcher: InverseBindingListener
    /**
     * Bit 1 means laptopResult changed, 2 means data was set and 4 means a full refresh; 8 and
     * 0x10 are set only on the local copy inside executeBindings.
     */
    var mDirtyFlags: Long

    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, SPARSE_VIEW_INDEXES))

    override fun executeBindings() {
        var l: Long
        val viewModel: ProgressViewModel?
        synchronized(this) {
            l = mDirtyFlags
            mDirtyFlags = 0
        }

        viewModel = data
        var hasStatus = 0
        var statusChecked = false
        var cost: Int? = null
        // The mask 7 covers bits 1, 2 and 4, so any pending change re-reads laptopResult and
        // registers it again as local field 0.
        if (l and 7 != 0L) {
            val laptopResult = viewModel?.laptopResult
            updateLiveDataRegistration(0, laptopResult)
            val holder = laptopResult?.value as AssetHolder?
            val laptop = holder?.laptop
            val status: Boolean?
            if (laptop != null) {
                status = laptop.status
                cost = laptop.cost
            } else {
                status = null
                cost = null
            }

            // A null status unboxes to false, so an unknown status binds like false for
            // rootLayout's visibility and for noOption.
            statusChecked = ViewDataBinding.safeUnbox(status)
            hasStatus = if (status != null) 0x1 else 0x0
            // 0x10 marks a known status, 0x8 an unknown one
            l = if (hasStatus != 0) l or 0x10L else l or 8L
        }

        val statusUnchecked = if (l and 0x10L != 0L) !statusChecked else false
        // Traced: status false gives statusChecked false and bit 0x10, so statusUnchecked is true
        // and yesOption is checked while noOption is not. Status true checks only noOption. Status
        // null sets bit 8 and leaves both unchecked.
        val yesChecked = if (l and 0x7L != 0L && hasStatus != 0) statusUnchecked else false
        if (l and 7 != 0L) {
            setViewVisibility(rootLayout, statusChecked)
            amountInput.setEditTextValue(cost)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(yesOption, yesChecked)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(noOption, statusChecked)
        }

        // Bit 4 is set only by invalidateAll, so the text watcher and helper text are applied once
        // per full refresh, not on every data change.
        if (l and 4 != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(amountInput, null, null, null, costTextWatcher)
            // The text reads "(in multiples of ", then the rupee_symbol string resource, then
            // "1000)".
            amountLayout.helperText =
                StringBuilder(
                    "(in multiples of "
                ).append(amountLayout.resources.getString(R.string.rupee_symbol)).append("1000)")
                    .toString()
        }

    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    /**
     * This overwrites rather than ORs the bits: bit 4 alone already passes the 7 mask, so earlier
     * bits add nothing.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    /**
     * Only local field 0, the laptopResult LiveData, is tracked; any other id reports no change.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeLaptopResult(
                obj as LiveData<*>?,
                fieldId
            )
        }
        return false
    }

    private fun onChangeLaptopResult(laptopResult: LiveData<*>?, fieldId: Int): Boolean {
        // Field id 0 marks bit 1; any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
            return true
        }
        return false
    }

    override fun setData(viewModel: ProgressViewModel?) {
        data = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyPropertyChanged(27)
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false
    }

    companion object {
        @JvmField
        val SPARSE_VIEW_INDEXES = SparseIntArray()

        init {
            SPARSE_VIEW_INDEXES.put(R.id.iv_logo, 6)
            SPARSE_VIEW_INDEXES.put(R.id.tv_title, 7)
            SPARSE_VIEW_INDEXES.put(R.id.lay_fragment, 8)
            SPARSE_VIEW_INDEXES.put(R.id.gl_start, 9)
            SPARSE_VIEW_INDEXES.put(R.id.gl_end, 10)
            SPARSE_VIEW_INDEXES.put(R.id.tv_laptop, 11)
            SPARSE_VIEW_INDEXES.put(R.id.rg_laptop, 12)
            SPARSE_VIEW_INDEXES.put(R.id.view, 13)
            SPARSE_VIEW_INDEXES.put(R.id.tv_prev, 14)
            SPARSE_VIEW_INDEXES.put(R.id.view_divider, 15)
            SPARSE_VIEW_INDEXES.put(R.id.tv_next, 16)
        }
    }

    init {
        // Writes the entered cost back into the laptop of the view model
        costTextWatcher = object : InverseBindingListener {
            // This runs when amountInput's text changes, through the watcher attached in
            // executeBindings; empty text stores a null cost.
            override fun onChange() {
                val cost: Int?
                val holder: AssetHolder?
                var laptop: Laptop?
                val costText = amountInput.text.toString()
                if (TextUtils.isEmpty(costText)) {
                    cost = null
                } else {
                    // toIntOrNull() gives null on non-digit text or text above
                    // 2147483647, such as "12a" or "3000000000".
                    cost = costText.toIntOrNull()
                }

                // Nothing is written when data, its laptopResult value or that value's laptop is
                // null.
                if (data == null) {
                    holder = null
                } else {
                    holder = data!!.laptopResult?.value as AssetHolder?
                }

                if (holder == null) {
                    laptop = null
                } else {
                    laptop = holder.laptop
                }

                laptop?.cost = cost
            }
        }
        // The value -1 marks every bit dirty, and invalidateAll below then narrows it to bit 4 and
        // requests the first bind.
        mDirtyFlags = -0x1L
        rootLayout.setTag(null)
        amountInput.setTag(null)
        amountLayout.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        yesOption.setTag(null)
        noOption.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }
}
