/*
 * One radio-group listener serves six screens: type chooses the class that target is cast to. Each
 * branch maps the checked button into view-model state, a stored answer or an analytics call. The
 * residence branch recomputes pocket money from a nested yes/no group whenever the stay type
 * changes. Every type other than 0 to 4 falls to SelfEmploymentDetailsFragment.
 */
package app.ui.listeners2

import android.widget.RadioGroup
import app.analytics2.trackGenderSelected
import app.dialog2.PopupHelper
import app.itemclick.SalariedBasicInfoFragment
import app.scholarship.ui.ParentsDetailsFragment
import com.nordavex.app.R
import com.nordavex.app.creditlimitincrease.ui.fragment.PartTimeWorkFragment
import com.nordavex.app.creditlimitincrease.ui.fragment.ResidenceFragment
import com.nordavex.app.selfemploymentchange.ui.SelfEmploymentDetailsFragment
import userinfo.Gender as GenderType

// type selects the screen whose radio selection is handled
class SelectionRadioListener(val target: Any, val type: Int) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (type) {
            0 -> with(target as PartTimeWorkFragment) {
                when (checkedId) {
                    // The button bound as femaleButton sets part-time status to true and
                    // maleButton sets it to false.
                    binding.femaleButton.id -> creditLimitViewModel.setPartTimeStatus(true)
                    binding.maleButton.id -> creditLimitViewModel.setPartTimeStatus(false)
                }
            }
            1 -> with(target as ResidenceFragment) {
                // This needs a non-null group and reads its checked button rather than checkedId.
                when (group!!.checkedRadioButtonId) {
                    R.id.rb_hostel -> {
                        viewModel.setStayType("hostel")
                        // Hostel and rent each have their own nested yes/no group, and its current
                        // choice is applied again. If nothing is picked there, pocket money
                        // becomes null, so it always follows the visible sub-question.
                        when (binding.firstInput.radioGroup.checkedRadioButtonId) {
                            R.id.rb_spend_no -> viewModel.setPocketMoney(false)
                            R.id.rb_spend_yes -> viewModel.setPocketMoney(true)
                            else -> viewModel.setPocketMoney(null)
                        }
                    }
                    R.id.rb_parents -> {
                        // Parents and relatives have no pocket-money question, so the value is
                        // forced to false.
                        viewModel.setStayType("parents")
                        viewModel.setPocketMoney(false)
                    }
                    R.id.rb_relatives -> {
                        viewModel.setStayType("relatives")
                        viewModel.setPocketMoney(false)
                    }
                    R.id.rb_rent -> {
                        viewModel.setStayType("rent")
                        when (binding.secondInput.radioGroup.checkedRadioButtonId) {
                            R.id.rb_spend_no -> viewModel.setPocketMoney(false)
                            R.id.rb_spend_yes -> viewModel.setPocketMoney(true)
                            else -> viewModel.setPocketMoney(null)
                        }
                    }
                }
            }
            2 -> with(target as PopupHelper) {
                when (checkedId) {
                    // Any other id leaves the earlier answer unchanged.
                    R.id.radio_yes -> answer = "yes"
                    R.id.radio_no -> answer = "no"
                }
            }
            3 -> with(target as SalariedBasicInfoFragment) {
                // Only a matching radio updates savedName with a gender value; if none matches,
                // the earlier value stays.
                if (binding?.maleRadio != null && binding?.maleRadio?.id == checkedId) savedName = GenderType.MALE.value
                else if (binding?.femaleRadio != null && binding?.femaleRadio?.id == checkedId) savedName = GenderType.FEMALE.value
                else if (binding?.otherRadio != null && binding?.otherRadio?.id == checkedId) savedName = GenderType.OTHER.value
                // Tracking needs a context and a profession type id, and it maps each stored value
                // to its display label.
                if (savedName != null && appContext != null && fkProfessionTypeId != null) {
                    when (savedName) {
                        GenderType.MALE.value -> appContext!!.trackGenderSelected("Male", fkProfessionTypeId!!)
                        GenderType.FEMALE.value -> appContext!!.trackGenderSelected("Female", fkProfessionTypeId!!)
                        GenderType.OTHER.value -> appContext!!.trackGenderSelected("Other", fkProfessionTypeId!!)
                    }
                }

                // This session event fires on every change with the current savedName, which may
                // still be null.
                sessionManager?.trackEvent("eft_basicinfo1_select_gender", "value", savedName)
            }
            4 -> with(target as ParentsDetailsFragment) {
                // All handling for this screen is delegated to the fragment.
                onHoldsCardChanged(checkedId)
            }
            else -> with(target as SelfEmploymentDetailsFragment) {
                // Student sends profession "1" and then re-checks proof documents; employed sends
                // "2" and then re-checks address documents. Any other id does nothing.
                group!!.let {
                    when (it.checkedRadioButtonId) {
                        R.id.rb_student -> {
                            sharedViewModel.onProfessionSelected("1")
                            viewModel.updateCanSubmitForProofDocs()
                        }
                        R.id.rb_employed -> {
                            sharedViewModel.onProfessionSelected("2")
                            viewModel.updateCanSubmitForAddressDocs()
                        }
                    }
                }
            }
        }
    }
}
