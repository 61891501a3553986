/*
 * Dialog dismiss listener that shows the selfie activity's capture button again once the dialog
 * closes, whatever the cause of the dismissal.
 */
package app.kyc6

import android.content.DialogInterface
import android.view.View
import com.nordavex.app.salaried.ui.SelfieImageCameraActivity

class CameraDismissListener(private val activity: SelfieImageCameraActivity) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface?) {
        activity.captureButton.visibility = View.VISIBLE
    }
}
