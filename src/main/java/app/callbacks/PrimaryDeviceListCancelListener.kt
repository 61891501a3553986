/*
 * Click listener for PrimaryDeviceListActivity: cancel resets the ListState position to -1 and
 * finishes the activity, while confirm does nothing.
 */
package app.callbacks

import android.view.View
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceListActivity
import nv.ViewClickListener
import app.jaltevio.ListState

class PrimaryDeviceListCancelListener(private val activity: PrimaryDeviceListActivity) :
    ViewClickListener {
    override fun onConfirmClick(clickedView: View) {

    }

    override fun onCancelClick(clickedView: View) {
        ListState.setListPosition(-1)
        activity.finish()
    }

}
