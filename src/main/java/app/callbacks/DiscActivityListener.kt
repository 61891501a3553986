package app.callbacks

import android.view.View
import listeners.ViewClickListener
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceChangeDiscActivity

class DiscActivityListener(val activity: PrimaryDeviceChangeDiscActivity): ViewClickListener {
    override fun onBackClick(clickedView: View) {
        // Reports result code 100 to the caller before finishing, and the action area leaves the screen
        // open.
        activity.setResult(100)
        activity.finish()
    }

    override fun onActionClick(clickedView: View) {

    }

}
