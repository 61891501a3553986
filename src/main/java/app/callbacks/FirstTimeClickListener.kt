package app.callbacks

import android.view.View
import listeners.ViewClickListener
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceFirstTimeActivity

class FirstTimeClickListener(private val activity: PrimaryDeviceFirstTimeActivity) :
    ViewClickListener {
    /**
     * The back area closes the screen, and the action area does nothing.
     */
    override fun onBackClick(view: View) {
        activity.finish()
    }

    override fun onActionClick(view: View) {

    }

}
