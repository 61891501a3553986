/*
 * Sends radio-group check changes to one of three fragments, chosen by type when the listener is
 * built: 0 stores the father choice on NeedHelpBottomSheet, 1 sets pocket money on
 * ResidenceFragment, and any other value sets the bike plan on TwoWheelerFragment. The fragment
 * passed in must match its type, or the cast throws ClassCastException.
 */
package app.bottomsheet

import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.nordavex.app.R
import com.nordavex.app.creditlimitincrease.ui.fragment.ResidenceFragment
import com.nordavex.app.creditlimitincrease.ui.fragment.TwoWheelerFragment

class RadioCheckedListener(private val fragment: Fragment, private val type: Int) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when(type) {
            0 -> (fragment as NeedHelpBottomSheet).apply {
                // Stores the raw checked view id, which is -1 when the group is cleared.
                selectedFatherId = checkedId
            }
            1 -> (fragment as ResidenceFragment).apply {
                when(checkedId) {
                    // Checked ids other than these two leave the pocket-money value unchanged.
                    R.id.rb_spend_no -> viewModel.setPocketMoney(false)
                    R.id.rb_spend_yes -> viewModel.setPocketMoney(true)
                }
            }
            else -> (fragment as TwoWheelerFragment).apply {
                // Compares against the binding's view ids: the self-employed radio maps to true
                // and the salaried radio to false.
                if (checkedId == binding.selfEmployedRadio.id) {
                    dashboardViewModel.setBikePlanToBuy(true)
                } else if (checkedId == binding.salariedRadio.id) {
                    dashboardViewModel.setBikePlanToBuy(false)
                }
            }
        }
    }
}
