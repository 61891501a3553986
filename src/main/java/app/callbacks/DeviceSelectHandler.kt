/*
 * Applies a device pick from the primary device list. Invoked with an index, it writes that
 * device's name and uid onto the activity passed as receiver, records the index in shared list
 * state and hides the error label.
 */
package app.callbacks

import android.view.View

import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceChangeListActivity

import java.util.Locale

import app.jaltevio.ListState as DeviceSelectionState

class DeviceSelectHandler(activity: Any) :
    kotlin.jvm.internal.FunctionReferenceImpl(1, activity, PrimaryDeviceChangeListActivity::class.java, "handleItemSelect", "handleItemSelect(I)V", 0),
    Function1<Int, Any?> {
    override fun invoke(offset: Int) {
        handleItemSelect(offset)
    }
    private fun handleItemSelect(offset: Int) {
        val activity = receiver as PrimaryDeviceChangeListActivity
        // Nothing changes while deviceList is null, and a null name or uid is stored as an empty
        // string.
        activity.deviceList?.let { devices ->
            activity.binding.tvDeviceName.text =
                devices.get(offset).deviceName?.uppercase(Locale.getDefault())
            activity.selectedDeviceName = devices.get(offset).deviceName?: ""
            activity.selectedDeviceUid = devices.get(offset).deviceUid?: ""
            DeviceSelectionState.setListPosition(offset)
            activity.binding.tvError.visibility = View.INVISIBLE
        }
    }
}
