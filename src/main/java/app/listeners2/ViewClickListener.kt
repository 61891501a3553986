/*
 * Routes one click to one of many screens, with the behaviour picked by an integer code given at
 * construction alongside the screen object. The constructor stores both values unchanged, and
 * onClick reads them on every click, so one instance always acts on the same screen. Each branch
 * reaches into public members of its screen, such as popups, bindings, view models and callbacks,
 * and changes them directly. Codes 0 through 13 map to specific screens, and any other value falls
 * through to the verification fragment branch.
 */
package app.listeners2

import android.content.Intent
import android.view.View
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.nordavex.app.R
import app.analytics2.AnalyticsEventTracker
import app.callbacks5.ConsentBottomSheet
import com.nordavex.app.dialogs.RetryDialogFragment
import com.nordavex.app.student.studentinfo.StudentsInfoActivity
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.GptChatFragment
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.UserDetailsFragment
import com.nordavex.app.subscription.obretec.presentation.ui.WelcomeFragment
import com.nordavex.app.subscription.dorveno.view.DorveNoWebViewActivity
import app.userconsent.income.HouseholdIncomeSheet
import com.nordavex.app.userprofile.ui.UpdatePasswordActivity
import app.utils.KeyboardUtils
import app.utils.showToast
import com.nordavex.app.vkyc.VerifyOTPFragment
import com.nordavex.app.vkyc.fragment.VKycVerificationFragment

/**
 * Shared click listener; [case] selects what [screen] is and what the click does.
 * */
class ViewClickListener : View.OnClickListener {
    /**
     * The branch selector read on every click. It is fixed after construction, so a listener
     * cannot be retargeted.
     */
    val case: Int
    /**
     * Held as Any so one class can serve every screen. Each branch casts it back to the type that
     * branch expects.
     */
    val screen: Any

    /**
     * Takes the screen first and the code second, storing the code in case. Nothing checks that
     * the two belong together.
     */
    constructor(screen: Any, type: Int) {
        this.case = type
        this.screen = screen
    }

