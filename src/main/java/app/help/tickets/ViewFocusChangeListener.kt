/*
 * Routes focus changes from several screens to handling chosen by kind. Kinds 2 to 6 cast target
 * to one screen type each and, only when focus is lost, send one analytics event. Kind 6 may also
 * report the entered salary through its activity. Any other kind treats target as
 * OnemoneyLoginActivity and shows or hides its number keyboard with focus.
 */
package app.help.tickets

import android.view.View
import com.nordavex.app.salaried.kyc.RalriBexVerification
import com.prilalia.android.commonsdk.activity.OnemoneyLoginActivity
import app.analytics2.trackHomeSalaryFilled
import app.fragments.SalariedInBankEmploymentFragment
import alvelin.AlveLinFragment
import android.text.TextUtils
import app.itemclick.AddressInfoFragment
import app.salaried.employment.ObreRiaYesFragment

// Focus listener shared by several screens; [kind] selects which screen's handling runs for [target].
class ViewFocusChangeListener(val target: Any?, val kind: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // target is cast without a check, so a kind paired with the wrong target type throws
        // ClassCastException on the first focus change.
        when (kind) {
            2 -> {
                val verification = target as RalriBexVerification
                if (!hasFocus) {
                    verification.analytics?.trackEvent("eft_kyc_submit_kycid")
                }
            }
            3 -> {
                val fragment = target as AddressInfoFragment
                if (!hasFocus) {
                    fragment.analyticsTracker?.trackEvent("eft_basicinfo2_submit_permanentpin")
                }
            }
            4 -> {
                val fragment = target as ObreRiaYesFragment
                if (!hasFocus) {
                    fragment.screenHelper?.trackEvent("eft_empinfo1_submit_ofcpin")
                }
            }
            5 -> {
                val fragment = target as SalariedInBankEmploymentFragment
                if (!hasFocus) {
                    // Kinds 4 and 5 send the same event name from different fragment types.
                    fragment.analytics?.trackEvent("eft_empinfo1_submit_ofcpin")
                }
            }
            6 -> {
                val fragment = target as AlveLinFragment
                if (!hasFocus) {
                    fragment.analyticsTracker?.trackEvent("eft_empinfo2_submit_takehomesal")
                    // The salary is reported only when the field is non-empty and both mParent and
                    // professionTypeId are non-null; otherwise only the event above is sent.
                    if (!TextUtils.isEmpty(fragment.binding.salaryEdit.text.toString())) {
                        val activity = fragment.mParent
                        if (activity != null) {
                            val employmentType = fragment.professionTypeId
                            if (employmentType != null) {
                                activity.trackHomeSalaryFilled(
                                    fragment.binding.salaryEdit.text.toString(),
                                    employmentType
                                )
                            }
                        }
                    }
                }
            }
            else -> {
                // Every kind not listed above lands here, including 0 and 1.
                val activity = target as OnemoneyLoginActivity
                // The system keyboard is suppressed on every focus change, whether focus is gained
                // or lost; the app's number keyboard (c0) shows only while the PIN field has focus.
                activity.pinField!!.setShowSoftInputOnFocus(false)
                // Both pinField and numberKeyboard must already be set, or !! throws
                // NullPointerException.
                val c0 = activity.numberKeyboard!!
                if (hasFocus) {
                    c0.visibility = View.VISIBLE
                } else {
                    // GONE rather than INVISIBLE, so the keyboard frees its layout space while
                    // hidden.
                    c0.visibility = View.GONE
                }
            }
        }
    }
}
