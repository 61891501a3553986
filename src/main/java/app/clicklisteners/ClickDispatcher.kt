package app.clicklisteners

import android.content.ActivityNotFoundException
import com.moengage.core.model.UserGender
import com.moengage.core.analytics.MoEAnalyticsHelper
import core.compliance.AnalyticsHolder
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import com.google.android.material.snackbar.Snackbar
import com.nordavex.app.R
import com.nordavex.app.home.rensario.presentation.ui.RensaRioFragment
import com.nordavex.app.loginandregistration.presentation.ui.fragments.CashModeSelectionFragment
import com.nordavex.app.loginandregistration.presentation.ui.fragments.LoginConflictFragment
import com.nordavex.app.loginandregistration.presentation.ui.fragments.ProfessionSelectionFragment
import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedSelectionFragment
import com.nordavex.app.mcoin.mCoinActivity.MCoinActivity
import com.nordavex.app.norravia.ui.loanlisting.LoanListingActivity
import com.nordavex.app.repayment.PaymentStatus
import com.nordavex.app.salaried.creditcheck.SalariedPersonalExpensesActivity
import com.nordavex.app.salaried.kyc.SalariedBasicInfoActivity
import com.nordavex.app.salaried.kyc.employment_info.sic.SalariedEmpAddBankAccountActivity
import com.nordavex.app.scholarship.model.education.EducationDetailModel
import com.tordaza.TordaZa
import app.employment.SalariedPrimaryBankFragment
import app.employment.SalariedEmpCashBankListFragment
import app.salaried.employment.ObreRiaDetailsFragment
import obreria.AlveLinFragment
import obreria.EmployerStep1ResultHandler
import app.scholarship.ui.ContactDetailsFragment
import app.scholarship.ui.EducationDetailsFragment
import scholarshipform.ParentsDetailsFragment
import app.scholarship.ui.ResultStateHandler
import app.scholarship.ui.SwitchingFunctionObserver
import app.scholarship.share.FacebookUploadFragment
import app.databinding.MainScreenBinding
import actions.ActionFragment
import dialogs.CancelDialog
import dialogs.ConfirmDialog
import app.analytics2.AnalyticsTracker2
import app.analytics2.OnboardingEventTracker
import app.analytics2.trackIndustryTypeFilled
import app.analytics2.trackOfficeAddressFilled
import app.analytics2.trackPageVisited
import app.analytics2.TordaZaEventHelper
import app.contact.AddContactRequestModel
import app.core.resource.Resource
import app.core.resource.Status
import app.valletix.ValleTixAdapter
import app.valletix.ValleTixCallBack
import app.employment2.EmployerStep1DataRequest
import app.format.NavigationHelper
import app.itemclick.AddressInfoFragment
import app.itemclick.NameSaveResponseHandler
import app.itemclick.SalariedBasicInfoFragment
import app.kyc2.UploadSalaried1Request
import app.landing.CoreProperties
import app.login2.Profession
import app.network.ResponseCallback
import app.network.StgApiHolder
import app.velvotec.PaidLoanFragment
import app.norravia.lookup.LookUpPeriodSheet
import app.settings.TextInputUtils
import app.utils.DateFormats
import app.utils.KeyboardUtils
import app.utils.isAlphabetic
import app.utils.isNumericText
import app.utils.setViewsVisibility
import app.utils.showToast
import bankstatement.SalariedBankStatementFragment
import education.EducationRequestModel
import navigation.NavigationUtils
import registrationevents.RegistrationEvents
import registrationmodel.ProfessionCategory
import ralribex.EmailVerificationDialog
import sdktracking.EventTrackerProvider
import tracking.EventTracker

/**
 * Shared click listener: [clickId] selects which screen's click handling runs,
 * and [target] is the screen (or binding) the handler works on.
 */
