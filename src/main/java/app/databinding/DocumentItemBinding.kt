/*
 * Binds one document list row to a DocumentItem: a left icon driven by the item's taken flag, a
 * right image loaded from the item's URL, and a title. setViewModel or invalidateAll sets a bit in
 * dirtyFlags and requests a rebind. executeBindings then takes and clears the mask and, if bit 1
 * (new item) or bit 4 (full refresh) is set, redraws the whole row. The row keeps one
 * CircularProgressDrawable between passes, so each pass can stop the previous spinner before
 * creating a new one.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.document.model.DocumentItem
import app.drawable.DrawableResources
import adapters.setViewVisibility
import com.bumptech.glide.Glide
import com.nordavex.app.R
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

class DocumentItemBinding private constructor(
    bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>
) : LoaderBinding(
    bindingComponent,
    view,
    bindings[2] as AppCompatImageView,
    bindings[1] as AppCompatImageView,
    bindings[4] as ProgressBar,
    bindings[3] as AppCompatTextView
) {
    var dirtyFlags: Long = -1L

    private var loadingSpinner: CircularProgressDrawable? = null

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds)
    )

    override fun executeBindings() {
        val dirty = synchronized(this) {
            val flags = dirtyFlags
            dirtyFlags = 0L
            flags
        }
        val item: DocumentItem? = viewModel
        var photoTag: String? = null
        var taken = false
        var showPhotoTag = false

        // Mask 5 is bit 1 or bit 4. With a null item the three locals keep their defaults: the
        // left icon gets false, the title becomes invisible and the add drawable is loaded.
        if ((dirty and 5L) != 0L) {
            var professionId: String? = null
            if (item != null) {
                taken = item.taken
                professionId = item.profId
                photoTag = item.docName
            }
            // The title is shown only when profId is exactly the string compared here. A null
            // profId gives false.
            showPhotoTag = professionId == "1"
        }
        if ((dirty and 5L) != 0L) {
            setViewVisibility(leftIcon, taken)
            val addDrawable = DrawableResources.getDrawable(rightIcon.context, R.drawable.ic_add_dark_gray)
            // Spinner shown while the document image loads
            val context = rightIcon.context
            // Stopping the old spinner first keeps its animation from running after a new drawable
            // replaces it.
            loadingSpinner?.stop()
            val progress = if (context != null) CircularProgressDrawable(context) else null
            progress?.setStrokeWidth(5.0f)
            progress?.setCenterRadius(30f)
            loadingSpinner = progress
            // There are three outcomes. A non-PDF URL loads with the running spinner as
            // placeholder. A PDF URL shows a fixed PDF drawable without starting the spinner. A
            // missing item or URL shows the add drawable.
            if (item != null && item.url != null) {
                if (item.mimeType != "application/pdf") {
                    progress?.start()
                    Glide.with(rightIcon.context).load(item.url).placeholder(progress).into(rightIcon)
                } else {
                    Glide.with(rightIcon.context).load(R.drawable.ic_img_cs_offer_letter_pdf).into(rightIcon)
                }
            } else {
                Glide.with(rightIcon.context).load(addDrawable).into(rightIcon)
            }
            TextViewBindingAdapter.setText(titleText, photoTag)
            // INVISIBLE keeps the title's space in the layout, unlike GONE.
            titleText.visibility = if (!showPhotoTag) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * Bit 4 alone passes the mask of 5, so a full refresh redraws every view in the row.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 32 is the id that setViewModel passes to notifyPropertyChanged.
        if (variableId == 32) {
            setViewModel(variable as DocumentItem?)
            return true
        }
        return false
    }

    companion object {
        val sViewsWithIds = SparseIntArray()

        init {
            // progressBar gets slot 4 of the 5-slot array from mapBindings, and the constructor
            // passes it to LoaderBinding as its ProgressBar.
            sViewsWithIds.put(R.id.progressBar, 4)
        }
    }

    init {
        leftIcon.setTag(null)
        rightIcon.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        titleText.setTag(null)
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun setViewModel(viewModel: DocumentItem?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(32)
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }
}
