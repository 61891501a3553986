/*
 * Binds a confirmation dialog's title, subtitle and icon to their views, and pushes changes lazily
 * through a dirty-bit mask. Each setter stores its value, sets one bit under the object lock,
 * notifies its property id and requests a rebind. executeBindings later takes and clears the mask,
 * then updates only the views whose bits are set. The bits are 1 for the subtitle, 2 for the icon,
 * 4 for the title and 8 for a full refresh from invalidateAll.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bumptech.glide.Glide
import com.nordavex.app.R

class ConfirmDialogBinding4 private constructor(
    bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>
) : DialogBinding(
    bindingComponent,
    view,
    bindings[6] as Button,
    bindings[7] as Button,
    bindings[2] as AppCompatTextView,
    bindings[1] as AppCompatTextView
) {
    /**
     * Starts with every bit set, and the init block then replaces it with the full-refresh bit 8.
     */
    var dirtyFlags: Long = -1L
    val iconView: AppCompatImageView

    /**
     * mapBindings fills an 8-slot array from the layout and uses sViewsWithIds to place the
     * id-only views at indices 4 to 7, which the primary constructor reads.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds)
    )

    override fun setSubtitle(subTitle: String?) {
        this.subtitle = subTitle
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(87)
        requestRebind()
    }

    override fun setTitle(title: String?) {
        this.title = title
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(40)
        requestRebind()
    }

    override fun setIcon(icon: Drawable?) {
        this.icon = icon
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(50)
        requestRebind()
    }

    override fun executeBindings() {
        // The mask is read and cleared under the lock, so a setter running at the same time sets
        // its bit on the cleared mask and gets its own next pass instead of being lost.
        val dirty = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val subTitle = this.subtitle
        val icon = this.icon
        val title = this.title

        // 0xA is icon bit 2 or full bit 8. For example, a fresh binding with mask 8 passes all
        // three checks below, while a lone setTitle with mask 4 skips this one and reaches only
        // the title check.
        if ((dirty and 0xAL) != 0L) {
            Glide.with(iconView.context).load(icon).placeholder(R.drawable.notification_icon_bell).into(iconView)
        }
        if ((dirty and 0xCL) != 0L) {
            TextViewBindingAdapter.setText(titleView, title)
        }
        if ((dirty and 9L) != 0L) {
            TextViewBindingAdapter.setText(subtitleView, subTitle)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * This assigns rather than ORs, but bit 8 is in every mask that executeBindings tests, so no
     * view is skipped.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Ids 40, 87 and 50 are the ones the setters pass to notifyPropertyChanged. Any other id
     * returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId == 40) {
            setTitle(variable as String?)
            return true
        }
        if (variableId == 87) {
            setSubtitle(variable as String?)
            return true
        }
        if (variableId == 50) {
            setIcon(variable as Drawable?)
            return true
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.gl_start, 4)
            sViewsWithIds.put(R.id.gl_end, 5)
            sViewsWithIds.put(R.id.btn_no, 6)
            sViewsWithIds.put(R.id.btn_yes, 7)
        }
    }

    init {
        (bindings[0] as ConstraintLayout).setTag(null)
        // iconView has no initializer, so it must be assigned here from slot 3 before any binding
        // pass reads it.
        iconView = bindings[3] as AppCompatImageView
        iconView.setTag(null)
        titleView.setTag(null)
        subtitleView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
