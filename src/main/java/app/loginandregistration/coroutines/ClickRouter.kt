package app.loginandregistration.coroutines

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import alvelin.AlveLinFragment
import app.adapter.IntendedUseViewHolder
import app.bank2.BankResponse
import app.core.resource.Resource
import app.employment.AddBankAccountResponseHandler
import app.employment.EmpInfoResponseHandler
import app.error.model.MessageResponse
import app.kyc2.DocData
import app.kyc6.EmployedApiCallback
import app.net.ApiRequest
import app.net.JsonRequestBuilder
import app.norravia.lookup.LookUpPeriodSheet
import app.salaried.employment.ObreRiaDetailsFragment
import app.utils.KeyboardUtils
import com.nordavex.app.R
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.loginandregistration.presentation.ui.fragments.LoginConflictFragment
import com.nordavex.app.loginandregistration.presentation.ui.fragments.OtpVerificationFragment
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.norravia.ui.loanlisting.LoanListingActivity
import com.nordavex.app.salaried.creditcheck.SalariedPersonalExpensesActivity
import com.nordavex.app.salaried.kyc.employment_info.sic.SalariedEmpAddBankAccountActivity
import com.nordavex.app.salaried.ui.EmployedActivity
import com.nordavex.app.salaried.ui.EmploymentDetailsActivityGotJob
import com.nordavex.app.salaried.ui.ImagePreviewActivity
import com.nordavex.app.salaried.ui.WorkingFullTimeActivity
import session.SessionPrefs

/**
 * One click listener for several screens; kind picks the branch and what target is cast to, so a
 * kind paired with another target type throws ClassCastException on click. 0
 * LoginConflictFragment, 1 OtpVerificationFragment, 8 LoanListingActivity, 11 LookUpPeriodSheet,
 * 12 SalariedPersonalExpensesActivity, 18 AlveLinFragment, 20 SalariedEmpAddBankAccountActivity,
 * 21 ObreRiaDetailsFragment, 24 EmployedActivity, 25 EmploymentDetailsActivityGotJob, 27
 * WorkingFullTimeActivity, 28 DocData, any other kind IntendedUseViewHolder.
 */
class ClickRouter(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as LoginConflictFragment).navigateToLoginFlow()

            1 -> {
                val fragment = target as OtpVerificationFragment
                // Resend: the number is submitted again and the 30 s countdown starts over.
                fragment.loginViewModel.submitMobileNumber(fragment.mobileNumber!!, 1)
                fragment.timer = ResendOtpTimer(fragment).start()
            }

            8 -> {
                // The Get Cash tab of the bottom bar goes back to the home screen.
                val activity = target as LoanListingActivity
                activity.startActivity(Intent(activity, LandingActivity::class.java))
                activity.finish()
            }

            11 -> {
                // The header opens and closes the deductions list; the arrow points up while it
                // is open.
                val sheet = target as LookUpPeriodSheet
                if (sheet.binding.list.visibility == View.VISIBLE) {
                    sheet.binding.list.visibility = View.GONE
                    sheet.binding.icon.setImageDrawable(ContextCompat.getDrawable(sheet.requireContext(), R.drawable.ic_arrow_drop_down_black))
                } else {
                    sheet.binding.list.visibility = View.VISIBLE
                    sheet.binding.icon.setImageDrawable(ContextCompat.getDrawable(sheet.requireContext(), R.drawable.ic_arrow_drop_up_black))
                }
            }

            12 -> (target as SalariedPersonalExpensesActivity).emiPopup.show()

            // The proof type field opens the menu of proof types.
            18 -> (target as AlveLinFragment).popupMenu?.show()

            20 -> {
                val activity = target as SalariedEmpAddBankAccountActivity
                KeyboardUtils.hideKeyboard(activity)
                val binding = activity.binding
                // The checks form an else-if chain, so only the first failing field gets an error
                // and nothing is submitted.
                var isValidated = true
                if (binding?.etIfsc?.text.toString().trim { it <= ' ' }.isEmpty()) {
                    binding?.tilIfsc?.error = activity.getString(R.string.ifsc_empty)
                    isValidated = false
                } else if (binding?.etAccountName?.text.toString().trim { it <= ' ' }.isEmpty()) {
                    isValidated = false
                } else if (binding?.etAccountNumber?.text.toString().trim { it <= ' ' }.isEmpty()) {
                    binding?.tilAccountNumber?.error = activity.getString(R.string.empty_account_number)
                    isValidated = false
                } else if (binding?.etAccountNumber?.text.toString().length < 9) {
                    binding?.tilAccountNumber?.error = activity.getString(R.string.enter_valid_acc)
                    isValidated = false
                } else if (binding?.etCnfAccountName?.text.toString().trim { it <= ' ' }.isEmpty()) {
                    binding?.tilCnfAccountName?.error = activity.getString(R.string.empty_confirm_account_number)
                    isValidated = false
                } else if (!binding?.etAccountNumber?.text.toString().trim { it <= ' ' }
                        .equals(binding?.etCnfAccountName?.text.toString().trim { it <= ' ' }, true)
                ) {
                    binding?.tilCnfAccountName?.error = activity.getString(R.string.information_do_not_match)
                    isValidated = false
                }
                if (isValidated) {
                    val bankItemId = activity.bankItemId
                    // A null or zero id means no saved account, so the details are added as new.
                    if (bankItemId != null && bankItemId != 0L) {
                        activity.viewModel?.updateBankDetailsResult?.observe(activity, Observer {
                            @Suppress("UNCHECKED_CAST")
                            EmpInfoResponseHandler(activity).invoke(it as Resource<MessageResponse>)
                        })
                        activity.viewModel?.updateSelectedBankAccount(bankItemId, activity.buildRequest())
                    } else {
                        activity.viewModel?.sicBankDetails?.observe(activity, Observer {
                            @Suppress("UNCHECKED_CAST")
                            AddBankAccountResponseHandler(activity).invoke(it as Resource<BankResponse>)
                        })
                        activity.viewModel?.uploadSicBankDetails(activity.buildRequest())
                    }
                }
            }

            21 -> {
                // Back on the employment details page moves the host one page back.
                val fragment = target as ObreRiaDetailsFragment
                fragment.eventHelper?.trackEvent("eft_empinfo1_click_back")
                fragment.hostActivity?.onLoadEnd()
            }

            24 -> {
                // Proceed logs the user out: EmployedApiCallback resets the login data and closes
                // every screen on success.
                val activity = target as EmployedActivity
                try {
                    if (!activity.isDestroyed) activity.loader?.show()
                } catch (e: Exception) {
                }
                val session = SessionPrefs.getInstance(activity)
                val params = HashMap<String, String>()
                params["user_id"] = session.loginData.userId.toString()
                params["pass_key"] = session.loginData.passkey.toString()
                ApiRequest(activity, Constant.BASE_URL + "user/logout", EmployedApiCallback(activity), params, true, JsonRequestBuilder().build(params))
            }

            25 -> (target as EmploymentDetailsActivityGotJob).currentStatusPopup.visibility = View.VISIBLE

            // Previous takes the same way out as the back key.
            27 -> (target as WorkingFullTimeActivity).onBackPressed()

            28 -> ImagePreviewActivity.start(view.context, (target as DocData).mediaPath)

            else -> {
                val holder = target as IntendedUseViewHolder
                holder.onItemSelected(holder.bindingAdapterPosition)
            }
        }
    }
}
