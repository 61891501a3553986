/*
 * Handles one side of an exclusive pair of options on two device screens. A check stores the
 * option constant in selectedOption, unchecks the other option and hides the error text.
 * Unchecking does nothing, so the last checked option stays stored. MultiCheckedChangeListener
 * types 0 and 1 handle the opposite buttons, with Constant.I and Constant.G.
 */
package app.callbacks

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceChangedPhoneActivity
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceOwnedActivity
import com.nordavex.app.network.apicall.Constant

// mode 0 serves the changed-phone screen, any other value the owned-device screen
class ToggleCheckListener(private val activity: AppCompatActivity, private val mode: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (mode) {
            0 -> {
                val changedPhoneActivity = activity as PrimaryDeviceChangedPhoneActivity
                if(isChecked){
                    changedPhoneActivity.selectedOption = Constant.H
                    changedPhoneActivity.binding.optionOne.isChecked = false
                    changedPhoneActivity.binding.tvError1.visibility = View.GONE
                }
            }
            else -> {
                // Any mode other than 0 casts to the owned-device screen, so passing another
                // activity throws ClassCastException.
                val ownedActivity = activity as PrimaryDeviceOwnedActivity
                if(isChecked){
                    ownedActivity.selectedOption = Constant.F
                    ownedActivity.binding.noOption.isChecked = false
                    ownedActivity.binding.tvError.visibility = View.GONE
                }
            }
        }
    }

}
