/*
 * Provides show listeners for BottomSheetDialog, shared per type and chosen by an int. Type 0
 * expands the sheet and turns hiding off. Type 1 expands it and attaches a SheetStateListener. Any
 * other value expands it and allows hiding. Every branch casts the dialog to BottomSheetDialog and
 * looks up design_bottom_sheet, so any other dialog type, or a missing sheet view, throws.
 */
package app.dialog2

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import app.disbursement.callbacks.ReportIssueDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordavex.app.R
import java.util.WeakHashMap

/**
 * Instances hold only the type and the sheet callbacks they attached, so one shared instance per type is enough.
 */
class BottomSheetShowListener(private val type: Int) : DialogInterface.OnShowListener {
    companion object {
        internal val NON_HIDEABLE = BottomSheetShowListener(0)
        internal val EXPANDING_CALLBACK = BottomSheetShowListener(1)
        internal val HIDEABLE = BottomSheetShowListener(2)
    }
    /**
     * Keys are held weakly, so an entry goes away once its sheet view is collected; only type 1
     * reads or writes this map.
     */
    private val callbacks = WeakHashMap<View, BottomSheetBehavior.BottomSheetCallback>()
    override fun onShow(dialog: DialogInterface) {
        when(type){
            0 -> {
                val bottomSheetDialog = dialog as BottomSheetDialog
                // Casting a null lookup result to FrameLayout throws here instead of passing null
                // on.
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                // With hiding off, the sheet cannot be dragged down to the hidden state.
                behaviour.isHideable = false
            }
            // Unlike the other types, this one attaches a SheetStateListener to the behaviour
            // on every show, replacing the one attached on an earlier show.
            1 -> {
                val bottomSheet = (dialog as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val behaviour = BottomSheetBehavior.from(bottomSheet!!)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                val callback = ReportIssueDialog.SheetStateListener(behaviour)
                // put returns the callback stored earlier for the same sheet, which is then
                // removed.
                callbacks.put(bottomSheet, callback)?.let { behaviour.removeBottomSheetCallback(it) }
                behaviour.addBottomSheetCallback(callback)
            }
            else -> {
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
                // Hiding is allowed, so dragging the sheet down can hide it.
                behaviour.isHideable = true
            }
        }

    }
}
