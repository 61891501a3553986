package app.callbacks

import android.view.View
import kotlin.jvm.internal.FunctionReferenceImpl
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceListActivity
import java.util.Locale
import app.jaltevio.ListState

class PrimaryDeviceItemSelectHandler(boundRef: Any?) :
    FunctionReferenceImpl(1, boundRef, PrimaryDeviceListActivity::class.java, "handleItemSelect", "handleItemSelect(I)V", 0),
    Function1<Int, Any?> {
    override fun invoke(p1: Int) {
        // The bound receiver must be a PrimaryDeviceListActivity, or this cast throws.
        val activity = receiver as PrimaryDeviceListActivity
        activity.apply {
            // With no device list loaded the click does nothing; p1 must be a valid index into
            // devices.
            devices?.let {
                binding.actionText.text = it[p1].deviceName?.uppercase(Locale.getDefault())
                deviceName = it[p1].deviceName
                ListState.setListPosition(p1)
                deviceUid = it[p1].deviceUid
                deviceId = it[p1].id
                binding.recyclerView.visibility = View.GONE
            }
        }
    }
}
