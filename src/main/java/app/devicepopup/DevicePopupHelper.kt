/*
 * Shows a dialog built from primary_device_popup with a device name in upper case and a date-time
 * line, and shows nothing when the activity is null or already destroyed. A tap outside does not
 * close the dialog. "Got it" closes the dialog and finishes the activity, and the contact option
 * calls openWhatsApp on the activity.
 */
package app.devicepopup

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.widget.TextView
import app.util.openWhatsApp
import app.utils.DateFormats
import com.nordavex.app.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DevicePopupHelper {

    fun showPrimaryDevicePopup(activity: Activity?, deviceName: String?, dataTime : String?){

        // The destroyed check matters because a Dialog created on a destroyed activity cannot
        // attach a window.
        if (activity != null && !activity.isDestroyed){
            val dialog = Dialog(activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCanceledOnTouchOutside(false)

            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.primary_device_popup)
            val tvDeviceName = dialog.findViewById<TextView>(R.id.tvSelectedDeviceName)
            val tvContactUs = dialog.findViewById<TextView>(R.id.tvContactUs)
            val tvGotIt = dialog.findViewById<TextView>(R.id.tvGotIt)
            val tvDataTime = dialog.findViewById<TextView>(R.id.tvDataTime)
            val defaultFormatter: SimpleDateFormat = DateFormats.isoFormat
            val dateString: String = SimpleDateFormat("MMM d, yyyy", Locale.getDefault()).format(Date())
            deviceName?.let { tvDeviceName.text = deviceName.uppercase(Locale.getDefault()) }
            // A null or empty dataTime falls back to today's date. For example, both null and ""
            // show something like "Mar 5, 2024", while "10:30 AM" is shown as given.
            tvDataTime.setText(dataTime?.let { dataTime.ifEmpty {dateString} }?:dateString)
            tvGotIt.setOnClickListener {
                dialog.dismiss()
                // Finishing the activity here means acknowledging the popup also leaves the screen
                // that showed it.
                activity.finish()
            }
            tvContactUs.setOnClickListener { activity.openWhatsApp() }

            dialog.show()
        }
    }
}
