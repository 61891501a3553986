/*
 * Routes clicks from several screens through one View.OnClickListener. The two constructor values
 * are fixed for the listener's lifetime. onClick picks a branch by clickId and casts target to the
 * screen type that branch works on. Most branches do one thing: navigate, show a popup, dismiss a
 * sheet, open the store listing or refetch a list. Branches 19 and 21 check a form in a fixed
 * order and stop at the first failure, which they show on that field's input layout or as a toast.
 * When the form passes, they send analytics, submit a request through the screen's view model,
 * attach a result observer and start a TordaZa timer.
 */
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
import android.widget.Toast
import app.itemclick.NameSaveResponseHandler
import app.itemclick.SalariedBasicInfoFragment
import app.kyc2.UploadSalaried1Request
import app.settings.TextInputUtils
import app.utils.isAlphabetic
import com.moengage.core.analytics.MoEAnalyticsHelper
import com.moengage.core.model.UserGender
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Shared click listener: [clickId] selects which screen's click handling runs,
 * and [target] is the screen the handler works on.
 */
class ClickDispatcher(
    @JvmField val target: Any,
    @JvmField val clickId: Int,
) : View.OnClickListener {

    /**
     * Used by clickId 28. A null popupMenu makes the click do nothing.
     */
    private fun onParentsMenuClick() {
        val b1 = target as ParentsDetailsFragment
        b1.popupMenu?.show()
    }

    /**
     * Each branch casts target to the type it expects, so a clickId must be paired with a target
     * of that type or the cast throws ClassCastException on click. Any id not listed does nothing.
     */
    override fun onClick(view: View) {
        // There is no else branch, so an unlisted clickId returns without touching target.
        when (clickId) {
            3 -> {
                (target as AdsWebFragment).exitPartnerPage()
            }
            // Navigates from the login-conflict screen to mobile login, using the binding's root
            // view both as the view to navigate from and as the view passed in the second
            // position.
            7 -> {
                val b1 = target as LoginConflictFragment
                val root = b1.binding.rootView
                NavigationHelper.navigate(root, "binding.root", root, R.id.action_loginConflictFragment_to_mobileLoginFragment, null)
            }
            // Opens the app's store listing with a VIEW intent built from a fixed URI.
            15 -> {
                val b1 = target as PaymentStatus
                try {
                    val uri = Uri.parse("https://play.google.com/store/apps/details?id=com.nordavex.app")
                    b1.startActivity(Intent("android.intent.action.VIEW", uri))
                } catch (e: ActivityNotFoundException) {
                    // If no installed app handles the intent, the exception is printed and the
                    // click has no other effect.
                    e.printStackTrace()
                }
            }
            // The loan details held by the sheet are passed out before the dismiss, so the
            // listener gets them while the sheet still exists.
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
            // The keyboard is hidden first, so error messages and toasts are not covered by it.
            19 -> {
                val b1 = target as SalariedBasicInfoFragment
                KeyboardUtils.hideKeyboard(b1.requireActivity())
                val binding = b1.binding
                // isValid starts false, so each failing check below only has to show its message
                // and leave it false.
                var isValid = false
                // A null binding skips every field check and counts as valid. The reads after
                // validation go through safe calls on binding.
                if (binding == null) {
                    isValid = true
                } else if (binding.etFirstName.isEnabled && binding.etFirstName.text.isNullOrEmpty()) {
                    TextInputUtils.showError(binding.tilFirstName, b1.getString(R.string.enter_first_name))
                } else if (binding.etFirstName.isEnabled && !binding.etFirstName.text.toString().isAlphabetic()) {
                    TextInputUtils.showError(binding.tilFirstName, b1.getString(R.string.invalid_first_name))
                } else if (binding.etMiddleName.isEnabled && !binding.etMiddleName.text.isNullOrEmpty() && !binding.etMiddleName.text.toString().isAlphabetic()) {
                    TextInputUtils.showError(binding.tilMiddleName, b1.getString(R.string.invalid_middle_name))
                } else if (binding.etLastName.isEnabled && binding.etLastName.text.isNullOrEmpty()) {
                    TextInputUtils.showError(binding.tilLastName, b1.getString(R.string.enter_last_name))
                } else if (binding.etLastName.isEnabled && !binding.etLastName.text.toString().isAlphabetic()) {
                    TextInputUtils.showError(binding.tilLastName, b1.getString(R.string.invalid_last_name))
                } else if (b1.savedName.isNullOrEmpty()) {
                    Toast.makeText(b1.appContext, b1.getString(R.string.select_gender), Toast.LENGTH_SHORT).show()
                } else if (binding.etDob.text.isNullOrEmpty()) {
                    TextInputUtils.showError(binding.tilDob, b1.getString(R.string.select_date_of_birth))
                } else if (b1.savedDob.isNullOrEmpty()) {
                    Toast.makeText(b1.appContext, b1.getString(R.string.select_marital_status), Toast.LENGTH_SHORT).show()
                } else if (!binding.etQualification.text.isNullOrEmpty() && b1.selectedQualificationId != null) {
                    if (binding.etFatherName.text.isNullOrEmpty()) {
                        TextInputUtils.showError(binding.tilFatherName, b1.getString(R.string.enter_father_full_name))
                    } else if (!binding.etFatherName.text.toString().trim().matches("[a-zA-Z]{1,500} [a-zA-Z]{1,500}".toRegex())) {
                        TextInputUtils.showError(binding.tilFatherName, b1.getString(R.string.enter_first_last_name))
                    } else if (binding.etMotherName.text.isNullOrEmpty()) {
                        TextInputUtils.showError(binding.tilMotherName, b1.getString(R.string.enter_mother_full_name))
                    } else if (binding.etMotherName.text.toString().trim().matches("[a-zA-Z]{1,500} [a-zA-Z]{1,500}".toRegex())) {
                        isValid = true
                    } else {
                        TextInputUtils.showError(binding.tilMotherName, b1.getString(R.string.enter_first_last_name))
                    }
                } else {
                    TextInputUtils.showError(binding.tilQualification, b1.getString(R.string.select_highest_qualification))
                }
                // Nothing is sent or observed unless every check passed.
                if (isValid) {
                    val context = b1.appContext
                    // When appContext is null, the whole submit path, including analytics, the
                    // request and the observer, is skipped even though the form passed.
                    if (context != null) {
                        b1.sessionManager?.trackEvent("eft_basicinfo1_click_next")
                        val firstName = b1.binding?.etFirstName?.text.toString()
                        val lastName = b1.binding?.etLastName?.text.toString()
                        val dob = b1.binding?.etDob?.text.toString()
                        val maritalStatus = b1.savedDob
                        val gender = b1.savedName
                        MoEAnalyticsHelper.setFirstName(context, firstName)
                        MoEAnalyticsHelper.setLastName(context, lastName)
                        MoEAnalyticsHelper.setUserAttribute(context, "Date of Birth", dob)
                        // "M" maps to Married and "U" to Un Married. Any other code, including
                        // null, is sent as Others.
                        MoEAnalyticsHelper.setUserAttribute(context, "Marital Status",
                            if (maritalStatus == "M") "Married" else if (maritalStatus == "U") "Un Married" else "Others")
                        // "M" maps to MALE and "F" to FEMALE. Every other value becomes OTHER.
                        MoEAnalyticsHelper.setGender(context,
                            if (gender == "M") UserGender.MALE else if (gender == "F") UserGender.FEMALE else UserGender.OTHER)
                        context.trackPageVisited("Personal Info Section 1", b1.fkProfessionTypeId)
                        val viewModel = b1.viewModel
                        if (viewModel != null) {
                            val first = b1.binding?.etFirstName?.text.toString()
                            val middle = b1.binding?.etMiddleName?.text.toString()
                            val last = b1.binding?.etLastName?.text.toString()
                            val father = b1.binding?.etFatherName?.text.toString()
                            val mother = b1.binding?.etMotherName?.text.toString()
                            val qualificationId = b1.selectedQualificationId
                            val selectedGender = b1.savedName
                            val selectedMaritalStatus = b1.savedDob
                            // A null dobCalendar sends a null date. Otherwise the date is
                            // formatted in the English locale, so 5 March 1990 becomes
                            // "1990-03-05" whatever the device language.
                            val date = b1.dobCalendar?.time
                            val formattedDob = date?.let { SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(it) }
                            viewModel.submitBasicInfo(UploadSalaried1Request(first, middle, last, father, mother, qualificationId, selectedGender, selectedMaritalStatus, formattedDob))
                        }
                        // The session stores "2" for "M" and "1" for "F", and an empty string for
                        // "O". Any other code leaves the session gender unchanged.
                        if (b1.savedName == "M") {
                            b1.loginSession?.setGender("2")
                        } else if (b1.savedName == "F") {
                            b1.loginSession?.setGender("1")
                        } else if (b1.savedName == "O") {
                            b1.loginSession?.setGender("")
                        }
                        // The observer is attached after submitBasicInfo. LiveData gives a newly
                        // attached active observer its latest value, so a result already posted is
                        // still delivered.
                        val saveResult = b1.viewModel?.submitResult
                        if (saveResult != null) {
                            // Old observers are removed first, so pressing Next again does not
                            // stack observers that would each run NameSaveResponseHandler.
                            saveResult.removeObservers(b1.viewLifecycleOwner)
                            saveResult.observe(b1.viewLifecycleOwner, Observer { NameSaveResponseHandler(b1).invoke(it) })
                        }
                        Log.v("TordaZaEventHelper", "startTimer:  Salaried_Basic_Address_Info_Timer")
                        // The timer starts as soon as the request is sent, not when the response
                        // arrives.
                        TordaZa.startTimer("Salaried_Basic_Address_Info_Timer")
                    }
                }
            }
            // The employer form is checked in order: company name, office address present, office
            // address not numeric, pincode present, then city and state resolved. Only the first
            // failure is shown.
            21 -> {
                val b1 = target as ObreRiaDetailsFragment
                KeyboardUtils.hideKeyboard(b1.requireActivity())
                var isValid = false
                // The text is turned into a string before the emptiness check, while the later
                // checks pass the Editable directly.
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
                        // The industry type text is sent as the event's "value" parameter.
                        eventHelper.trackEvent("eft_empinfo1_select_industrytype", "value", b1.binding?.industryType?.text.toString())
                    }
                    val bankUpdateActivity = b1.hostActivity
                    if (bankUpdateActivity != null) {
                        // When hostActivity is present, professionTypeId must be non-null, because
                        // the !! throws NullPointerException otherwise.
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
                        // companyId is null when no company was selected. The typed companyName is
                        // sent alongside it in either case.
                        viewModel.uploadEmployerStep1Data(EmployerStep1DataRequest(areaOfWorkId, companyId, companyName, industryId, officeAddress, district, state, pincode, userId))
                    }
                    // This follows the same order as branch 19: the upload is started first, then
                    // the observer is attached, and LiveData replays the latest value to it.
                    val resultLiveData = b1.viewModel?.employerStep1Result
                    if (resultLiveData != null) {
                        // This result is observed with the fragment's view lifecycle as owner.
                        resultLiveData.removeObservers(b1.viewLifecycleOwner)
                        resultLiveData.observe(b1.viewLifecycleOwner, Observer(EmployerStep1ResultHandler(b1)))
                    }
                    // The office address event is sent only when the host activity, state, city
                    // and profession type id are all non-null. Otherwise it is skipped without
                    // error.
                    val addressActivity = b1.hostActivity
                    if (addressActivity != null) {
                        val state = b1.officeState
                        if (state != null) {
                            val district = b1.officeCity
                            if (district != null) {
                                val professionTypeId = b1.professionTypeId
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
                    // This event and the employment proof timer run on every valid submit, even
                    // when hostActivity or viewModel is null.
                    b1.eventHelper?.trackEvent("eft_empinfo1_click_next")
                    Log.v("TordaZaEventHelper", "startTimer:  Salaried_Employment_Proof_Timer")
                    TordaZa.startTimer("Salaried_Employment_Proof_Timer")
                }
            }
            // The salaried-in-cash bank list's retry button asks for the list again.
            20 -> (target as app.employment.SalariedEmpCashBankListFragment).viewModel?.fetchBankList()
            // Delegates to onParentsMenuClick, which casts target to ParentsDetailsFragment.
            28 -> {
                onParentsMenuClick()
            }
        }
    }
}