class ClickDispatcher(
    @JvmField val target: Any,
    @JvmField val clickId: Int,
) : View.OnClickListener {

    /**
     * Handles "next" on the primary bank screen. The outcome depends on which checks pass: no bank
     * selected shows a snackbar, a risk status of "A" or a non-zero statement status moves on, and
     * otherwise the add-bank-account screen opens for the selected bank.
     */
    private fun onPrimaryBankNextClick() {
        val b1 = target as SalariedPrimaryBankFragment
        val bankId = b1.selectedBankId
        val isBankSelected: Boolean
        // A null id and an id of 0 both count as no bank chosen.
        if (bankId != null && bankId != 0L) {
            isBankSelected = true
        } else {
            // -1 is Snackbar.LENGTH_SHORT.
            Snackbar.make(b1.requireView(), b1.getString(R.string.select_bank_primary_bank_from_list), -1).show()
            isBankSelected = false
        }
        if (isBankSelected) {
            // When riskStatus is null the comparison with "A" below is already false, so this flag
            // adds no extra case.
            val hasRiskStatus = b1.salariedConfig?.data?.bank?.riskStatus != null
            // Non-short-circuit check: both sides are always evaluated
            if ((b1.salariedConfig?.data?.bank?.riskStatus == "A") and hasRiskStatus) {
                b1.proceedToNextStep()
            } else {
                val statementStatus = b1.bankStatementStatus
                // A null status and a status of 0 both mean no bank statement is on record, which
                // leads to the upload flow below.
                if (statementStatus != null && statementStatus != 0) {
                    b1.proceedToNextStep()
                } else {
                    val selectedId = b1.selectedBankId
                    if (selectedId != null) {
                        val intent = Intent(b1.hostContext, SalariedEmpAddBankAccountActivity::class.java)
                        val config = b1.salariedConfig
                        if (config != null) {
                            // The config extra is only added when present, so the started activity
                            // must cope with it being absent.
                            intent.putExtra("salaried_config", config)
                        }
                        intent.putExtra("bank_item_id", selectedId)
                        val maxBankDocs: Int? = b1.salariedConfig?.data?.bank?.maxBankDocument?.toInt()
                        intent.putExtra("max_bank_docs", maxBankDocs)
                        // This flag is always sent as true from here.
                        intent.putExtra("bankStatementsDocs", true)
                        b1.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Checks run as an else-if chain, so only the first failing field gets its error and the later
     * checks are skipped for that click.
     */
    private fun onEducationSubmitClick() {
        val b1 = target as EducationDetailsFragment
        val binding = b1.binding
        // Used as a pass flag: it stays 1 when every check passes and is set to 0 by any failing
        // branch. Submission below only happens while it is still 1.
        var screenHeight = 1
        // With neither radio checked, the form is rejected before any field is read.
        if (binding?.maleRadio?.isChecked == false && binding?.femaleRadio?.isChecked == false) {
            b1.showMessage(b1.getString(R.string.education_detail_grading_system_not_selected))
            screenHeight = 0
        } else if (binding?.maleRadio?.isChecked == true && TextUtils.isEmpty(binding?.nameEdit?.text)) {
            binding?.nameLayout?.setError(b1.getString(R.string.education_detail_cgpa_not_selected_error))
            screenHeight = 0
        } else if (binding?.maleRadio?.isChecked == true && binding?.emailEdit?.text?.startsWith('0') == true) {
            binding?.emailLayout?.setError(b1.getString(R.string.education_detail_cgpa_not_starts_with_zero))
            screenHeight = 0
        } else if (binding?.femaleRadio?.isChecked == true && binding?.phoneEdit?.text?.startsWith('0') == true) {
            binding?.phoneLayout?.setError(b1.getString(R.string.education_detail_percentage_not_starts_with_zero))
            screenHeight = 0
        } else if (binding?.maleRadio?.isChecked == true && TextUtils.isEmpty(binding?.emailEdit?.text)) {
            binding?.emailLayout?.setError(b1.getString(R.string.education_detail_cgpa_not_entered_error))
            screenHeight = 0
        } else if (binding?.femaleRadio?.isChecked == true && TextUtils.isEmpty(binding?.phoneEdit?.text)) {
            binding?.phoneLayout?.setError(b1.getString(R.string.education_detail_enter_percentage_error))
            screenHeight = 0
        } else if (binding?.femaleRadio?.isChecked == true && binding?.phoneEdit?.text.toString().toDouble() > 100.0) {
            binding?.phoneLayout?.setError(b1.getString(R.string.education_detail_percentage_error))
            screenHeight = 0
        } else if (binding?.maleRadio?.isChecked == true && binding?.nameEdit?.text.toString().toDouble() < binding?.emailEdit?.text.toString().toDouble()) {
            binding?.nameLayout?.setError("CGPA can not be more than CGPA scale")
            screenHeight = 0
        } else if (TextUtils.isEmpty(binding?.addressEdit?.text)) {
            binding?.addressLayout?.setError(b1.getString(R.string.education_detail_college_type_not_selected_error))
            screenHeight = 0
        } else if (b1.marksheetAdapter.itemCount < 2) {
            b1.showMessage(b1.getString(R.string.education_detail_marksheet_not_uploaded_error))
            screenHeight = 0
        }
        if (screenHeight != 0) {
            val viewModel = b1.viewModel
            if (viewModel != null) {
                val paths = ArrayList<String>()
                // Images whose actualPath is null are silently left out, so the request can carry
                // fewer paths than the adapter holds.
                for (image in b1.marksheetAdapter.selectedImages) {
                    val path = image.actualPath
                    if (path != null) {
                        paths.add(path)
                    }
                }
                val request = if (b1.binding?.maleRadio?.isChecked == true) {
                    // In this branch the fourth argument comes from nameEdit parsed as an Int. In
                    // the other branch it is fixed at 100.
                    EducationRequestModel(b1.selectedLabel, b1.gpaValue, b1.gradingSystemId, b1.binding?.nameEdit?.text.toString().toInt(), paths)
                } else {
                    EducationRequestModel(b1.selectedLabel, b1.gpaValue, b1.gradingSystemId, 100, paths)
                }
                // LOADING is pushed before the request is enqueued, so observers see the loading
                // state ahead of any result the callback delivers.
                viewModel.secondaryFormResult.update(Resource(Status.LOADING, null, null))
                val repo = viewModel.scholarshipRepository
                @Suppress("UNCHECKED_CAST")
                StgApiHolder.getStgApi().postEducationDetails(request).enqueue(ResponseCallback(15, repo.scholarshipCallBack as ResponseCallback.ResponseListener<EducationDetailModel>))
            }
            val liveData = b1.viewModel?.secondaryFormResult
            if (liveData != null) {
                val handler = ResultStateHandler(b1)
                liveData.observe(b1.viewLifecycleOwner, SwitchingFunctionObserver(handler, 1))
            }
        }
        // Runs whether or not validation passed, so the keyboard closes on every tap.
        KeyboardUtils.hideKeyboard(b1.activity)
    }

    private fun onParentsMenuClick() {
        val b1 = target as ParentsDetailsFragment
        b1.popupMenu?.show()
    }

    /**
     * The step string sent to updateStep depends on the state. For video the numbering is one
     * higher than for images: disabled button gives "2" vs "1", and no media gives "3" vs "2".
     */
    private fun onSocialShareClick() {
        val b1 = target as FacebookUploadFragment
        val enabled = b1.binding.uploadButton.isEnabled
        if (!enabled) {
            if (b1.socialData?.isVideo == true) {
                b1.updateStep("2")
            } else {
                b1.updateStep("1")
            }
        } else if (b1.mediaAdapter.items.isEmpty()) {
            if (b1.socialData?.isVideo == true) {
                b1.updateStep("3")
            } else {
                b1.updateStep("2")
            }
        } else {
            val text = b1.binding.uploadButton.text
            // While the button still reads the upload_fb label, the tap only shows the error toast
            // and nothing is shared.
            if (text != null && text == b1.getString(R.string.upload_fb)) {
                val context = b1.context
                if (context != null) {
                    showToast(context, b1.getString(R.string.upload_error, "facebook"))
                }
            } else {
                b1.shareHelper?.share()
            }
        }
    }

    /**
     * Each branch casts target to the type it expects, so a clickId must be paired with a target
     * of that type or the cast throws ClassCastException on click. Any id not listed, 12 included,
     * falls through to the social share handler.
     */
    override fun onClick(view: View) {
        when (clickId) {
            0 -> {
                val b1 = target as DisbursalBlockedDialog
                // The caller's action runs before the dialog is dismissed. Cases 4 and 5 follow
                // the same order.
                b1.onActionClick.invoke()
                b1.dismiss()
            }
            1 -> {
                val b1 = target as MainScreenBinding
                setViewsVisibility(false, b1.layoutDisbursalGetCash.clAmountList, b1.layoutDisbursalGetCash.clTenureList)
                val layoutParams = b1.spacerView.layoutParams
                if (layoutParams != null) {
                    // The spacer takes the container's current measured height. Before layout that
                    // height can still be 0.
                    layoutParams.height = b1.contentContainer.height
                }
            }
            2 -> {
                val b1 = target as RensaRioFragment
                val bundle = Bundle()
                bundle.putString("action_url", b1.actionUrl)
                // The web view screen receives an empty title.
                bundle.putString("title", "")
                bundle.putString("source", b1.source)
                bundle.putString("home_url", b1.homeUrl)
                val root = b1.binding.root
                NavigationHelper.navigate(root, "binding.root", root, R.id.rensaRioWebViewFragment, bundle)
            }
            3 -> {
                (target as ActionFragment).performAction()
            }
            4 -> {
                val b1 = target as ConfirmDialog
                b1.onConfirm.invoke()
                b1.dismiss()
            }
            5 -> {
                val b1 = target as CancelDialog
                b1.onCancel.invoke()
                b1.dismiss()
            }
            6 -> {
                val b1 = target as CashModeSelectionFragment
                // The adapter's selection is stored on the view model first, and both the
                // analytics and the routing below read it back.
                b1.registrationViewModel.isCashMode = b1.cashModeAdapter.selectedMode
                val cashMode = b1.registrationViewModel.isCashMode
                // Mode 0 logs the salaried event and mode 1 the in-cash event. Null or any other
                // value logs nothing.
                if (cashMode == null || cashMode != 0) {
                    if (cashMode != null && cashMode == 1) {
                        val analytics = b1.professionAnalytics
                        val map = HashMap<String, Any>()
                        map["External User ID"] = analytics.loginSharedPreference.loginData.externalUserId.toString()
                        analytics.eventTracker.trackEvent("Profession_Salaried-InCash_Selected_ia", map, EventTracker.Platform.APPSFLYER)
                    }
                } else {
                    val analytics = b1.professionAnalytics
                    val map = HashMap<String, Any>()
                    map["External User ID"] = analytics.loginSharedPreference.loginData.externalUserId.toString()
                    analytics.eventTracker.trackEvent("Profession_Salaried_Selected_ia", map, EventTracker.Platform.APPSFLYER)
                }
                // Only the SELF_EMPLOYED source, which case 9 sets, continues to self-employed
                // info. Any other source finishes registration here.
                if (b1.source == "SELF_EMPLOYED") {
                    val professionId = b1.registrationViewModel.professionId
                    val bundle = Bundle()
                    val mode = b1.cashModeAdapter.selectedMode
                    if (mode != null) {
                        // is_cash_mode is only present in the bundle when a mode was selected.
                        bundle.putInt("is_cash_mode", mode)
                    }
                    val analyticsUseCase = b1.registrationAnalyticsUseCase
                    val selectedMode = b1.cashModeAdapter.selectedMode
                    // Only mode 0 maps to SALARIED_IN_CASH. Null and every other value map to
                    // SALARIED_IN_BANK.
                    val category = if (selectedMode == null || selectedMode != 0) ProfessionCategory.SALARIED_IN_BANK else ProfessionCategory.SALARIED_IN_CASH
                    val emailId = b1.loginSharedPreference.emailId
                    val regMobNo = b1.loginSharedPreference.reg_mob_no
                    analyticsUseCase.trackProfessionSelected(category, regMobNo, emailId)
                    bundle.putInt("professionId", professionId)
                    val root = b1.binding.rootView
                    NavigationUtils.navigate(root, "binding.root", root, R.id.action_cashModeSelectionFragment_to_selfEmployedInfoFragment, bundle)
                } else {
                    b1.registrationViewModel.completeRegistration(b1.context)
                }
            }
            7 -> {
                val b1 = target as LoginConflictFragment
                val context = b1.context
                if (context != null) {
                    val conflictId = b1.conflictId
                    // The conflict event is only sent when context, conflict id and mobile number
                    // are all non-null. Navigation below happens either way.
                    if (conflictId != null) {
                        val mobileNumber = b1.conflictMobileNumber
                        if (mobileNumber != null) {
                            RegistrationEvents.trackLoginConflict(context, conflictId, mobileNumber, "Mobile Number")
                        }
                    }
                }
                // The flag is set before navigating so the mobile login screen can tell that it
                // was reached from the conflict screen.
                b1.registrationAnalyticsUseCase.isFromLoginConflict = true
                val root = b1.binding.rootView
                NavigationUtils.navigate(root, "binding.root", root, R.id.action_loginConflictFragment_to_mobileLoginFragment, null)
            }
            8 -> {
                val b1 = target as ProfessionSelectionFragment
                val bundle = Bundle()
                val context = b1.context
                if (context != null) {
                    val professionType = OnboardingEventTracker.getProfessionTypeLabel(b1.registrationViewModel.professionId.toString(), context)
                    val map = HashMap<String, Any>()
                    map["profession_type"] = professionType
                    TordaZa.logEvent("profession_selected", map)
                }
                val professionId = b1.registrationViewModel.professionId
                // Student and self-employed finish registration right here. Full-time employment
                // goes on to cash mode selection. Any other profession id only logs
                // profession_selected and stays on the screen.
                if (professionId == Profession.STUDENT.value) {
                    val context1 = b1.context
                    if (context1 != null) {
                        AnalyticsTracker2.getInstance(context1).trackEvent("st_reg_occupation_submitted")
                        RegistrationEvents.trackProfessionSelected(context1, OnboardingEventTracker.getProfessionTypeLabel(b1.registrationViewModel.professionId.toString(), context1), b1.initiationType)
                    }
                    b1.registrationViewModel.completeRegistration(b1.context)
                } else if (professionId == Profession.EMPLOYED_FULL_TIME.value) {
                    val context1 = b1.context
                    if (context1 != null) {
                        AnalyticsTracker2.getInstance(context1).trackEvent("eft_reg_occupation_submitted")
                        RegistrationEvents.trackEmployedFullTimeSelected(context1, b1.initiationType)
                    }
                    bundle.putInt("professionId", b1.registrationViewModel.professionId)
                    bundle.putString("initiation_type", b1.initiationType)
                    val root = b1.binding.rootView
                    NavigationUtils.navigate(root, "binding.root", root, R.id.action_professionSelectionFragment_to_cashModeSelectionFragment, bundle)
                } else if (professionId == Profession.SELF_EMPLOYED.value) {
                    val context1 = b1.context
                    if (context1 != null) {
                        AnalyticsTracker2.getInstance(context1).trackEvent("se_reg_occupation_submitted")
                        RegistrationEvents.trackProfessionSelected(context1, OnboardingEventTracker.getProfessionTypeLabel(b1.registrationViewModel.professionId.toString(), context1), b1.initiationType)
                    }
                    b1.registrationViewModel.completeRegistration(b1.context)
                }
            }
            9 -> {
                val b1 = target as SelfEmployedSelectionFragment
                val bundle = Bundle()
                val professionId = b1.registrationViewModel.professionId
                // Student goes to self-employed info and full-time employment goes to cash mode
                // selection. Other ids do nothing.
                if (professionId == Profession.STUDENT.value) {
                    val analyticsUseCase = b1.registrationAnalyticsUseCase
                    val category = ProfessionCategory.STUDENT
                    val regMobNo = b1.loginSharedPreference.reg_mob_no
                    val emailId = b1.loginSharedPreference.emailId
                    analyticsUseCase.trackProfessionSelected(category, regMobNo, emailId)
                    bundle.putInt("professionId", b1.registrationViewModel.professionId)
                    bundle.putString("initiation_type", null)
                    val root = b1.binding.rootView
                    NavigationUtils.navigate(root, "binding.root", root, R.id.action_selfEmployedSelectionFragment_to_selfEmployedInfoFragment, bundle)
                } else if (professionId == Profession.EMPLOYED_FULL_TIME.value) {
                    val context = b1.context
                    if (context != null) {
                        RegistrationEvents.trackEmployedFullTimeSelected(context, null)
                    }
                    // This source value makes the cash mode screen (case 6) route to self-employed
                    // info rather than finishing registration.
                    bundle.putString("source", "SELF_EMPLOYED")
                    bundle.putInt("professionId", b1.registrationViewModel.professionId)
                    bundle.putString("initiation_type", null)
                    val root = b1.binding.rootView
                    NavigationUtils.navigate(root, "binding.root", root, R.id.action_selfEmployedSelectionFragment_to_cashModeSelectionFragment, bundle)
                }
            }
            10 -> {
                ValleTixAdapter.ValleTixViewHolder.handleBindClick(target as ValleTixCallBack, view)
            }
            11 -> {
                MCoinActivity.onHeaderClick(target as MCoinActivity, view)
            }
            13 -> {
                val b1 = target as LoanListingActivity
                b1.startActivity(Intent(b1, MCoinActivity::class.java))
            }
            14 -> {
                val b1 = target as LookUpPeriodSheet
                val selectedDay = b1.selectedDay
                // -1 marks that no day has been picked yet.
                if (selectedDay != -1) {
                    b1.selectDay(selectedDay)
                } else {
                    b1.selectedDay = -1
                    // Field 5 of java.util.Calendar is DAY_OF_MONTH, so the default is the last
                    // day of the calendar's month, for example 30 for April.
                    b1.selectDay(b1.calendar.getActualMaximum(5))
                }
                val popupWindow = b1.popupWindow
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(b1.binding.anchorView)
                }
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
                val b1 = target as PaidLoanFragment
                // The listener is optional. The popup is dismissed even when there is no listener
                // to notify.
                b1.listener?.onItemSelected(b1.selectedItem)
                b1.popupDialog.dismiss()
            }
            17 -> {
                (target as SalariedPersonalExpensesActivity).residenceStatusPicker.show()
            }
            18 -> {
                val b1 = target as EmailVerificationDialog
                // Nothing happens on an invalid email; isEmailValid decides whether the change is
                // sent.
                if (b1.isEmailValid()) {
                    KeyboardUtils.hideKeyboard(b1.requireActivity())
                    b1.changeEmail(b1.binding?.etEmail?.text.toString())
                    b1.eventHelper?.logEvent("eft_emailverify_click_changeemailsubmit")
                }
            }
            19 -> {
                val b1 = target as SalariedBasicInfoFragment
                KeyboardUtils.hideKeyboard(b1.activity)
                val binding = b1.binding
                var isValid = false
                if (binding == null) {
                    isValid = true
                } else if (binding.etFirstName.isEnabled && binding.etFirstName.text.isNullOrEmpty()) {
                    TextInputUtils.showError(binding.tilFirstName, b1.getString(R.string.enter_first_name))
                } else if (binding.etFirstName.isEnabled && !isAlphabetic(binding.etFirstName.text.toString())) {
                    TextInputUtils.showError(binding.tilFirstName, b1.getString(R.string.invalid_first_name))
                } else if (binding.etMiddleName.isEnabled && !binding.etMiddleName.text.isNullOrEmpty() && !isAlphabetic(binding.etMiddleName.text.toString())) {
                    TextInputUtils.showError(binding.tilMiddleName, b1.getString(R.string.invalid_middle_name))
                } else if (binding.etLastName.isEnabled && binding.etLastName.text.isNullOrEmpty()) {
                    TextInputUtils.showError(binding.tilLastName, b1.getString(R.string.enter_last_name))
                } else if (binding.etLastName.isEnabled && !isAlphabetic(binding.etLastName.text.toString())) {
                    TextInputUtils.showError(binding.tilLastName, b1.getString(R.string.invalid_last_name))
                } else if (b1.gender.isNullOrEmpty()) {
                    Toast.makeText(b1.hostContext, b1.getString(R.string.select_gender), 0).show()
                } else if (binding.etDob.text.isNullOrEmpty()) {
                    TextInputUtils.showError(binding.tilDob, b1.getString(R.string.select_date_of_birth))
                } else if (b1.maritalStatus.isNullOrEmpty()) {
                    Toast.makeText(b1.hostContext, b1.getString(R.string.select_marital_status), 0).show()
                } else if (!binding.etQualification.text.isNullOrEmpty() && b1.qualificationId != null) {
                    if (binding.etFatherName.text.isNullOrEmpty()) {
                        TextInputUtils.showError(binding.tilFatherName, b1.getString(R.string.enter_father_full_name))
                    } else if (!binding.etFatherName.text.toString().trim().matches("[a-zA-Z]{1,500} [a-zA-Z]{1,500}")) {
                        TextInputUtils.showError(binding.tilFatherName, b1.getString(R.string.enter_first_last_name))
                    } else if (binding.etMotherName.text.isNullOrEmpty()) {
                        TextInputUtils.showError(binding.tilMotherName, b1.getString(R.string.enter_mother_full_name))
                    } else if (binding.etMotherName.text.toString().trim().matches("[a-zA-Z]{1,500} [a-zA-Z]{1,500}")) {
                        isValid = true
                    } else {
                        TextInputUtils.showError(binding.tilMotherName, b1.getString(R.string.enter_first_last_name))
                    }
                } else {
                    TextInputUtils.showError(binding.tilQualification, b1.getString(R.string.select_highest_qualification))
                }
                if (isValid) {
                    val context = b1.hostContext
                    if (context != null) {
                        b1.eventHelper?.logEvent("eft_basicinfo1_click_next")
                        val firstName = b1.binding?.etFirstName?.text.toString()
                        val lastName = b1.binding?.etLastName?.text.toString()
                        val dob = b1.binding?.etDob?.text.toString()
                        val maritalStatus = b1.maritalStatus
                        val gender = b1.gender
                        MoEAnalyticsHelper.setFirstName(context, firstName)
                        MoEAnalyticsHelper.setLastName(context, lastName)
                        MoEAnalyticsHelper.setUserAttribute(context, "Date of Birth", dob)
                        MoEAnalyticsHelper.setUserAttribute(context, "Marital Status",
                            if (maritalStatus == "M") "Married" else if (maritalStatus == "U") "Un Married" else "Others")
                        MoEAnalyticsHelper.setGender(context,
                            if (gender == "M") UserGender.MALE else if (gender == "F") UserGender.FEMALE else UserGender.FEMALE)
                        context.trackPageVisited("Personal Info Section 1", b1.professionTypeId)
                        val viewModel = b1.viewModel
                        if (viewModel != null) {
                            val first = b1.binding?.etFirstName?.text.toString()
                            val middle = b1.binding?.etMiddleName?.text.toString()
                            val last = b1.binding?.etLastName?.text.toString()
                            val father = b1.binding?.etFatherName?.text.toString()
                            val mother = b1.binding?.etMotherName?.text.toString()
                            val qualificationId = b1.qualificationId
                            val selectedGender = b1.gender
                            val selectedMaritalStatus = b1.maritalStatus
                            val date = b1.dobCalendar?.time
                            // The date sent to the server comes from dobCalendar formatted as
                            // yyyy-MM-dd, for example 1995-03-07, not from the etDob text.
                            val formattedDob = DateFormats.format(date, "yyyy-MM-dd")
                            viewModel.saveBasicInfo(UploadSalaried1Request(first, middle, last, father, mother, qualificationId, selectedGender, selectedMaritalStatus, formattedDob))
                        }
                        // The stored codes are "2" for M and "1" for F. Any value other than M, F
                        // or O leaves the stored gender unchanged.
                        if (b1.gender == "M") {
                            b1.loginSharedPreference?.setGender("2")
                        } else if (b1.gender == "F") {
                            b1.loginSharedPreference?.setGender("1")
                        } else if (b1.gender == "O") {
                            b1.loginSharedPreference?.setGender("")
                        }
                        val saveResult = b1.viewModel?.saveResult
                        if (saveResult != null) {
                            saveResult.observe(b1.viewLifecycleOwner, SalariedBasicInfoFragment.FunctionObserver(NameSaveResponseHandler(b1)))
                        }
                        Log.v("TordaZaEventHelper", "startTimer:  Salaried_Basic_Address_Info_Timer")
                        // The timer starts when section 1 is submitted, before the save result
                        // arrives.
                        TordaZa.startTimer("Salaried_Basic_Address_Info_Timer")
                    }
                }
            }
            20 -> {
                val b1 = target as AddressInfoFragment
                b1.eventHelper?.logEvent("eft_basicinfo2_click_back")
                val context = b1.hostContext
                if (context is SalariedBasicInfoActivity) {
                    context.navigateBack()
                }
            }
            21 -> {
                val b1 = target as ObreRiaDetailsFragment
                KeyboardUtils.hideKeyboard(b1.requireActivity())
                var isValid = false
                // Checks run in this order: company name, office address present, office address
                // not purely numeric, pincode present, then a resolved city and state. Only the
                // first failure is shown.
                if (TextUtils.isEmpty(b1.binding?.etCompanyName?.text.toString())) {
                    b1.binding?.tilCompanyName?.setError(b1.getString(R.string.enter_company_name))
                    b1.binding?.tilCompanyName?.setErrorEnabled(true)
                } else if (TextUtils.isEmpty(b1.binding?.etOfficeAddress?.text)) {
                    val til = b1.binding?.tilOfficeAddress
                    if (til != null) {
                        val message = b1.getString(R.string.enter_office_address)
                        til.setErrorEnabled(true)
                        til.setError(message)
                    }
                } else if (b1.binding?.etOfficeAddress?.let { isNumericText(it) } == true) {
                    val til = b1.binding?.tilOfficeAddress
                    if (til != null) {
                        val message = b1.getString(R.string.enter_valid_address)
                        til.setErrorEnabled(true)
                        til.setError(message)
                    }
                } else if (TextUtils.isEmpty(b1.binding?.etPincode?.text)) {
                    val til = b1.binding?.tilPincode
                    if (til != null) {
                        val message = b1.getString(R.string.enter_pincode)
                        til.setErrorEnabled(true)
                        til.setError(message)
                    }
                } else if (b1.officeCity != null && b1.officeState != null) {
                    isValid = true
                } else {
                    val til = b1.binding?.tilPincode
                    if (til != null) {
                        val message = b1.getString(R.string.select_valid_pincode)
                        til.setErrorEnabled(true)
                        til.setError(message)
                    }
                }
                if (isValid) {
                    val eventHelper = b1.eventHelper
                    if (eventHelper != null) {
                        eventHelper.logEventWithProperty("eft_empinfo1_select_industrytype", "value", b1.binding?.etIndustryType?.text.toString())
                    }
                    val bankUpdateActivity = b1.bankUpdateActivity
                    if (bankUpdateActivity != null) {
                        bankUpdateActivity.trackIndustryTypeFilled(b1.professionTypeId!!)
                    }
                    val viewModel = b1.viewModel
                    if (viewModel != null) {
                        val areaOfWorkId = b1.areaOfWorkId
                        val companyId = b1.selectedCompany?.id
                        val companyName = b1.binding?.etCompanyName?.text.toString()
                        val industryId = b1.industryId
                        val officeAddress = b1.binding?.etOfficeAddress?.text.toString()
                        val district = b1.officeCity
                        val state = b1.officeState
                        val pincode = b1.binding?.etPincode?.text.toString()
                        val userId = b1.sessionManager?.userId
                        viewModel.uploadEmployerStep1Data(EmployerStep1DataRequest(areaOfWorkId, companyId, companyName, industryId, officeAddress, district, state, pincode, userId))
                    }
                    val resultLiveData = b1.viewModel?.employerStep1Result
                    if (resultLiveData != null) {
                        // This result is observed with the fragment itself as lifecycle owner,
                        // unlike case 19, which uses viewLifecycleOwner.
                        resultLiveData.observe(b1, ObreRiaDetailsFragment.FunctionObserver(EmployerStep1ResultHandler(b1)))
                    }
                    val addressActivity = b1.bankUpdateActivity
                    if (addressActivity != null) {
                        val state = b1.officeState
                        if (state != null) {
                            val district = b1.officeCity
                            if (district != null) {
                                val professionTypeId = b1.professionTypeId
                                // The office address event is only sent when activity, state,
                                // district and profession type id are all non-null.
                                if (professionTypeId != null) {
                                    addressActivity.trackOfficeAddressFilled(b1.binding?.etPincode?.text.toString(), district, state, professionTypeId)
                                }
                            }
                        }
                    }
                    val pageActivity = b1.bankUpdateActivity
                    if (pageActivity != null) {
                        pageActivity.trackPageVisited("Employment Info Section 1", b1.professionTypeId)
                    }
                    b1.eventHelper?.logEvent("eft_empinfo1_click_next")
                    Log.v("TordaZaEventHelper", "startTimer:  Salaried_Employment_Proof_Timer")
                    TordaZa.startTimer("Salaried_Employment_Proof_Timer")
                }
            }
            22 -> {
                val b1 = target as AlveLinFragment
                b1.eventHelper?.logEvent("eft_empinfo3_click_back")
                b1.stepNavigator?.goToPreviousStep()
            }
            23 -> {
                val b1 = target as SalariedBankStatementFragment
                b1.resetForm()
                b1.viewModel.refresh()
            }
            24 -> {
                val b1 = target as SalariedEmpCashBankListFragment
                val bankItems = b1.bankItems
                val hasBankAccount: Boolean
                // A null list and an empty list both block progress and show the snackbar.
                if (bankItems != null && bankItems.size != 0) {
                    hasBankAccount = true
                } else {
                    Snackbar.make(b1.requireView(), b1.getString(R.string.atleast_one_bank_ac), -1).show()
                    hasBankAccount = false
                }
                if (hasBankAccount) {
                    val sicActivity = b1.sicActivity
                    if (sicActivity != null) {
                        val professionTypeId = b1.professionTypeId
                        val properties = CoreProperties()
                        properties.setAttribute("Screen Name", "Add_New_Account")
                        properties.setAttribute("Profession Type", OnboardingEventTracker.getProfessionTypeLabel(professionTypeId, sicActivity))
                        val sdkInstance = AnalyticsHolder.sdkInstance
                        if (sdkInstance != null) {
                            // The page_visited event is skipped when there is no default SDK
                            // instance.
                            EventTrackerProvider.getTracker(sdkInstance).trackEvent(sicActivity, "page_visited", properties)
                        }
                    }
                    val professionTypeId = b1.professionTypeId
                    if (professionTypeId != null) {
                        TordaZaEventHelper.logEvent(professionTypeId, "Success", "SIC_Add_New_Bank")
                    }
                    // Reports 50 for this step and 75 overall before moving on to the next step.
                    b1.salariedInCashAnalyticsUseCase.trackStepProgress(50)
                    b1.salariedInCashAnalyticsUseCase.trackOverallProgress(75)
                    b1.stepNavigator?.goToNextStep()
                }
            }
            25 -> {
                onPrimaryBankNextClick()
            }
            26 -> {
                val b1 = target as ContactDetailsFragment
                val adapter = b1.adapter
                if (adapter != null) {
                    val contacts = adapter.contacts
                    if (contacts != null) {
                        val size = contacts.size
                        val pageCount = b1.pageCount
                        // size > pageCount - 1 is the same as size >= pageCount, so with pageCount
                        // 3 at least three contacts are required, matching the message below.
                        if (size > pageCount - 1) {
                            // loadStatus is set before the request is submitted, and
                            // observeAddContact is then attached for the result.
                            b1.loadStatus = 1
                            val request = AddContactRequestModel(status = 1)
                            b1.viewModel?.submitContactDetails(request)
                            b1.observeAddContact()
                        } else {
                            b1.showMessage("Please add at least " + pageCount + " contacts")
                        }
                    }
                }
            }
            27 -> {
                onEducationSubmitClick()
            }
            28 -> {
                onParentsMenuClick()
            }
            else -> {
                onSocialShareClick()
            }
        }
    }
}
