package app.clicks3

import alvelin.AlveLinFragment
import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.navigation.findNavController
import app.analytics2.CommonUtils
import app.contactinfo.CreditCheckResponse
import app.contactinfo.VehicleStatusCodes
import app.dialog2.DatePickerDialogHelper
import app.employment.FunctionObserver
import app.employment.ObreRiaProofFragment
import app.employment.SicUploadResultObserver
import app.employment2.EmployerStep2DataRequest
import app.fragments.DateSelectionListener
import app.fragments.SalariedInfoStep4Fragment
import app.bank.model.ValidateBenNameRequest
import app.net.ApiClient
import app.salaried.employment.ObreRiaYesFragment
import app.salaried.vehicle.PersonalExpensesSubmitCallback
import app.settings.PreferencesHolder
import com.nordavex.app.R
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.loginandregistration.presentation.ui.activities.LoginAndSignUpFlowActivity
import com.nordavex.app.loginandregistration.presentation.ui.activities.WalkThroughActivity
import com.nordavex.app.loginandregistration.presentation.ui.fragments.McoinsCreditFragment
import com.nordavex.app.loginandregistration.presentation.ui.fragments.OtpVerificationFragment
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.norravia.ui.loanlisting.LoanListingActivity
import com.nordavex.app.rekyc.PanUpdateKycActivity
import com.nordavex.app.userprofile.ui.UserProfileActivity
import com.nordavex.app.salaried.creditcheck.SalariedEMIDetailsActivity
import com.nordavex.app.salaried.creditcheck.SalariedPersonalExpensesActivity
import com.nordavex.app.salaried.creditcheck.SalariedVehicleInformationActivity
import com.nordavex.app.salaried.kyc.employment_info.sic.SalariedEmpAddBankAccountActivity
import java.util.Calendar
import session.SessionPrefs

/**
 * Shared click listener; [kind] selects which screen's handler runs against [target].
 * Kinds: 3 WalkThroughActivity next, 6 McoinsCreditFragment start, 7 OtpVerificationFragment's
 * description, 11 LoanListingActivity's profile tab, 12 the PAN update dialog's cross (handed the
 * activity, not the dialog), 14 SalariedPersonalExpensesActivity next, 15
 * SalariedVehicleInformationActivity's "intend to buy: no vehicle", 19 the current-employment info
 * sheet's button, 21 ObreRiaYesFragment back, 23 AlveLinFragment's joining date, 24
 * SalariedInfoStep4Fragment's account name check, 25 SalariedEmpAddBankAccountActivity's toolbar
 * back, 26 ObreRiaProofFragment's Next, 27 EmployedActivity's details link, 28
 * EmploymentDetailsActivityGotJob's dropdown arrow.
 */
class SwitchClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            // Leaves the walkthrough for the login flow, at the screen SplashActivity picks for a
            // logged-out user: consent until it has been passed, then login or signup. The
            // walkthrough is taken off the back stack.
            3 -> {
                val activity = target as WalkThroughActivity
                val permissionScreenPassed = SessionPrefs.getInstance(activity).getPermissionScreenPassed()
                val intent = Intent(activity, LoginAndSignUpFlowActivity::class.java)
                intent.putExtra("destination", if (!permissionScreenPassed) "consent_screen" else "login_signup_screen")
                activity.startActivity(intent)
                activity.finish()
            }
            // Continue on the mCoins credit screen goes on to the home at once, as its countdown
            // does when it runs out (McoinsCountdownTimer).
            6 -> {
                val fragment = target as McoinsCreditFragment
                fragment.countDownTimer?.cancel()
                fragment.startActivity(Intent(fragment.context, LandingActivity::class.java))
            }
            // The description names the number the OTP went to; a tap on it goes back to the mobile
            // number screen (the one this screen is reached from) to change it. The resend countdown,
            // which writes to this screen, is stopped first.
            7 -> {
                val fragment = target as OtpVerificationFragment
                fragment.timer?.cancel()
                fragment.binding.root.findNavController().popBackStack()
            }
            // The bottom bar's profile tab opens the profile, as the accounts screen's does.
            11 -> {
                val activity = target as LoanListingActivity
                activity.startActivity(Intent(activity, UserProfileActivity::class.java))
            }
            // The cross of the 'PAN updated' dialog (TaskRunnable 27, shown once the PAN is
            // uploaded) is its only way out: it is handed the PAN update screen, which it closes,
            // the dialog's window with it.
            12 -> (target as PanUpdateKycActivity).finish()
            // Next on personal expenses: each field must be filled, the first empty one gets its
            // error. With EMIs, their details come next (SalariedEMIDetailsActivity posts these
            // expenses with them); without, the expenses are posted and PersonalExpensesSubmitCallback
            // clears the EMIs and submits the section, which opens the vehicle information.
            14 -> {
                val activity = target as SalariedPersonalExpensesActivity
                if (activity.currentlyLiveEt.text.isNullOrEmpty()) {
                    activity.currentlyLiveLayout.error = "Select where you currently live"
                } else if (activity.monthlyRentEt.text.isNullOrEmpty()) {
                    activity.monthlyRentLayout.error = "Enter your monthly rent"
                } else if (activity.emiEt.text.isNullOrEmpty()) {
                    activity.emiLayout.error = "Select the number of EMIs"
                } else {
                    activity.analytics.trackEvent("eft_personal_info_click_submit")
                    val emis = activity.emiEt.text.toString().toInt()
                    // The vehicle screen's home reads this count to tell which screen came before it.
                    PreferencesHolder.getInstance(activity).prefs.edit().putInt("noOfEmi", emis).apply()
                    if (emis > 0) {
                        val intent = Intent(activity, SalariedEMIDetailsActivity::class.java)
                        intent.putExtra("personalExpenseJsonString", activity.buildRequestJson())
                        activity.startActivity(intent)
                        activity.finish()
                    } else {
                        activity.loader.reshow()
                        ApiClient.getInstance().postJson(
                            Constant.BASE_URL + "salaried/v1/credit-checks/personal-expenses",
                            activity.buildRequestJson(), CreditCheckResponse::class.java,
                            PersonalExpensesSubmitCallback(activity)
                        )
                    }
                }
            }
            // "Intend to buy: no vehicle", as its two neighbours in the row pick theirs
            // (SalariedVehicleClickListener, VehicleOptionClickListener).
            15 -> {
                val activity = target as SalariedVehicleInformationActivity
                CommonUtils.setImageBackgroundResource(activity, R.drawable.salaried_vehicle_blue_border_background, activity.buyNoVehicleIcon)
                CommonUtils.setImageBackgroundResource(activity, R.drawable.salaried_vehicle_white_background, activity.buyTwoWheelerIcon)
                CommonUtils.setImageBackgroundResource(activity, R.drawable.salaried_vehicle_white_background, activity.buyFourWheelerIcon)
                activity.vehicleDetails = VehicleStatusCodes.VehicleStatus.NO.status
                activity.analytics.trackEvent("eft_vehicle_info_select_intend_to_buy", "value", activity.vehicleDetails)
            }
            // The info sheet's button closes the sheet.
            19 -> (target as Dialog).dismiss()
            // Back on the employment details page moves the host a page back (or closes it), as
            // the other pages' back does.
            21 -> {
                val fragment = target as ObreRiaYesFragment
                fragment.screenHelper?.trackEvent("eft_empinfo1_click_back")
                fragment.kycProgressListener?.onLoadEnd()
            }
            // The joining date field opens the date picker (up to today, back 18 years); the
            // picked date goes to DateSelectionListener.
            23 -> {
                val fragment = target as AlveLinFragment
                val earliest = Calendar.getInstance()
                earliest.add(Calendar.YEAR, -18)
                fragment.activity?.let { DatePickerDialogHelper(it) }?.showDatePicker(
                    DateSelectionListener(fragment), earliest.time, Calendar.getInstance().time,
                    fragment.binding.joiningDateEdit.text.toString(), "yyyy-MM-dd"
                )
            }
            // The account name's check: the name typed goes to the server, whose answer
            // VerifyResultObserver shows.
            24 -> {
                val fragment = target as SalariedInfoStep4Fragment
                fragment.accountViewModel.validateBenName(ValidateBenNameRequest(
                    fragment.salariedViewModel.useCase.preference.passKey,
                    fragment.binding.firstEditText.text.toString().trim { it <= ' ' }
                ))
            }
            // Next on the salaried-in-cash proof page: the monthly salary is needed and is saved with
            // the job; SicUploadResultObserver then sends the picked proof type's documents and
            // OtherDocsUploadObserver the other proof's name before the form goes on.
            26 -> {
                val fragment = target as ObreRiaProofFragment
                val salary = fragment.binding?.etSalary?.text.toString().trim()
                if (salary.isEmpty()) {
                    fragment.binding?.tilSalary?.error = fragment.getString(R.string.enter_monthly_salary)
                } else {
                    fragment.viewModel?.uploadEmployerStep2Data(
                        EmployerStep2DataRequest(fragment.sessionManager?.userId, monthlyTakehomeSalary = salary))
                    fragment.viewModel?.employerStep2Result?.removeObservers(fragment)
                    fragment.viewModel?.employerStep2Result?.observe(fragment, FunctionObserver(SicUploadResultObserver(fragment)))
                }
            }
            // The toolbar's back arrow goes back.
            25 -> (target as SalariedEmpAddBankAccountActivity).onBackPressedDispatcher.onBackPressed()
            // The not-a-student screen's details link opens the employment details (the current
            // status list that starts a working user's salaried check, as the home's banner opens
            // it); Proceed (ClickRouter 24) signs out instead.
            27 -> {
                val activity = target as com.nordavex.app.salaried.ui.EmployedActivity
                activity.startActivity(Intent(activity, com.nordavex.app.salaried.ui.EmploymentDetailsActivityGotJob::class.java))
            }
            // The got-a-job screen's dropdown arrow opens the current-status list, as a tap on the
            // status field does (ClickRouter 25).
            28 -> (target as com.nordavex.app.salaried.ui.EmploymentDetailsActivityGotJob).currentStatusPopup.visibility = View.VISIBLE
        }
    }
}
