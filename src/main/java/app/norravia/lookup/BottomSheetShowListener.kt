/*
 * When a bottom sheet dialog is shown, this listener forces its sheet to the expanded state. Mode
 * 0 also makes the sheet hideable. Any other mode adds a drag callback, at most once per behavior.
 * The two shared companion instances are reused across dialogs, so attachedTo is shared by every
 * dialog that uses EXPANDED_WITH_CALLBACK.
 */
package app.norravia.lookup

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordavex.app.R
import onboarding.CollegeStrengthSheet
import java.util.Collections
import java.util.WeakHashMap

/**
 * A mode of 0 takes the hideable branch, and any other value takes the callback branch.
 */
class BottomSheetShowListener(private val mode: Int) : DialogInterface.OnShowListener {

    // A sheet shown again (its fragment stopped and started) keeps the callback it already has.
    private val attachedTo: MutableSet<BottomSheetBehavior<*>> = Collections.newSetFromMap(WeakHashMap())

    override fun onShow(dialogInterface: DialogInterface) {
        when (mode) {
            0 -> {
                with(dialogInterface as BottomSheetDialog) {
                    // The cast throws if the sheet view is absent or is not a FrameLayout.
                    val bottomSheet = findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                    BottomSheetBehavior.from(bottomSheet).apply {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        isHideable = true
                    }
                }
            }
            else -> {
                val bottomSheet = (dialogInterface as BottomSheetDialog)
                    .findViewById<FrameLayout>(R.id.design_bottom_sheet)
                // The !! throws when the dialog has no design_bottom_sheet view.
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // The state is set before this check, so every show expands the sheet. A repeat
                // show returns here because add gives false for a behavior already in the set.
                if (!attachedTo.add(behavior)) return
                behavior.addBottomSheetCallback(CollegeStrengthSheet.ExpandOnDragCallback(behavior))
            }
        }
    }

    companion object {
        @JvmField
        val HIDEABLE = BottomSheetShowListener(0)

        @JvmField
        val EXPANDED_WITH_CALLBACK = BottomSheetShowListener(1)
    }
}
