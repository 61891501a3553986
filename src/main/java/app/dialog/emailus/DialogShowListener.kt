package app.dialog.emailus

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordavex.app.R
import com.nordavex.app.help.newfaq.tickets.dialog.MediaUploadDialog
import gt.ThanksFeedbackSheet

// Shared show listener; kind selects which sheet's setup runs.
class DialogShowListener(private val dialog: BottomSheetDialog, private val kind: Int) :
    DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        // EmailUsDialog passes kind 0; any kind other than 0 or 1 goes to MediaUploadDialog.
        when (kind) {
            0 -> {

                val b = dialog

                // The !! throws if the shown dialog has no design_bottom_sheet view.
                val bottomSheet = (di as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                behavior.E(BottomSheetBehavior.STATE_EXPANDED)
                // The callback holds the constructor's dialog, not di.
                behavior.s(EmailUsDialog.ExpandOnDragCallback(b))

            }
            1 -> ThanksFeedbackSheet.onDialogShow(dialog, di)
            else -> MediaUploadDialog.onSheetShown(dialog, di)
        }

    }

}
