/*
 * Handles check changes for several unrelated screens and chooses the cast and the action by type.
 * Types 0 and 1 act as one side of an exclusive pair of options. Types 2 and 3 forward the state
 * to a preference or an adapter, and any other type drives the same-address checkbox of the
 * address form. A target of the wrong class for its type throws ClassCastException at the cast.
 */
package app.callbacks

import android.view.View
import android.widget.CompoundButton
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceChangedPhoneActivity
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceOwnedActivity
import com.nordavex.app.loginandregistration.presentation.ui.fragments.MobileLoginFragment
import com.nordavex.app.network.apicall.Constant
import app.itemclick.AddressInfoFragment
import app.salaried.adapters.BankAccountSelectionViewHolder

// type tells which screen or view holder the target is
class MultiCheckedChangeListener(private val target: Any, private val type: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (type) {
            0 -> {
                val changedPhoneActivity = target as PrimaryDeviceChangedPhoneActivity
                // Only a check acts here; unchecking leaves selectedOption as it was.
                // ToggleCheckListener mode 0 does the reverse: it sets Constant.H and unchecks
                // optionOne.
                if(isChecked){
                    changedPhoneActivity.selectedOption = Constant.I
                    changedPhoneActivity.binding.optionTwo.isChecked = false
                    changedPhoneActivity.binding.tvError1.visibility = View.GONE
                }

            }
            1 -> {
                val ownedActivity = target as PrimaryDeviceOwnedActivity
                if(isChecked){
                    ownedActivity.selectedOption = Constant.G
                    ownedActivity.binding.yesOption.isChecked = false
                    ownedActivity.binding.tvError.visibility = View.GONE
                }
            }
            2 -> {
                val loginFragment = target as MobileLoginFragment
                // The preference receives both true and false, so it follows the checkbox either
                // way.
                loginFragment.viewModel.useCase.preference.setIsWhatsAppUpdatesAllowed(isChecked)
            }
            3 -> {
                val viewHolder = target as BankAccountSelectionViewHolder
                if(isChecked)
                    // Only a check selects, using the holder's current adapter position.
                    viewHolder.onItemSelected(viewHolder.adapterPosition)
            }
            else -> {
                val fragment = target as AddressInfoFragment
                // When checked, the permanent address is copied into the fields and the fields are
                // locked. When unchecked, both fields are emptied and the helper text is turned
                // off. The enable lines below unlock the fields again.
                if (isChecked) {
                    fragment.copyPermanentAddress()
                } else {
                    fragment.binding?.editTextOne?.text = null
                    fragment.binding?.dropdownOne?.text = null
                    fragment.binding?.inputLayoutTwo?.isHelperTextEnabled = false
                }
                fragment.binding?.editTextOne?.isEnabled = !isChecked
                fragment.binding?.dropdownOne?.isEnabled = !isChecked
                // The value is the string "true" or "false". No event is sent when analyticsTracker
                // is null.
                fragment.analyticsTracker?.trackEvent("eft_basicinfo2_select_sameadress","value",""+isChecked)
            }
        }
    }

}
