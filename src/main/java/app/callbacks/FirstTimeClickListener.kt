package app.callbacks

import android.view.View
import app.listeners.ViewClickListener
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceFirstTimeActivity

class FirstTimeClickListener(private val activity: PrimaryDeviceFirstTimeActivity) :
    ViewClickListener {
    /**
     * The primary action closes the screen, and the secondary action does nothing.
     */
    override fun onPrimaryClick(view: View) {
        activity.finish()
    }

    override fun onSecondaryClick(view: View) {

    }

}
