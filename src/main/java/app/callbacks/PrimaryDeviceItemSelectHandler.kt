/*
 * Handles a tap on an item of the device list, with the PrimaryDeviceListActivity held as the
 * bound receiver. It copies the chosen device's name, uid and id into the activity's fields and
 * shows the name in upper case, using the default locale, on the action text. It also stores the
 * position in ListState and hides the recycler view.
 */
package app.callbacks

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceListActivity
import java.util.Locale
import app.jaltevio.ListState

class PrimaryDeviceItemSelectHandler(boundRef: Any?) :
    FunctionReferenceImpl(1, boundRef, PrimaryDeviceListActivity::class.java, "handleItemSelect", "handleItemSelect(I)V", 0),
    Function1<Int, Any?> {
    override fun invoke(position: Int) {
        val activity = receiver as PrimaryDeviceListActivity
        activity.apply {
            // With no device list loaded the click does nothing; position must be a valid index into
            // devices.
            devices?.let {
                // A null deviceName sets the text to null rather than skipping the update.
                binding.actionText.text = it[position].deviceName?.uppercase(Locale.getDefault())
                deviceName = it[position].deviceName
                ListState.setListPosition(position)
                deviceUid = it[position].deviceUid
                deviceId = it[position].id
                binding.recyclerView.visibility = View.GONE
            }
        }
    }
}
