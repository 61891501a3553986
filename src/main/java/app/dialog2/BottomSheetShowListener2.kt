/*
 * Expands a bottom sheet dialog to full height each time it is shown, choosing by an integer tag
 * whether to also attach a state callback to the sheet's behavior. Tag 0 attaches an
 * AgreeTermsDialog.BottomSheetCallback and tag 1 a
 * DisbursementStatusSheet.BottomSheetStateCallback, each at most once per behavior. Any other tag
 * only expands. The companion's three shared instances cover tags 0, 1 and 2.
 */
package app.dialog2

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Collections
import java.util.WeakHashMap

class BottomSheetShowListener2(private val tag: Int) : DialogInterface.OnShowListener {

    /**
     * Weak-keyed set of behaviors that already have a callback, so re-showing the same dialog does
     * not stack callbacks, and entries drop out once a behavior is garbage collected.
     */
    private val attachedTo: MutableSet<BottomSheetBehavior<*>> = Collections.newSetFromMap(WeakHashMap())

    override fun onShow(dialog: DialogInterface?) {
        when (tag) {
            0 -> {
                // Throws if the listener is set on a dialog that is not a BottomSheetDialog, and
                // the !! throws if the sheet container view is absent.
                val bottomSheetDialog = dialog as BottomSheetDialog
                val sheetContainer = bottomSheetDialog.findViewById<FrameLayout>(com.nordavex.app.R.id.design_bottom_sheet)!!
                val bottomSheetBehaviour = BottomSheetBehavior.from(sheetContainer)
                bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
                // add returns false for a behavior already in the set, so the callback is
                // registered only on the first show.
                if (attachedTo.add(bottomSheetBehaviour)) {
                    bottomSheetBehaviour.addBottomSheetCallback(AgreeTermsDialog.BottomSheetCallback(bottomSheetBehaviour))
                }
            }
            1 -> {
                val bottomSheetDialog = dialog as BottomSheetDialog
                val parentSheet = bottomSheetDialog.findViewById<FrameLayout>(com.nordavex.app.R.id.design_bottom_sheet)!!
                val childSheet = BottomSheetBehavior.from(parentSheet)
                childSheet.state = BottomSheetBehavior.STATE_EXPANDED
                if (attachedTo.add(childSheet)) {
                    childSheet.addBottomSheetCallback(DisbursementStatusSheet.BottomSheetStateCallback(childSheet))
                }
            }
            else -> {
                // Reached for tag 2 and any other value, and registers no callback.
                val bottomSheetDialog = dialog as BottomSheetDialog
                val sheetContainer = bottomSheetDialog.findViewById<FrameLayout>(com.nordavex.app.R.id.design_bottom_sheet)
                val bottomSheetBehaviour = BottomSheetBehavior.from(sheetContainer!!)
                bottomSheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * These hold only the tag and the sheets already given a callback, so one instance can serve
     * any number of dialogs.
     */
    companion object {
        @JvmField
        val expandSheetOne = BottomSheetShowListener2(0)

        @JvmField
        val expandSheetTwo = BottomSheetShowListener2(1)

        @JvmField
        val expandSheetThree = BottomSheetShowListener2(2)
    }
}
