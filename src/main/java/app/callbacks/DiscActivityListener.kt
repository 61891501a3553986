package app.callbacks

import android.view.View
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceChangeDiscActivity

class DiscActivityListener(val activity: PrimaryDeviceChangeDiscActivity): ViewClickListener {
    override fun onConfirmClick(clickedView: View) {
        // Reports result code 100 to the caller before finishing, and cancelling leaves the screen
        // open.
        activity.setResult(100)
        activity.finish()
    }

    override fun onCancelClick(clickedView: View) {

    }

}
