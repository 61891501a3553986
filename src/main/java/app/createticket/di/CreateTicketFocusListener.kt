/*
 * Reacts to focus changes on input fields across several screens, with mode selecting the host to
 * drive. On the ticket screen the body border is recoloured on focus. The salaried and address
 * screens log analytics events when a field loses focus, and some also send a named tracking call
 * if the field text is valid. The cash-work screen resets and re-runs company matching when a
 * field gains focus, and the remaining screen clears a stale confirmation entry on focus.
 */
package app.createticket.di

import android.view.View
import app.analytics2.trackCompanyNameFilled
import app.analytics2.trackFatherNameFilled
import app.employment.SalariedEmpCashWorkFragment
import app.itemclick.AddressInfoFragment
import app.itemclick.SalariedBasicInfoFragment
import app.salaried.employment.ObreRiaDetailsFragment
import app.salaried.employment.ObreRiaYesFragment
import app.utils.KeyboardUtils
import com.nordavex.app.R
import com.nordavex.app.createticket.presentation.ui.activities.CreateTicketActivity
import com.nordavex.app.student.studentkyc.StudentKycActivity

/**
 * activity is cast per mode: 0 CreateTicketActivity, 1 SalariedBasicInfoFragment, 2
 * AddressInfoFragment, 3 ObreRiaYesFragment, 4 ObreRiaDetailsFragment, 5
 * SalariedEmpCashWorkFragment, any other StudentKycActivity. A mismatched pair throws
 * ClassCastException.
 */
class CreateTicketFocusListener(
    val activity: Any,
    val mode: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                val ticketActivity = activity as CreateTicketActivity

                // A blue border is used while focused and the normal border otherwise, so an error
                // border set elsewhere is replaced on any focus change.
                if (hasFocus) {
                    ticketActivity.binding.bodyLayout.background =
                        ticketActivity.getDrawable(R.drawable.bg_faq_revamp_searchview_blue)
                } else {
                    ticketActivity.binding.bodyLayout.background =
                        ticketActivity.getDrawable(R.drawable.bg_faq_et_ticket_normal)
                }
            }

            1 -> {
                val fragment = activity as SalariedBasicInfoFragment
                if (!hasFocus) {
                    // The tracking call runs only when isValidText returns true; the log event
                    // below runs on every focus loss. A null binding is checked as the text
                    // "null".
                    if (KeyboardUtils.isValidText(fragment.binding?.etFatherName?.text.toString())) {
                        fragment.context?.let { context ->
                            context.trackFatherNameFilled(
                                fragment.fkProfessionTypeId
                            )
                        }
                    }
                    fragment.sessionManager?.trackEvent("eft_basicinfo1_submit_fathersname")
                }
            }
            2 -> {
                val fragment = activity as AddressInfoFragment
                if (!hasFocus) {
                    // Only focus loss logs an event; gaining focus does nothing here, and the same
                    // holds for mode 3.
                    fragment.analyticsTracker?.trackEvent("eft_basicinfo2_submit_permanentaddr")
                }
            }
            3 -> {
                val fragment = activity as ObreRiaYesFragment
                if (!hasFocus) {
                    fragment.screenHelper?.trackEvent("eft_empinfo1_submit_ofcaddr")
                }
            }
            4 -> {
                val fragment = activity as ObreRiaDetailsFragment
                if (!hasFocus) {
                    // This follows mode 1, except that the tracking call also needs a hosting
                    // activity and a non-null professionTypeId; the log event below runs on every
                    // focus loss.
                    if (KeyboardUtils.isValidText(fragment.binding?.companyName?.text.toString())) {
                        fragment.activity?.let { bankUpdateActivity ->
                            fragment.professionTypeId?.let { professionTypeId ->
                                bankUpdateActivity.trackCompanyNameFilled(
                                    professionTypeId
                                )
                            }
                        }
                    }
                    fragment.eventHelper?.trackEvent("eft_empinfo1_submit_compname")
                }
            }
            5 -> {
                val fragment = activity as SalariedEmpCashWorkFragment
                // Runs each time the field gains focus, with the reset done before matching;
                // losing focus does nothing.
                if (hasFocus) {
                    fragment.resetCompanySelection()
                    fragment.findMatchingCompany()
                }
            }
            else -> {
                val kycActivity = activity as StudentKycActivity

                // Example: original "abc" and confirmation "abd" differ, so the confirmation is
                // cleared on focus, while an empty confirmation is kept. With a null viewBinding
                // both sides read as the text "null", which are equal, so nothing is cleared.
                if (hasFocus) {
                    val viewBinding = kycActivity.viewBinding
                    // Clear the confirmation input when it no longer matches the original input
                    if (viewBinding?.confirmInput?.text.toString().isNotEmpty() && viewBinding?.confirmInput?.text.toString() != viewBinding?.originalInput?.text.toString()) {
                        viewBinding?.confirmInput?.text?.clear()
                    }
                }
            }
        }
    }

}
