package app.callbacks

import android.view.View
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceOwnedActivity

class OwnedActivityListener(val activity: PrimaryDeviceOwnedActivity):
    ViewClickListener {
    /**
     * Confirming closes the owning activity, and cancelling leaves it open.
     */
    override fun onConfirmClick(clickedView: View) {
        activity.finish()
    }

    override fun onCancelClick(clickedView: View) {

    }
}
