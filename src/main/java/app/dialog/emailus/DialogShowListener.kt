package app.dialog.emailus

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordavex.app.R
import app.discover.SubscriptionBottomSheet

// Shared show listener; kind selects which sheet's setup runs.
class DialogShowListener(private val dialog: BottomSheetDialog, private val kind: Int) :
    DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // EmailUsDialog passes kind 0, the only kind still in use.
        when (kind) {
            0 -> {

                val b = dialog

                // The !! throws if the shown dialog has no design_bottom_sheet view.
                val bottomSheet = (di as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // The callback holds the constructor's dialog, not di.
                behavior.addBottomSheetCallback(EmailUsDialog.ExpandOnDragCallback(b))

            }
            // SubscriptionBottomSheet passes kind 1: its sheet opens expanded and is kept expanded
            // when dragged.
            1 -> {
                val bottomSheet = (di as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.addBottomSheetCallback(SubscriptionBottomSheet.SheetStateCallback(dialog))
            }
            // Kind 2 was the media-upload sheet; MediaUploadDialog now sets its own show listener,
            // so no caller passes it and it does nothing.
            else -> Unit
        }

    }

}
