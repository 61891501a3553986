/*
 * Routes focus changes from form fields on several screens to handling chosen by id, casting the
 * shared object to the screen type that id selects. Most branches act when focus is lost: they
 * send a fixed event name to the fragment's tracker. The salary and designation fields then make a
 * second analytics call, but only once the text passes KeyboardUtils.isValidText and both the
 * activity and professionTypeId are non-null. The bank-statement branch and the verification
 * branch act on focus gain instead: one builds an alert, the other clears a field.
 */
package ralribex

import android.app.AlertDialog
import android.view.View
import app.analytics2.CommonUtils
import app.analytics2.trackDesignationFilled
import app.analytics2.trackHomeSalaryFilled
import app.analytics2.trackMotherNameFilled
import app.dialog.MultiActionClickListener
import app.employment.SalariedEmpCashWorkFragment
import app.employment.ObreRiaProofFragment
import app.itemclick.AddressInfoFragment
import app.itemclick.SalariedBasicInfoFragment
import app.listeners2.PersonalInfoFragment
import app.salaried.employment.AlveLinFragment
import app.salaried.employment.SalariedBankStatementFragment
import app.salaried.employment.ObreRiaDetailsFragment
import app.salaried.employment.ObreRiaYesFragment
import app.utils.KeyboardUtils
import com.nordavex.app.salaried.kyc.RalriBexVerification

/**
 * One listener shared by several screens. id decides the type of `object`: 0
 * RalriBexVerification, 1 SalariedBasicInfoFragment, 2 AddressInfoFragment, 3
 * ObreRiaYesFragment, 4 ObreRiaDetailsFragment, 5 AlveLinFragment, 6
 * SalariedBankStatementFragment, 7 ObreRiaProofFragment, 8 SalariedEmpCashWorkFragment,
 * any other value PersonalInfoFragment. A mismatched pair throws ClassCastException on the first
 * focus change.
 */