    override fun onClick(v: View?) {
        // Each case casts screen to one fixed screen type, so a listener built with a mismatched screen
        // and type throws ClassCastException only when clicked.
        when (case) {
            0 -> {
                val frag = screen as PersonalAddressFragment
                KeyboardUtils.hideKeyboard(frag.activity)
                frag.popupLayout.visibility = View.GONE
            }

            1 -> {
                val frag = screen as WhatsAppNumberFragment
                // Clears the yes/no selection and shows the number input, then reports the event
                // with both flags false and the fragment's profession type id.
                frag.setYesNoSelected(false)
                frag.showWhatsappNumberInput(true)
                AnalyticsEventTracker.trackRegistrationNumberWhatsapp(frag.requireContext(), false, false, frag.professionTypeId)
            }

            2 -> {
                val frag = screen as PermanentAddressFragment
                KeyboardUtils.hideKeyboard(frag.activity)
                // pincodePopup is nullable, so when it is null only the keyboard is hidden.
                frag.pincodePopup?.visibility = View.GONE
            }

            3 -> {
                val frag = screen as PersonalInfoFragment
                frag.popupLayout.visibility = View.GONE
                frag.genderPopupLayout.visibility = View.GONE
            }

            4 -> {
                val activity = screen as StudentsInfoActivity
                // Step 0 is the first page, so back closes the activity instead of paging.
                if (activity.step == 0) {
                    activity.finish()
                } else {
                    // Steps 1 and 2 broadcast a previous-clicked action carrying the serialized
                    // student model. Any other nonzero step only moves the pager.
                    when (activity.step) {
                        1 -> {
                            val intent = Intent("com.nordavex.app.StudentCollegeStartFragment.OnPreviousClicked");
                            intent.putExtra("studentInfoSerializedDataModel", activity.studentInfoSerializedDataModel);
                            // setPackage limits delivery to receivers in this app's own package.
                            intent.setPackage(activity.packageName);
                            activity.sendBroadcast(intent);
                        }
                        2 -> {
                            val intent = Intent("com.nordavex.app.StudentFragmentDegreeType.OnPreviousClicked");
                            intent.putExtra("studentInfoSerializedDataModel", activity.studentInfoSerializedDataModel);
                            intent.setPackage(activity.packageName);
                            activity.sendBroadcast(intent);
                        }
                    }
                    // Runs after any broadcast, for every nonzero step, moving the pager to the
                    // item that getItem(-1) returns.
                    activity.viewPager.setCurrentItem(activity.getItem(-1))
                }
            }

            5 -> {
                val fragment = screen as RetryDialogFragment
                val dialog = fragment.dialog
                // The dialog is dismissed only when it exists and is showing, but the callback
                // below runs every time with an empty string.
                if (dialog != null && dialog.isShowing) fragment.dialog?.dismiss()
                fragment.callback.invoke("")
            }

            6 -> {
                val fragment = screen as GptChatFragment
                // While backing out is blocked, the click opens the exit dialog and stops here, so
                // no email is sent.
                if (!fragment.canGoBack) {
                    fragment.showExitDialog("Exit Interview Button");
                    return;
                };
                // Missing arguments give null, which is not true, so they take the "in" path. Only
                // an explicit true CG flag sends "cg".
                if (fragment.arguments?.getBoolean("CG") == true) {
                    // A null interview id ends the click without a request.
                    val interviewId = fragment.interviewId ?: return;
                    fragment.viewModel.sendEmail(interviewId, "cg");
                } else {
                    val interviewId = fragment.interviewId ?: return;
                    fragment.viewModel.sendEmail(interviewId, "in");
                }
            }

            7 -> {
                val fragment = screen as UserDetailsFragment
                // With CG true, only two fields are required and the phone input holds years of
                // experience. Otherwise three fields and an address length check apply.
                if (fragment.arguments?.getBoolean("CG") == true) {
                    val binding = fragment.binding
                    var isValid = true
                    for ((editText, layout) in listOf(
                        binding.phoneInput to binding.phoneLayout,
                        binding.nameInput to binding.nameLayout
                    )) {
                        // Fields are checked in order and the loop stops at the first blank one.
                        // Fields before it get their errors cleared, while fields after it keep
                        // whatever error state they had. Whitespace-only text counts as blank.
                        if (editText.text?.trim()?.isBlank() == true) {
                            layout.error = "Field is required"
                            layout.isErrorEnabled = true
                            isValid = false
                            break
                        }
                        layout.error = null
                        layout.isErrorEnabled = false
                    }
                    // Experience text that does not parse as an Int, such as "3.5", is flagged
                    // here. Up to 42 is accepted and 43 or more is flagged.
                    if (isValid && (binding.phoneInput.text.toString().toIntOrNull() ?: 43) > 42) {
                        binding.phoneLayout.error = "Please enter valid years of experience."
                        binding.phoneLayout.isErrorEnabled = true
                    }
                    if (isValid) {
                        // Starts the interview only for a parsed value of 42 or less. For example,
                        // "7" passes, while "50" was flagged above and stops here. On success the
                        // chat container is shown and the form and card are hidden.
                        if ((fragment.binding.phoneInput.text.toString().toIntOrNull() ?: 43) < 43) {
                            fragment.viewModel.startInterview(fragment.buildRequest(true))
                            fragment.binding.container.visibility = View.VISIBLE
                            fragment.binding.scrollView.visibility = View.GONE
                            fragment.binding.cardView.visibility = View.GONE
                            fragment.isFirstLoad = false;
                        }
                    }
                } else {
                    val binding = fragment.binding
                    var isValid = true
                    for ((editText, layout) in listOf(
                        binding.phoneInput to binding.phoneLayout,
                        binding.emailInput to binding.emailLayout,
                        binding.nameInput to binding.nameLayout
                    )) {
                        if (editText.text?.trim()?.isBlank() == true) {
                            layout.error = "Field is required"
                            layout.isErrorEnabled = true
                            isValid = false
                            break
                        }
                        layout.error = null
                        layout.isErrorEnabled = false
                    }
                    if (isValid) {
                        val length = fragment.binding.addressInput.text?.length!!
                        // Both an empty address (length 0) and one of 100 or more characters pass.
                        // Only 1 to 99 characters is flagged: for example, 40 characters shows the
                        // minimum-length error and no interview starts.
                        if (length in 1..99) {
                            fragment.binding.addressLayout.error =
                                fragment.getString(R.string.minimum_characters_should_be_100)
                            fragment.binding.addressLayout.isErrorEnabled = true
                        } else {
                            fragment.viewModel.startInterview(fragment.buildRequest(false))
                            fragment.binding.container.visibility = View.VISIBLE
                            fragment.binding.scrollView.visibility = View.GONE
                            fragment.binding.cardView.visibility = View.GONE
                            fragment.isFirstLoad = false;
                        }
                    }
                }
                // Runs after either branch, whether validation passed or not.
                KeyboardUtils.hideKeyboard(fragment.activity)
            }

            8 -> {
                val fragment = screen as WelcomeFragment
                fragment.callback.handleOnBackPressed()
            }

            9 -> {
                val btmSheet = screen as ConsentBottomSheet
                // The listener is told first, then the sheet is dismissed if it is showing. A null
                // listener means the click only dismisses.
                btmSheet.listener?.onStart()
                val dialog = btmSheet.dialog
                if (dialog != null && dialog.isShowing)
                    btmSheet.dialog?.dismiss()
            }

            10 -> {
                val activity = screen as DorveNoWebViewActivity
                activity.onBackPressed()
            }

            11 -> {
                val sheet = screen as HouseholdIncomeSheet
                // Passes the string "false", not a Boolean.
                sheet.updateConsent("false")
            }

            12 -> {
                val activity = screen as UpdatePasswordActivity
                KeyboardUtils.hideKeyboard(activity)
                activity.finish()
            }

            13 -> {
                val fragment = screen as VerifyOTPFragment
                KeyboardUtils.hideKeyboard(fragment.requireActivity())
                // Without a network the click only hides the keyboard and shows a toast. Nothing
                // is cleared or resent.
                if (KeyboardUtils.isNetworkAvailable(fragment.requireActivity())) {
                    fragment.binding.pinEntry.setText("")
                    // Starts the Play services SMS Retriever so an incoming verification SMS can
                    // be picked up, and does so before any new code is requested.
                    val smsRetrieverClient = SmsRetriever.getClient(fragment.requireContext())
                    smsRetrieverClient.startSmsRetriever()
                    // Set for every source, even when no request follows below.
                    fragment.isResendRequested = true
                    // Only the AADHAAR_KYC source sends a request from here. For any other source
                    // the pin is cleared and the retriever started, but nothing is resent.
                    if (fragment.source == "AADHAAR_KYC") {
                        // manualCaptchaMode is nullable. Only true fetches a new captcha; false or
                        // null resends the OTP using kycNumber.
                        if (fragment.manualCaptchaMode == true) {
                            fragment.kycViewModel.getOKycCaptcha(true)
                        } else {
                            fragment.kycViewModel.sendOKycOtp(fragment.kycNumber!!, true)
                        }
                    }
                } else {
                    fragment.requireActivity().showToast(
                        fragment.getString(R.string.oops_no_internet_connection)
                    )
                }
            }

            else -> {
                // Catches every code other than 0 to 13, including negatives, so any unknown code
                // casts the screen to this type.
                val fragment = screen as VKycVerificationFragment
                // Sets the submitting flag before hiding the captcha error.
                fragment.isSubmitting = true
                fragment.hideCaptchaError()
            }
        }
    }
}
