/*
 * Closes the device list on its primary click, while the secondary click does nothing.
 */
package app.callbacks

import android.view.View

import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceChangeListActivity

import listeners.ClickListener
import app.jaltevio.ListState as DeviceSelectionState

class PrimaryDeviceListClickListener(@JvmField val activity: PrimaryDeviceChangeListActivity) :
    ClickListener {
    override fun onPrimaryClick(v: View) {
        // Resets the shared position to -1 before returning result code 300.
        DeviceSelectionState.setListPosition(-1)
        activity.setResult(300)
        activity.finish()
    }

    override fun onSecondaryClick(v: View) {
    }
}
