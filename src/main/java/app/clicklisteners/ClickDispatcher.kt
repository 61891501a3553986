package app.clicklisteners

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.nordavex.app.R
import com.nordavex.app.loginandregistration.presentation.ui.fragments.LoginConflictFragment
import com.nordavex.app.repayment.PaymentStatus
import com.nordavex.app.salaried.creditcheck.SalariedPersonalExpensesActivity
import com.tordaza.TordaZa
import app.salaried.employment.ObreRiaDetailsFragment
import obreria.EmployerStep1ResultHandler
import app.scholarship.ui.ParentsDetailsFragment
import app.analytics2.trackIndustryTypeFilled
import app.analytics2.trackOfficeAddressFilled
import app.analytics2.trackPageVisited
import app.employment2.EmployerStep1DataRequest
import app.format.NavigationHelper
import app.fragments2.AdsWebFragment
import app.norravia.lookup.LookUpPeriodSheet
import app.utils.KeyboardUtils
import app.utils.isNumericText

/**
 * Shared click listener: [clickId] selects which screen's click handling runs,
 * and [target] is the screen the handler works on.
 */
class ClickDispatcher(
    @JvmField val target: Any,
    @JvmField val clickId: Int,
) : View.OnClickListener {

    private fun onParentsMenuClick() {
        val b1 = target as ParentsDetailsFragment
        b1.popupMenu?.show()
    }

    /**
     * Each branch casts target to the type it expects, so a clickId must be paired with a target
     * of that type or the cast throws ClassCastException on click. Any id not listed does nothing.
     */
    override fun onClick(view: View) {
        when (clickId) {
            3 -> {
                (target as AdsWebFragment).exitPartnerPage()
            }
            7 -> {
                val b1 = target as LoginConflictFragment
                val root = b1.binding.rootView
                NavigationHelper.navigate(root, "binding.root", root, R.id.action_loginConflictFragment_to_mobileLoginFragment, null)
            }
            15 -> {
                val b1 = target as PaymentStatus
                // Opens the store listing. If no app can handle ACTION_VIEW for the URL, the
                // exception is caught and only printed.
                try {
                    val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.nordavex.app")
                    b1.startActivity(Intent("android.intent.action.VIEW", uri))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
            16 -> {
                val b1 = target as LookUpPeriodSheet
                // The listener is optional. The sheet is dismissed even when there is no listener
                // to notify.
                b1.listener?.onLoanDetailLoaded(b1.loanDetailData)
                b1.dialog.dismiss()
            }
            17 -> {
                (target as SalariedPersonalExpensesActivity).residenceStatusPopup.show()
            }
            21 -> {
                val b1 = target as ObreRiaDetailsFragment
                KeyboardUtils.hideKeyboard(b1.requireActivity())
                var isValid = false
                // Checks run in this order: company name, office address present, office address
                // not purely numeric, pincode present, then a resolved city and state. Only the
                // first failure is shown.
                if (TextUtils.isEmpty(b1.binding?.companyName?.text.toString())) {
                    b1.binding?.companyNameLayout?.setError(b1.getString(R.string.enter_company_name))
                    b1.binding?.companyNameLayout?.setErrorEnabled(true)
                } else if (TextUtils.isEmpty(b1.binding?.officeAddress?.text)) {
                    val til = b1.binding?.officeAddressLayout
                    if (til != null) {
                        val message = b1.getString(R.string.enter_office_address)
                        til.setErrorEnabled(true)
                        til.setError(message)
                    }
                } else if (b1.binding?.officeAddress?.isNumericText() == true) {
                    val til = b1.binding?.officeAddressLayout
                    if (til != null) {
                        val message = b1.getString(R.string.enter_valid_address)
                        til.setErrorEnabled(true)
                        til.setError(message)
                    }
                } else if (TextUtils.isEmpty(b1.binding?.officePincode?.text)) {
                    val til = b1.binding?.officePincodeLayout
                    if (til != null) {
                        val message = b1.getString(R.string.enter_pincode)
                        til.setErrorEnabled(true)
                        til.setError(message)
                    }
                } else if (b1.officeCity != null && b1.officeState != null) {
                    isValid = true
                } else {
                    val til = b1.binding?.officePincodeLayout
                    if (til != null) {
                        val message = b1.getString(R.string.select_valid_pincode)
                        til.setErrorEnabled(true)
                        til.setError(message)
                    }
                }
                if (isValid) {
                    val eventHelper = b1.eventHelper
                    if (eventHelper != null) {
                        eventHelper.trackEvent("eft_empinfo1_select_industrytype", "value", b1.binding?.industryType?.text.toString())
                    }
                    val bankUpdateActivity = b1.hostActivity
                    if (bankUpdateActivity != null) {
                        bankUpdateActivity.trackIndustryTypeFilled(b1.professionTypeId!!)
                    }
                    val viewModel = b1.viewModel
                    if (viewModel != null) {
                        val areaOfWorkId = b1.areaOfWorkId
                        val companyId = b1.selectedCompany?.id
                        val companyName = b1.binding?.companyName?.text.toString()
                        val industryId = b1.industryId
                        val officeAddress = b1.binding?.officeAddress?.text.toString()
                        val district = b1.officeCity
                        val state = b1.officeState
                        val pincode = b1.binding?.officePincode?.text.toString()
                        val userId = b1.sessionManager?.userId
                        viewModel.uploadEmployerStep1Data(EmployerStep1DataRequest(areaOfWorkId, companyId, companyName, industryId, officeAddress, district, state, pincode, userId))
                    }
                    val resultLiveData = b1.viewModel?.employerStep1Result
                    if (resultLiveData != null) {
                        // This result is observed with the fragment itself as lifecycle owner.
                        resultLiveData.observe(b1, Observer(EmployerStep1ResultHandler(b1)))
                    }
                    val addressActivity = b1.hostActivity
                    if (addressActivity != null) {
                        val state = b1.officeState
                        if (state != null) {
                            val district = b1.officeCity
                            if (district != null) {
                                val professionTypeId = b1.professionTypeId
                                // The office address event is only sent when activity, state,
                                // district and profession type id are all non-null.
                                if (professionTypeId != null) {
                                    addressActivity.trackOfficeAddressFilled(b1.binding?.officePincode?.text.toString(), district, state, professionTypeId)
                                }
                            }
                        }
                    }
                    val pageActivity = b1.hostActivity
                    if (pageActivity != null) {
                        pageActivity.trackPageVisited("Employment Info Section 1", b1.professionTypeId)
                    }
                    b1.eventHelper?.trackEvent("eft_empinfo1_click_next")
                    Log.v("TordaZaEventHelper", "startTimer:  Salaried_Employment_Proof_Timer")
                    TordaZa.startTimer("Salaried_Employment_Proof_Timer")
                }
            }
            28 -> {
                onParentsMenuClick()
            }
        }
    }
}
