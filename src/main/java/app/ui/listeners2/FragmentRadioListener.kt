/*
 * One radio-group listener serves five fragments: type chooses the fragment that target is cast
 * to. Each branch turns the checked button into state on that fragment or its view models. The
 * marital-status branch also sends analytics events. The bank-or-cash branch first clears the
 * dependent inputs. Every type other than 0 to 3 falls to CollegeStrengthFragment.
 */
package app.ui.listeners2

import android.widget.RadioGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.analytics2.trackMaritalStatusSelected
import app.itemclick.SalariedBasicInfoFragment
import onboarding.CollegeStrengthFragment
import com.nordavex.app.R
import com.nordavex.app.creditlimitincrease.ui.fragment.ResidenceFragment
import com.nordavex.app.creditlimitincrease.ui.fragment.TwoWheelerFragment
import com.nordavex.app.selfemploymentchange.ui.SelfEmploymentDetailsFragment
import userprofile.MaritalStatus

// type selects the fragment whose radio selection is handled
class FragmentRadioListener(val target: Fragment, val type: Int) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (type) {
            0 -> with(target as ResidenceFragment) {
                when (checkedId) {
                    // The yes and no buttons map to true and false; any other id changes nothing.
                    R.id.rb_spend_no -> viewModel.setPocketMoney(false)
                    R.id.rb_spend_yes -> viewModel.setPocketMoney(true)
                }
            }
            1 -> with(target as TwoWheelerFragment) {
                when (checkedId) {
                    // The button ids come from the binding rather than from R.id constants.
                    binding.femaleRadio.id -> dashboardViewModel.setBikeStatus(true)
                    binding.maleRadio.id -> dashboardViewModel.setBikeStatus(false)
                }
            }
            2 -> with(target as SalariedBasicInfoFragment) {
                when {
                    // The marital status value is stored in savedDob. If neither radio matches,
                    // savedDob keeps its earlier value, and the tracking below still runs with it.
                    binding?.unmarriedRadio != null && binding?.unmarriedRadio?.id == checkedId ->
                        savedDob = MaritalStatus.UNMARRIED.value
                    binding?.marriedRadio != null && binding?.marriedRadio?.id == checkedId ->
                        savedDob = MaritalStatus.MARRIED.value
                }
                // The analytics event fires only when both a context and a profession type id are
                // available.
                if (savedDob == MaritalStatus.MARRIED.value && appContext != null && fkProfessionTypeId != null) {
                    appContext!!.trackMaritalStatusSelected("Married", fkProfessionTypeId!!)
                } else if (savedDob == MaritalStatus.UNMARRIED.value && appContext != null && fkProfessionTypeId != null) {
                    appContext!!.trackMaritalStatusSelected("Unmarried", fkProfessionTypeId!!)
                }
                // This session event fires on every change with whatever savedDob holds at that
                // moment.
                sessionManager?.trackEvent("eft_basicinfo1_select_maritalstatus", "value", savedDob)
            }
            3 -> with(target as SelfEmploymentDetailsFragment) {
                // Switching between bank and cash first wipes the input, the proof menu, the
                // profession code and the label, so nothing chosen under the previous mode carries
                // over.
                binding.inputLayout.isVisible = false
                binding.editText.text.clear()
                proofTypeMenu.menu.clear()
                viewModel.professionCode = null
                binding.labelFour.text = null
                // This needs a non-null group and reads its checked button rather than checkedId.
                group!!.let {
                    when (it.checkedRadioButtonId) {
                        // Bank is sent to the shared view model as "0" and stored as request id 0;
                        // cash is sent as "1" and stored as 1.
                        R.id.rb_bank -> {
                            sharedViewModel.setCashMode("0")
                            viewModel.primaryRequestId = 0
                        }
                        R.id.rb_cash -> {
                            sharedViewModel.setCashMode("1")
                            viewModel.primaryRequestId = 1
                        }
                    }
                }
                // Checked after the reset, so the submit state reflects the cleared fields.
                viewModel.updateCanSubmitForAddressDocs()
            }
            else -> with(target as CollegeStrengthFragment) {
                when (checkedId) {
                    // The size buckets map to 1 through 6 in ascending order, so 501 to 1000 gives
                    // 3.
                    R.id.college_strength_less_than_100_rb -> selectedOption = 1
                    R.id.college_strength_101_to_500_rb -> selectedOption = 2
                    R.id.college_strength_501_to_1000_rb -> selectedOption = 3
                    R.id.college_strength_1001_to_2000_rb -> selectedOption = 4
                    R.id.college_strength_2001_to_5000_rb -> selectedOption = 5
                    R.id.college_strength_more_than_5000_rb -> selectedOption = 6
                }
            }
        }
    }
}
