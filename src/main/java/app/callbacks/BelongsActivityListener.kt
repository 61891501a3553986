package app.callbacks

import android.view.View
import listeners.ViewClickListener
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceBelongsActivity

class BelongsActivityListener(val activity: PrimaryDeviceBelongsActivity): ViewClickListener{
    /**
     * The back area closes the owning activity, and the action area leaves it open.
     */
    override fun onBackClick(clickedView: View) {
        activity.finish()
    }

    override fun onActionClick(clickedView: View) {

    }
}
