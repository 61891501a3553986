package app.callbacks

import android.view.View
import listeners.ViewClickListener
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceChangedPhoneActivity

class ChangedPhoneClickListener(private val activity: PrimaryDeviceChangedPhoneActivity) :
    ViewClickListener {
    /**
     * The back area only closes the screen, and the action area does nothing.
     */
    override fun onBackClick(view: View) {
        activity.finish()
    }

    override fun onActionClick(view: View) {

    }

}