class KycFocusChangeListener(private val `object`: Any, private val id: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Each nested check peels off one id; for example id 5 passes the tests for 0 to 4, fails
        // the id != 5 test and runs the AlveLinFragment block, while any id below 0 or above 8
        // falls through to PersonalInfoFragment.
        if(this.id != 0) {
            if(this.id != 1) {
                // These names are shared between branches: AdapterDETAIL is sent by ids 4 and 8,
                // desg by ids 3 and 5, app by id 2 and homesal by id 7, while id 1 uses its own
                // literal.
                val app = "eft_basicinfo2_submit_currentpin"
                val homesal = "eft_empinfo2_submit_takehomesal"
                val AdapterDETAIL = "eft_empinfo1_submit_ofcpin"
                val desg = "eft_empinfo2_submit_desg"
                if(this.id != 2) {
                    if(this.id != 3) {
                        if(this.id != 4) {
                            if(this.id != 5) {
                                if(this.id != 6) {
                                    if(this.id != 7) {
                                        if(this.id != 8) {
                                            // As in every branch, the cast runs before the focus
                                            // check, so a wrong object type throws even on focus
                                            // gain.
                                            val fragment = this.`object` as PersonalInfoFragment
                                            if(hasFocus) {
                                                return
                                            }
                                            if(CommonUtils.isEmpty(fragment.motherNameInput)) {
                                                return
                                            }
                                            // The mother-name event is tracked only when
                                            // isEmpty returns false.
                                            fragment.appContext.trackMotherNameFilled(fragment.professionTypeId)
                                            return
                                        }
                                        val fragment = this.`object` as SalariedEmpCashWorkFragment
                                        if(hasFocus) {
                                            return
                                        }
                                        // Sent on each focus loss without reading the field's
                                        // text.
                                        fragment.sessionHelper?.trackEvent(AdapterDETAIL)
                                        return
                                    }
                                    val fragment = this.`object` as ObreRiaProofFragment
                                    if(hasFocus) {
                                        return
                                    }
                                    // The salary event goes out on each focus loss before
                                    // validation; the home-salary call below returns silently if
                                    // the text is invalid, the activity is detached or
                                    // professionTypeId is null.
                                    fragment.profileStore?.trackEvent(homesal)
                                    // If binding or etSalary is null, toString on the null value
                                    // yields the string "null", and that is what isValidText
                                    // receives.
                                    if(!KeyboardUtils.isValidText(fragment.binding?.etSalary?.text.toString())) {
                                        return
                                    }
                                    val activity = fragment.activity
                                    if(activity == null) {
                                        return
                                    }
                                    val professionTypeId = fragment.professionTypeId
                                    if(professionTypeId == null) {
                                        return
                                    }
                                    // Passes the raw salary text along with professionTypeId.
                                    activity.trackHomeSalaryFilled(fragment.binding?.etSalary?.text.toString(), professionTypeId)
                                    return
                                }
                                val fragment = this.`object` as SalariedBankStatementFragment
                                // Unlike most branches this one acts on focus gain; losing focus
                                // does nothing.
                                if(!hasFocus) {
                                    return
                                }
                                // The alert is built on every focus gain, before isEditable is
                                // checked; its Okay button is handled by MultiActionClickListener
                                // with id 2.
                                val builder = AlertDialog.Builder(fragment.requireContext()).setMessage("Please ensure that your bank statements pertains to the provided bank IFSC code").setPositiveButton("Okay", MultiActionClickListener(fragment, 2)).create()
                                // A tap outside the alert does not close it.
                                builder.setCanceledOnTouchOutside(false)
                                // When the fragment is editable, the built alert is dropped
                                // without being shown.
                                if(fragment.isEditable) {
                                    return
                                }
                                builder.show()
                                return
                            }
                            val fragment = this.`object` as AlveLinFragment
                            if(hasFocus) {
                                return
                            }
                            // uploadHelper must be set by the time focus leaves, since !! throws
                            // NullPointerException on null; the designation event is then sent
                            // before any validation.
                            fragment.uploadHelper!!.trackEvent(desg)
                            if(!KeyboardUtils.isValidText(fragment.binding?.designationEdit?.text.toString())) {
                                return
                            }
                            val activity = fragment.activity
                            if(activity == null) {
                                return
                            }
                            val professionTypeId = fragment.professionTypeId
                            if(professionTypeId == null) {
                                return
                            }
                            // Same tracking as id 3, but validated against designationEdit instead
                            // of nameEditText.
                            activity.trackDesignationFilled(professionTypeId)
                            return
                        }
                        val fragment = this.`object` as ObreRiaDetailsFragment
                        if(hasFocus) {
                            return
                        }
                        // Same event name as id 8, sent without reading the text.
                        fragment.eventHelper?.trackEvent(AdapterDETAIL)
                        return
                    }
                    val fragment = this.`object` as ObreRiaYesFragment
                    if(hasFocus) {
                        return
                    }
                    // screenHelper must be non-null here, since !! throws otherwise.
                    fragment.screenHelper!!.trackEvent(desg)
                    if(!KeyboardUtils.isValidText(fragment.binding?.nameEditText?.text.toString())) {
                        return
                    }
                    val activity = fragment.activity
                    if(activity == null) {
                        return
                    }
                    val professionTypeId = fragment.professionTypeId
                    if(professionTypeId == null) {
                        return
                    }
                    activity.trackDesignationFilled(professionTypeId)
                    return
                }
                val fragment = this.`object` as AddressInfoFragment
                if(hasFocus) {
                    return
                }
                // Sent on focus loss only; the field's text is not read.
                fragment.analyticsTracker?.trackEvent(app)
                return
            }
            val fragment = this.`object` as SalariedBasicInfoFragment
            if(hasFocus) {
                return
            }
            fragment.sessionManager?.trackEvent("eft_basicinfo1_submit_ln")
            return
        }
        val verification = this.`object` as RalriBexVerification
        // Only focus gain does anything here; for example bankSearchField "ABCD" with amountField
        // "ABCD" is kept, "ABC" against "ABCD" is cleared, and an empty field is skipped.
        if(hasFocus) {
            // Clear the field when its text no longer matches the other field
            if(verification.binding?.bankSearchField?.text.toString().length > 0) {
                if(verification.binding?.bankSearchField?.text.toString() == verification.binding?.amountField?.text.toString()) {
                    return
                }
                verification.binding?.bankSearchField?.text?.clear()
            }
        }
    }
}
