/*
 * Shows the terms of one loan, collects the borrowing reasons and the agreement, and runs the
 * accept-and-disburse sequence started by the transfer button. Loan details arrive through a
 * DisbursementViewModel flow and fill the screen in setLoanDetailUi. A transfer tap on a sanction
 * loan first runs a primary-device check in GetCashViewModel; both kinds of loan then reach
 * checkOtpDisbursal, which either requests a disbursal OTP or calls acceptContract. acceptContract
 * hands off to the inherited requestEnableLocation or to a consent dialog, and the base-class
 * callback permissionGrantedForSmsContactLocation posts the contract accept after a fixed delay.
 * The answer either opens the confirmation screen or becomes a dialog in
 * showPaymentChannelInfoError. loanId, loanData, selectedList and the device fields are shared
 * across these callbacks, and the transfer button stays disabled from the tap until a result
 * handler that ends the attempt re-enables it.
 */
package com.nordavex.app.home.getcash.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.nordavex.app.R
import app.analytics2.FirebaseEventLogger
import com.nordavex.app.analytics.disbursement.DisbursementAnalytics
import com.nordavex.app.analytics.disbursement.DisbursementAnalyticsEvent
import com.nordavex.app.analytics.rewards.RewardsAnalytics
import com.nordavex.app.annualfamilyincome.presentation.ui.activity.AnnualFamilyIncomeActivity
import com.nordavex.app.core.compose.navigation.AppModuleComposeUtil
import com.nordavex.app.core.navigation.NavigationHelper
import app.logging.collectLatestLifecycleFlow
import com.nordavex.app.databinding.LoanDetailsBinding
import com.nordavex.app.dialogs.AlertDialogUtils
import com.nordavex.app.dialogs.ConsentDialog
import com.nordavex.app.dialogs.InfoDialog
import com.nordavex.app.disbursement.analytics.DisbursalAnalytics
import com.nordavex.app.disbursement.model.DisbursalOtpRequest
import com.nordavex.app.disbursement.model.DisbursalRequestData
import com.nordavex.app.disbursement.model.DisbursementItem
import com.nordavex.app.disbursement.model.DisbursementItemResponse
import com.nordavex.app.disbursement.model.LoanData
import com.nordavex.app.disbursement.ui.DisbursementWebActivity
import com.nordavex.app.disbursement.ui.OtpDisbursalActivity
import com.nordavex.app.disbursement.ui.viewmodel.DisbursementViewModel
import com.nordavex.app.home.getcash.adapter.LoanItemAdapter
import com.nordavex.app.home.getcash.callbacks.ItemClickCallback
import com.nordavex.app.home.getcash.helper.CashTab
import com.nordavex.app.home.getcash.helper.PrimaryClickListener
import com.nordavex.app.home.getcash.model.GetCashResponse
import com.nordavex.app.home.getcash.model.PrimaryDeviceResponse
import com.nordavex.app.home.getcash.model.PrimaryIntermediateResponse
import com.nordavex.app.home.getcash.ui.BlockReason as ErrorType
import com.nordavex.app.home.getcash.ui.dialog.AlternateNumberDialog
import com.nordavex.app.home.getcash.ui.dialog.CouponErrorDialog
import com.nordavex.app.home.getcash.ui.dialog.CouponErrorListener
import com.nordavex.app.home.getcash.ui.dialog.ExpiredLoanDialog
import com.nordavex.app.home.getcash.ui.dialog.IncomeConsentDialog
import com.nordavex.app.home.getcash.ui.dialog.InsufficientCreditDialog
import com.nordavex.app.home.getcash.ui.domain.usecase.dibursal.CheckAFIEligibilityUseCase
import com.nordavex.app.home.getcash.ui.domain.usecase.dibursal.IsAlternateNumberActiveUseCase
import com.nordavex.app.home.getcash.ui.fragment.dialog.EvergreenAlertDialog
import com.nordavex.app.home.getcash.ui.viewmodel.GetCashViewModel
import com.nordavex.app.home.primarydevice.model.UserDeviceListResponse
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceChangeActivity
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceFirstTimeActivity
import com.nordavex.app.home.primarydevice.ui.activity.PrimaryDeviceListActivity
import com.nordavex.app.home.primarydevice.ui.viewmodel.PrimaryDeviceViewModel
import com.nordavex.app.network.apicall.Constant
import app.core.resource.Resource
import app.core.resource.ResultState as ResourceStatus
import com.nordavex.app.onboarding.domain.usecase.AnalyticsProfessionTypeUseCase
import com.nordavex.app.permission.PermissionCallback
import com.nordavex.app.permission.PermissionUtils
import com.nordavex.app.subscription.ui.domain.useCase.RemoteConfigProfessionTypeUseCase
import com.nordavex.app.updatealternatenumber.UpdateVerifyAlternateNumberActivity
import com.nordavex.app.userconsent.listener.UserConsentListener
import com.nordavex.app.userconsent.model.UserConsentResponse
import com.nordavex.app.userconsent.ui.viewmodel.UserConsentViewModel
import com.nordavex.app.utils.ActivityHelper
import app.utils.AdvertisingIdProvider
import app.utils.RemoteConfig as AppConfigProvider
import com.nordavex.app.utils.AppUtils
import com.nordavex.core.network.base.ApiResponse
import com.nordavex.core.network.dto.disbursement.request.AcceptContractRequest
import com.nordavex.core.network.dto.disbursement.response.AcceptContractResponse
import com.nordavex.core.network.dto.disbursement.response.LoanDetailsResponse
import com.nordavex.core.network.exceptionhandler.ApiFailureException
import com.nordavex.preference.user.UserPreferenceStore
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignBottom
import com.tordaza.TordaZa
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.asStateFlow

@AndroidEntryPoint
class LoanDetailsFragment : BaseLocationFragment() {

    /**
     * Inflated in onCreateView. Every UI helper and the activity-result callbacks read it, so
     * touching it before onCreateView throws UninitializedPropertyAccessException. Internal
     * visibility lets other classes in the module reach the views.
     */
    internal lateinit var binding: LoanDetailsBinding

    @Inject
    lateinit var userPreference: UserPreferenceStore

    @Inject
    lateinit var rewardsAnalyticsUseCase: RewardsAnalytics

    @Inject
    lateinit var disbursementAnalyticsUseCase: DisbursementAnalytics

    @Inject
    lateinit var analyticsProfessionType: AnalyticsProfessionTypeUseCase

    @Inject
    lateinit var remoteConfigProfessionTypeUseCase: RemoteConfigProfessionTypeUseCase

    @Inject
    lateinit var isAlternateNumberActiveUseCase: IsAlternateNumberActiveUseCase

    @Inject
    lateinit var disbursalAnalyticsUseCase: DisbursalAnalytics

    /**
     * Built directly rather than injected. Only acceptCashRequest uses it, and only when
     * isComingFromSanctionLoan is true, to fill isSanctionLetterEligibilityAvailable.
     */
    private val checkAFIEligibilityUseCase = CheckAFIEligibilityUseCase()

    /**
     * All three view models are scoped to this fragment, so they outlive configuration changes and
     * their LiveData redelivers its latest value to observers attached to a new view.
     */
    private val getCashViewModel: GetCashViewModel by viewModels()
    private val disbursementViewModel: DisbursementViewModel by viewModels()
    private val userConsentViewModel: UserConsentViewModel by viewModels()

    /**
     * Built in setLoanDetailUi from principal amount, loan type and tenure, but only when the
     * response has a tenure. While it is null, acceptCashRequest sends a null amount, the OTP
     * screen receives a null amount and type, and callLoanDisbursalAPI does nothing.
     */
    private var loanData: LoanData? = null
    /**
     * Read by checkOtpDisbursal and callLoanDisbursalAPI. While it is null, the usage options are
     * not recorded on it and callLoanDisbursalAPI returns without a request.
     */
    private var disbursalRequestData: DisbursalRequestData? = null
    /**
     * Starts as the "Loan Id" argument in text form and is replaced by the server's loanId each
     * time setLoanDetailUi runs, even with null. The document-URL, OTP-request and accept calls
     * are skipped while it is null.
     */
    private var loanId: String? = null
    /**
     * callLoanDisbursalAPI sends a request only when this field, isCaEnabled, loanData and
     * disbursalRequestData are all non-null.
     */
    private var isCaSubscribed: Int? = null
    private var isCaEnabled: Int? = null
    /**
     * Obtained in handleGetAllPermissionResponse. requestLocationLauncher reads it with a safe
     * call, so if it was never set the GPS check counts as off and the location-disabled dialog
     * appears.
     */
    private var locationManager: LocationManager? = null
    /**
     * Defaults to true when the argument is missing. True sends the transfer tap through the
     * primary-device check and makes acceptCashRequest fill amount, tenure, eligibility and
     * alternate-number fields; false sends those as null.
     */
    private var isComingFromSanctionLoan: Boolean = false
    /**
     * Public. checkOtpDisbursal joins its entries with commas into loanUsageOptions. An empty list
     * blocks the transfer: onAgreeCheckedChanged keeps the button off and checkOtpDisbursal shows
     * a toast instead of going on.
     */
    var selectedList: ArrayList<String> = arrayListOf()
    /**
     * Set from userPreference in setLoanDetailUi. getLoanReasonData declares a local of the same
     * name, and the method professionType() computes its own value, so neither reads this field.
     */
    private var professionType: String? = null
    private var loadingPopup: ActivityHelper? = null
    /**
     * Starts as this device's id from AdvertisingIdProvider. It is overwritten with the primary
     * device's uid when the primary-device response carries a dataset, and it is then passed to
     * PrimaryDeviceChangeActivity.
     */
    private var deviceUid: String = ""
    private var deviceName: String = ""
    /**
     * Text form of the primary-device count. It is compared with "0" to decide whether any device
     * is registered; a null count becomes the text "null", which counts as non-zero.
     */
    private var totalCount: String? = null
    internal var adapter: LoanItemAdapter? = null
    private var firebaseAnalytics: FirebaseEventLogger? = null
    /**
     * Bank name shown in the Balloon tip; while it is empty, tapping the bank name shows nothing.
     */
    private var bankNameNudgeText: String = ""
    /**
     * The last Balloon shown is kept so that a tap on the root view can dismiss it.
     */
    private var bankNameNudge: Balloon? = null
    /**
     * Handler for the delayed accept post, kept so that onDestroyView can drop a pending accept
     * once the view is gone.
     */
    private var acceptContractHandler: Handler? = null
    /**
     * Delay in milliseconds before the contract accept is sent; 3000 means three seconds after the
     * permission callback.
     */
    private var iDelay = 3000
    /**
     * Comma-joined reason text. It is sent as loanUsage in the accept request and as
     * usedMoneyOptions to the OTP screen.
     */
    private var loanUsageOptions: String? = null
    /**
     * Copied from the document-flow feature flag in initView. True hides the agreement checkbox
     * and removes the agreement check from the disabled-button toasts; null counts as false.
     */
    var isNewDocumentFlow: Boolean? = false
    /**
     * True makes back navigation use the same nav action as the sanction flow.
     */
    private var isComingFromDocumentPreviewFlow: Boolean? = false

    /**
     * Opens DisbursementWebActivity for the new document flow and ignores the result.
     * Activity-result launchers must be registered while the fragment is being created, which is
     * why all four are field initialisers.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _: ActivityResult ->
        }

    private val launchAFI =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            // 10001 is returned when the annual family income flow completes
            if (result.resultCode == 10001 &&
                result.data?.extras?.getBoolean("isFromBanner") == false
            ) {
                // performClick re-enters onTransferButtonClick. That handler goes ahead because
                // showPaymentChannelInfoError re-enabled the button right after launching this
                // screen. A result without extras yields null rather than false, so it does not
                // retry; extras without the key yield false, so it does.
                binding.transferButton.performClick()
            }
        }

    private val requestPrimaryDeviceLaunch =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Re-running the check lets the primary-device observer decide again whether this
                // device may accept.
                getCashViewModel.getLoanFetchIsPrimaryDevice()
            }
            // The device screens answer 500 once the picked device is primary, and the check runs
            // again; any other answer lets the transfer be tapped again.
            else if (result.resultCode == 500) getCashViewModel.getLoanFetchIsPrimaryDevice()
            else enableTransferButton(true)
        }

    private val requestLocationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // GPS is checked again because the user can come back from settings without
                // turning it on; in that case the location-disabled dialog is shown again. Results
                // other than RESULT_OK are ignored.
                if (locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true) {
                    callLoanDisbursalAPI()
                } else {
                    InfoDialog(requireActivity())
                        .showLocationDisabledDialog(LocationRequestCallback(this))
                }
            }
        }

    /**
     * Asks the fragment's Hilt component to inject this instance after super.onAttach has attached
     * the host. The cast throws ClassCastException if the component does not implement
     * LoanDetailsFragmentInjector.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as LoanDetailsFragmentInjector).injectLoanDetailsFragment(this)
    }

    /**
     * Prepares the collaborators that need the host activity, then reads the arguments, so loanId
     * is known before onViewCreated calls initView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoanDetailsBinding.inflate(inflater, container, false)

        // Stays null when there is no activity, and sendFirebaseEvent then drops its events.
        firebaseAnalytics = activity?.let { FirebaseEventLogger.getInstance(it) }
        deviceUid = AdvertisingIdProvider.getInstance().getDeviceId()
        loadingPopup = ActivityHelper(requireActivity())

        getArgumentData()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Marks the screen start under the name transfer_money on every resume, including returns
        // from the OTP, document and device screens.
        TordaZa.startScreen("transfer_money")
    }

    override fun onDestroyView() {
        // Drops any pending accept post. Without this, the delayed block could run after the view
        // is gone and call requireContext on a detached fragment.
        acceptContractHandler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun getArgumentData() {
        // Bundle.getBoolean returns the given default for a missing key, so a missing sanction
        // flag means true and a missing preview flag means false. A null arguments bundle gives
        // null, and == true turns that into false.
        isComingFromSanctionLoan = arguments?.getBoolean("isComingFromSanctionLoan", true) == true
        isComingFromDocumentPreviewFlow =
            arguments?.getBoolean("isComingFromDocumentPreview", false) == true
        // containsKey avoids getLong's default of 0. For example, 123L becomes "123", while a
        // missing key leaves loanId null, so initView logs a failed load instead of starting the
        // loan.
        loanId = arguments?.takeIf { it.containsKey("Loan Id") }?.getLong("Loan Id")?.toString()
    }

    private fun acceptCashRequestApiCall() {
        // Looper.myLooper is null on a thread without a looper, and then nothing is posted.
        // Otherwise the accept runs iDelay ms later. Each call creates a new Handler and keeps
        // only the newest one.
        Looper.myLooper()?.let { looper ->
            Handler(looper).also { acceptContractHandler = it }.postDelayed({
                // The request is built when the delay ends, so latitude and longitude are read
                // then and not at the moment of the tap.
                val acceptContractRequest = acceptCashRequest()
                loanId?.let { loanId ->
                    disbursementViewModel.prefillLoanDetails =
                        disbursementViewModel.disbursementUseCase.getPrefillLoanDetails()
                    disbursementViewModel.acceptLoanContract(loanId, acceptContractRequest)
                }
            }, iDelay.toLong())
        }
    }

    /**
     * Non-sanction requests send null for amount, tenure, eligibility and alternate-number fields;
     * sanction requests fill them. A null document config sends isNewDocumentFlow false.
     * locationCoordinates is latitude and longitude joined by a comma with no space. In the
     * sanction case a null loanData makes the tenure the text "null", because toString is applied
     * to the null result of the safe call.
     */
    private fun acceptCashRequest(): AcceptContractRequest {
        return AcceptContractRequest(
            contractAccepted = true,
            deviceId = "A",
            locationCoordinates = "$latitude,$longitude",
            loanUsage = loanUsageOptions,
            isNewDocumentFlow = disbursementViewModel.documentFlowConfig
                ?.documentFlowData?.featureFlag == true,
            isComingFromSanctionLoan = isComingFromSanctionLoan,
            loanAmount = if (!isComingFromSanctionLoan) null else loanData?.amount,
            tenure = if (isComingFromSanctionLoan) loanData?.tenure.toString() else null,
            isSanctionLetterEligibilityAvailable = if (!isComingFromSanctionLoan) null else checkAFIEligibilityUseCase.checkAFIFlowEligibility(
                requireContext()
            ),
            isAlternateFlowEnabled = if (!isComingFromSanctionLoan) null else isAlternateNumberActiveUseCase.invoke(
                requireContext()
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first. It starts the loan and stores the document-flow config and reason
        // data that setLoanDetailUi reads when the details flow emits. The collectors and
        // observers are then attached to the view lifecycle, and click handling is wired last.
        initView()
        collectUiStates()
        dataObserver()
        clickListener()
    }

    private fun clickListener() {
        // The back arrow and the system back button take the same path. The back callback is tied
        // to viewLifecycleOwner, so it is removed together with the view.
        binding.backArrow.setOnClickListener {
            navigateToLoanRequestFragment()
        }

        binding.transferButton.setOnClickListener {
            onTransferButtonClick(binding)
        }

        binding.cbAgree.setOnCheckedChangeListener { _, isChecked ->
            onAgreeCheckedChanged(isChecked)
        }

        binding.bankNameTextView.setOnClickListener {
            onBankNameNudgeClick(binding)
        }

        binding.root.setOnClickListener {
            onBankNameNudgeDismissClick()
        }

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateToLoanRequestFragment()
                }
            }
        )
    }

    private fun onBankNameNudgeDismissClick() {
        // A nudge that was never created is ignored, and dismiss is called only while it is
        // showing.
        bankNameNudge?.let {
            if (it.isShowing) it.dismiss()
        }
    }

    private fun onBankNameNudgeClick(binding: LoanDetailsBinding) {
        if (bankNameNudgeText.isNotEmpty()) {
            // A new Balloon is built for each tap and stored in place of the earlier one, so a
            // root-view tap dismisses the latest.
            binding.clBankAcc.showAlignBottom(setBankNameNudge().also { bankNameNudge = it })
        }
    }

    /**
     * When the button is enabled, recording is paused and the button disabled first, so a second
     * tap cannot start a parallel attempt. Sanction loans then go through the primary-device check
     * and others go straight to checkOtpDisbursal. When it is disabled, a toast explains why: no
     * reason picked (which also reveals the bottom hint), agreement unchecked in the old document
     * flow, or an attempt still running.
     */
    private fun onTransferButtonClick(binding: LoanDetailsBinding) {
        if (binding.transferButton.isEnabled) {
            pauseUserExteriorRecording()
            enableTransferButton(false)

            if (isComingFromSanctionLoan) {
                getCashViewModel.getLoanFetchIsPrimaryDevice()
            } else {
                checkOtpDisbursal()
                FirebaseEventLogger.getInstance(requireContext()).trackEvent("Loan Contract Accept")
            }
        } else {
            when {
                selectedList.isEmpty() -> {
                    Toast.makeText(context, getString(R.string.please_select_a_item), Toast.LENGTH_LONG).show()
                    binding.llBottomHint.visibility = View.VISIBLE; binding.ibHint.visibility = View.GONE
                }
                !binding.cbAgree.isChecked && isNewDocumentFlow != true -> {
                    Toast.makeText(context, getString(R.string.please_accept_agreement), Toast.LENGTH_LONG).show()
                }
                else -> {
                    Toast.makeText(context, getString(R.string.please_wait), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun onAgreeCheckedChanged(isChecked: Boolean) {
        // A checked box and at least one selected entry are both required, and unchecking disables
        // the button again. A change to selectedList alone does not pass through here.
        if (isChecked && selectedList.isNotEmpty()) {
            enableTransferButton(true)
        } else {
            enableTransferButton(false)
        }
    }

    private fun collectUiStates() {
        // Each collector stops with the view lifecycle. Example: code 400 whose first error key is
        // "loan-expired" shows the expired-loan dialog titled with that error's value. Any other
        // 400 or any other code goes to AppUtils.handleApiError. Both paths log the details load
        // as Failed.
        collectLatestLifecycleFlow(disbursementViewModel.acceptContractErrorResponse, viewLifecycleOwner) { exception: ApiFailureException ->
            if (exception.code == 400 && exception.errorsList?.firstOrNull()?.key == "loan-expired") {
                exception.errorsList?.firstOrNull()?.value?.let { value ->
                    showExpiredLoanDialog(value)
                }
            } else {
                AppUtils.handleApiError(this, exception.code, exception.message)
            }
            disbursementAnalyticsUseCase.logLoanDetailsLoaded(
                analyticsProfessionType.getProfessionType(),
                "Failed",
                DisbursementAnalyticsEvent.V1
            )
        }

        // Drives the shared loading popup; loadingPopupShow and loadingPopupDismiss ignore
        // repeats.
        collectLatestLifecycleFlow(disbursementViewModel.isLoadingState, viewLifecycleOwner) { show: Boolean ->
            if (show) loadingPopupShow() else loadingPopupDismiss()
        }

        // asStateFlow hands the collector a read-only view. A StateFlow delivers its current value
        // on collection, so a recreated view is filled again from the last details received.
        collectLatestLifecycleFlow(
            disbursementViewModel.disbursementResponseState.asStateFlow(),
            viewLifecycleOwner
        ) { loanDetailResponse ->
            setLoanDetailUi(loanDetailResponse.data)
            disbursementAnalyticsUseCase.logLoanDetailsLoaded(
                analyticsProfessionType.getProfessionType(),
                event = DisbursementAnalyticsEvent.V1
            )
        }

        collectLatestLifecycleFlow(disbursementViewModel.payableDisbursalErrorState, viewLifecycleOwner) { exception: ApiFailureException ->
            enableTransferButton(true)
            loadingPopupDismiss()
            // Only a non-empty error list with errorCode 400 goes to showPaymentChannelInfoError.
            // It receives the exception message as the block code and the first error's value as
            // the text; a null first value shows nothing.
            if (exception.errorsList != null && exception.errorsList!!.isNotEmpty() && exception.errorCode != null && exception.errorCode!!.toInt() == 400) {
                exception.errorsList!!.firstOrNull()?.value?.let {
                    showPaymentChannelInfoError(
                        exception.message,
                        it
                    )
                }
            } else
                AppUtils.handleApiError(this, exception.errorCode?.toInt(), exception.message)
        }

        // Accept or disbursal results are passed to setContractApiResponse, which re-enables the
        // button and chooses the next screen by channel and payment status.
        collectLatestLifecycleFlow(disbursementViewModel.payableDisbursalResponseState, viewLifecycleOwner) { loanDetailResponse ->
            setContractApiResponse(loanDetailResponse)
        }
    }

    /**
     * A null raws gives the generic message. When both message and errorMessage are present,
     * handleApiError is called twice. Any exception while reading the resource falls back to the
     * generic message with code 0.
     */
    private fun consentErrorHandle(resource: Resource<UserConsentResponse>) {
        try {
            val raws = resource.data?.raws
            if (raws == null) {
                AppUtils.handleApiError(this, 0, activity?.getString(R.string.something_went_wrong))
                return
            }
            val errorCode = resource.errorCode
            raws.message?.let { message ->
                AppUtils.handleApiError(this, errorCode, message)
            }
            raws.errorMessage?.let { errorMessage ->
                AppUtils.handleApiError(this, errorCode, errorMessage)
            }
        } catch (e: Exception) {
            AppUtils.handleApiError(this, 0, activity?.getString(R.string.something_went_wrong))
        }
    }

    /**
     * Missing household-income data gives the generic error. Otherwise the income consent sheet
     * opens with the disbursal source.
     */
    private fun consentSuccessHandle(resource: Resource<UserConsentResponse>) {
        val householdIncomeData = resource.data?.raws?.data
        if (householdIncomeData != null) {
            val incomeConsentDialog = IncomeConsentDialog.getInstance(
                householdIncomeData,
                Constant.CONSENT_SOURCE_DISBURSAL
            )
            incomeConsentDialog.consentListener(object : UserConsentListener {
                override fun bottomSheetLoaded() {
                }

                override fun consentGiven() {
                    // Giving consent retries the transfer. The button was re-enabled at the end of
                    // showPaymentChannelInfoError, so the simulated tap goes ahead.
                    binding.transferButton.performClick()
                }
            })
            incomeConsentDialog.show(childFragmentManager, "LoanRequestFragment")
        } else
            AppUtils.handleApiError(this, 0, activity?.getString(R.string.something_went_wrong))
    }

    private fun dataObserver() {
        getCashViewModel.loanDocUrlResponse.observe(viewLifecycleOwner) { resource ->
            if (resource == null) return@observe
            // docType is read from GetCashViewModel when the URL arrives, because the result does
            // not carry it. It picks both the screen title and the analytics event. Any other
            // docType opens the page without a title extra. On error only the loader closes.
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    loadingPopupDismiss()
                    val intent = Intent(activity, DisbursementWebActivity::class.java)
                    val getCashResponse = resource.data as GetCashResponse?
                    intent.putExtra("url", getCashResponse?.data?.link)
                    intent.putExtra("disbursementWebFlow", "LoanDocFlow")
                    when (getCashViewModel.docType) {
                        "sanction" -> {
                            intent.putExtra("title", "Sanction letter")
                            disbursementAnalyticsUseCase.logSanctionLetterViewed(
                                analyticsProfessionType.getProfessionType()
                            )
                        }
                        "kfs" -> {
                            intent.putExtra("title", "KFS")
                            disbursementAnalyticsUseCase.logKfsViewed(
                                analyticsProfessionType.getProfessionType()
                            )
                        }
                        "contract" -> {
                            disbursementAnalyticsUseCase.logLoanAgreementViewed(
                                analyticsProfessionType.getProfessionType()
                            )
                            FirebaseEventLogger.getInstance(requireContext()).trackEvent("get_cash_loaded")
                            intent.putExtra("title", "Loan agreement")
                        }
                    }
                    startActivity(intent)
                }
                ResourceStatus.ERROR -> {
                    loadingPopupDismiss()
                }
                ResourceStatus.LOADING -> {
                    loadingPopupShow()
                }
            }
        }

        getCashViewModel.fetchIsPrimaryDataLoanRequest.observe(viewLifecycleOwner) { resource ->
            if (resource == null) return@observe
            val fetchIsPrimaryResponse = resource.data as PrimaryDeviceResponse?
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    loadingPopupDismiss()
                    val primaryData = fetchIsPrimaryResponse?.data
                    if (primaryData != null) {
                        // Version-2 logic skips the registered-device checks and only checks
                        // location permission for this device. Otherwise a count of "0" opens the
                        // device list, a registered uid that differs from this device (ignoring
                        // case) goes through isPrimaryIntermediateObserver, and a matching uid
                        // checks permissions.
                        if (primaryData.primaryDeviceLogicVersion2 == true) {
                            checkAllPermissions(AdvertisingIdProvider.getInstance().getDeviceId())
                        } else {
                            // If dataset is null, deviceUid keeps its earlier value, which is this
                            // device's id unless an earlier response replaced it, so a non-zero
                            // count can still count as a match. A null uid or name becomes the
                            // text "null".
                            primaryData.dataset?.let { dataset ->
                                deviceName = dataset.deviceName.toString()
                                deviceUid = dataset.deviceUid.toString()
                            }
                            totalCount = primaryData.totalCount.toString()

                            if (totalCount.equals("0", ignoreCase = true)) {
                                getPrimaryDeviceListObserver()
                            } else {
                                if (!deviceUid.equals(
                                        AdvertisingIdProvider.getInstance().getDeviceId(),
                                        ignoreCase = true
                                    )
                                ) {
                                    isPrimaryIntermediateObserver()
                                } else {
                                    checkAllPermissions(deviceUid)
                                }
                            }
                        }
                        // Runs only when this device may accept: logic version 2, or a registered device matching this one.
                        if (primaryData.primaryDeviceLogicVersion2 == true || (!totalCount.equals("0", ignoreCase = true) && deviceUid.equals(AdvertisingIdProvider.getInstance().getDeviceId(), ignoreCase = true))) {
                            // Example: count "2" with a matching uid runs checkAllPermissions
                            // above and then checkOtpDisbursal here, so both paths start from the
                            // same response.
                            checkOtpDisbursal()
                            FirebaseEventLogger.getInstance(requireContext()).trackEvent("Loan Contract Accept")
                        }
                    } else {
                        // With no primary data the generic error is shown, and this branch does
                        // not re-enable the button.
                        AppUtils.handleApiError(
                            this,
                            0,
                            getString(R.string.something_went_wrong)
                        )
                    }
                }
                ResourceStatus.ERROR -> {
                    loadingPopupDismiss()
                    // Every error re-enables the button. Codes 401, 403 and 5xx show the
                    // response's message and errorMessage. Any other code, including null, shows
                    // the first error as an informational sheet when it has both a title and a
                    // description, and shows nothing otherwise.
                    enableTransferButton(true)
                    val errorCode = resource.errorCode

                    if (errorCode != null && (errorCode == 403 || errorCode == 401 || errorCode in 500..599)
                    ) {
                        fetchIsPrimaryResponse?.message?.let { message ->
                            AppUtils.handleApiError(
                                this,
                                errorCode,
                                message
                            )
                        }
                        fetchIsPrimaryResponse?.errorMessage?.let { message ->
                            AppUtils.handleApiError(
                                this,
                                errorCode,
                                message
                            )
                        }
                    } else {
                        fetchIsPrimaryResponse?.errors?.let { errorData ->
                            val error = errorData.firstOrNull()
                            error?.let { errorItem ->
                                errorItem.description?.let { errorDescription ->
                                    errorItem.title?.let { errorTitle ->
                                        val bottomSheet =
                                            AlternateNumberDialog.newInstance(
                                                "",
                                                false,
                                                errorTitle,
                                                errorDescription,
                                                "primary-device"
                                            )
                                        bottomSheet.show(
                                            childFragmentManager,
                                            object : AlternateNumberDialog.AlternateNumberCallback {
                                                override fun onAllow(alternateNumber: String) {}
                                                override fun dialogClosed() {}
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                ResourceStatus.LOADING -> {
                    loadingPopupShow()
                }
            }
        }

        disbursementViewModel.startLoanState.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                ResourceStatus.SUCCESS -> {
                    loadingPopupDismiss()

                    val loanItemResponse = response.data as DisbursementItemResponse?
                    val loanItemData = loanItemResponse?.data
                    // isActive equal to 1 means the OTP step applies: the button is re-enabled,
                    // loan and usage details go to OtpDisbursalActivity, and the host activity
                    // finishes. Any other value, or missing data, falls back to acceptContract.
                    // The loanId event is sent on both paths.
                    if (loanItemData != null && loanItemData.isActive == 1) {
                        enableTransferButton(true)
                        disbursementAnalyticsUseCase.logOtpDisbursalStatus(
                            analyticsProfessionType.getProfessionType(),
                            "Success",
                            Constant.APPVERSION,
                            Constant.VERSIONCODE
                        )

                        sendFirebaseEvent("accept_loan_contract", "isOtpActive", "true")
                        val otpDisbursalIntent = Intent(
                            activity,
                            OtpDisbursalActivity::class.java
                        ).apply {
                            putExtra("loanId", loanId)
                            putExtra("loanAmount", loanData?.amount)
                            putExtra("loanType", loanData?.type)
                            putExtra("loanTenure", loanData?.tenure.toString())
                            putExtra("usedMoneyOptions", loanUsageOptions)
                            putExtra("changeMobileAllowed", loanItemData.isMobileChangeAllowed)
                            putExtra("reportIssueAllowed", loanItemData.showReportIssue)
                            putExtra("isComingFromSanctionLoan", isComingFromSanctionLoan)
                            putExtra("isLoanAgreementAccepted", true)
                        }
                        startActivity(otpDisbursalIntent)
                        activity?.finish()
                    } else {
                        acceptContract()
                        sendFirebaseEvent("accept_loan_contract", "isOtpActive", "false")
                    }
                    sendFirebaseEvent("accept_loan_contract", "loanId", loanId)
                }
                ResourceStatus.ERROR -> {
                    loadingPopupDismiss()
                    val errorCode = response.errorCode
                    // Codes 403, 400 and 5xx are reported only when the response carries a
                    // message. Other codes, including null, go on with acceptContract as if OTP
                    // were off. These error branches do not re-enable the button.
                    if (errorCode != null && (errorCode == 403 || errorCode == 400 || errorCode in 500..599)) {
                        val loanItemResponse = response.data as? DisbursementItemResponse
                        loanItemResponse?.message?.let {
                            disbursementAnalyticsUseCase.logOtpDisbursalStatus(
                                analyticsProfessionType.getProfessionType(),
                                it,
                                Constant.APPVERSION,
                                Constant.VERSIONCODE
                            )
                            AppUtils.handleApiError(this, errorCode, it)
                        }

                    } else {
                        acceptContract()
                    }
                }
                ResourceStatus.LOADING -> {
                    loadingPopupShow()
                }
            }
        }
    }

    private fun isOtpDisbursalActive(): Boolean {
        val remoteConfigManager = AppConfigProvider.getInstance()
        // Reads the remote flag; == true keeps the check a plain boolean test.
        return remoteConfigManager.remoteConfig.getBoolean("is_otp_disbursal_active") == true
    }

    /**
     * Both branches need at least one reason; with none, the button is re-enabled and a toast asks
     * for a choice. With OTP on, the joined reasons are stored and an OTP request is sent only
     * when loanId is known; a null loanId sends nothing and leaves the button disabled. With OTP
     * off, acceptContract starts, and the OTP-off and loanId events are logged even when no reason
     * was chosen.
     */
    private fun checkOtpDisbursal() {
        if (isOtpDisbursalActive()) {
            if (selectedList.isNotEmpty()) {
                val usageOptions = selectedList.joinToString(",").replace("(^\\[|\\]$)", "")
                loanUsageOptions = usageOptions
                disbursalRequestData?.setUsedMoneyOptions(usageOptions)
                sendDisbursalOTPRequest()?.let { disbursementViewModel.sendDisbursalOtp(it) }
            } else {
                enableTransferButton(true)
                Toast.makeText(
                    context,
                    getString(R.string.please_select_a_item),
                    Toast.LENGTH_LONG
                ).show()
            }
        } else {
            if (selectedList.isNotEmpty()) {
                val usageOptions = selectedList.joinToString(",").replace("(^\\[|\\]$)", "")
                loanUsageOptions = usageOptions
                disbursalRequestData?.setUsedMoneyOptions(usageOptions)
                acceptContract()
            } else {
                enableTransferButton(true)
                Toast.makeText(
                    context,
                    getString(R.string.please_select_a_item),
                    Toast.LENGTH_LONG
                ).show()
            }
            sendFirebaseEvent("accept_loan_contract", "isOtpActive", "false")
            sendFirebaseEvent("accept_loan_contract", "loanId", loanId)
        }
    }

    private fun initView() {
        // Starting the loan needs loanId; without it only a Failed load is logged.
        val currentLoanId = loanId
        if (currentLoanId != null) {
            disbursementViewModel.startLoan(currentLoanId)
        } else {
            disbursementAnalyticsUseCase.logLoanDetailsLoaded(
                analyticsProfessionType.getProfessionType(),
                "Failed",
                DisbursementAnalyticsEvent.V1
            )
        }
        // Both configs are read synchronously and stored on the view model before any details
        // emission, because setLoanDetailUi and the link spans read them. isNewDocumentFlow copies
        // the flag for the click handlers.
        disbursementViewModel.loanReasonData =
            disbursementViewModel.getLoanReasonConfigUseCase.invoke()

        disbursementViewModel.documentFlowConfig =
            disbursementViewModel.getDocumentFlowConfigUseCase.invoke()
        isNewDocumentFlow =
            disbursementViewModel.documentFlowConfig?.documentFlowData?.featureFlag
    }

    private fun acceptContract() {
        // When all REQUIRED_PERMISSIONS are granted, the inherited requestEnableLocation runs.
        // Otherwise a ConsentDialog is shown with this fragment as its second argument. The
        // contract accept itself starts from permissionGrantedForSmsContactLocation.
        if (PermissionUtils.hasPermissions(
                activity,
                *PermissionUtils.REQUIRED_PERMISSIONS
            )
        ) {
            requestEnableLocation()
        } else {
            val consentDialog = ConsentDialog()
            consentDialog.showDialog(parentFragmentManager, this)
        }
    }

    /**
     * Base-class callback, and the only caller of acceptCashRequestApiCall, so every contract
     * accept goes through the delayed post.
     */
    override fun permissionGrantedForSmsContactLocation() {
        acceptCashRequestApiCall()
    }

    /**
     * An SMS-only grant starts nothing here.
     */
    override fun smsPermissionGranted() {
    }

    /**
     * Public. The background drawable changes together with isEnabled so the look matches the
     * state, and onTransferButtonClick reads isEnabled to decide whether to go ahead or explain.
     */
    fun enableTransferButton(isEnable: Boolean) {
        binding.transferButton.isEnabled = isEnable
        binding.transferButton.setBackgroundResource(
            if (isEnable) R.drawable.btn_border_get_started else R.drawable.btnborder_getstarted_deselect
        )
    }

    /**
     * Only coarse location is checked. When it is already granted, handleGetAllPermissionResponse
     * goes on; when it has to be asked for, a denial shows the denied or forever-denied dialog.
     */
    private fun checkAllPermissions(deviceId: String) {
        if (isPermissionsGranted(
                requireActivity(),
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)
            )
        ) {
            handleGetAllPermissionResponse()
        } else {
            askCompactPermissions(
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                object : PermissionCallback {
                    override fun permissionGranted() {}
                    override fun permissionForeverDenied() {
                        InfoDialog(requireActivity()).showPermissionForeverDeniedDialog()
                    }

                    override fun permissionDenied() {
                        InfoDialog(requireActivity()).showPermissionDeniedDialog()
                    }
                }
            )
        }
    }

    private fun callLoanDisbursalAPI() {
        // Requests the disbursal only when loanData, isCaSubscribed, disbursalRequestData and
        // isCaEnabled are all non-null, and otherwise returns silently. The insurance pricing
        // version is read from the app config at call time.
        loanData?.let { loan ->
            isCaSubscribed?.let { caSubscribed ->
                disbursalRequestData?.let { request ->
                    isCaEnabled?.let { caEnabled ->
                        disbursementViewModel.requestLoanDisbursal(
                            request,
                            loan,
                            AppConfigProvider.getInstance().getInsurancePricingVersion(),
                            caEnabled,
                            caSubscribed
                        )
                    }
                }
            }
        }
    }

    private fun handleGetAllPermissionResponse() {
        // Stops if the host activity is already destroyed. Only the GPS provider counts, so
        // network-only location still leads to the location-disabled dialog.
        if (requireActivity().isDestroyed)
            return

        locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager

        if (locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            callLoanDisbursalAPI()
        } else {
            InfoDialog(requireActivity())
                .showLocationDisabledDialog(LocationRequestCallback(this))
        }
    }

    /**
     * Public. Opens the system location settings, and requestLocationLauncher handles the return.
     */
    fun requestLocation() {
        requestLocationLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private fun setContractApiResponse(loanDetailResponse: ApiResponse<AcceptContractResponse>) {
        // paymentStatus records whether the response was handled. A "loan-declined" message in any
        // case finishes the host activity; without an activity it stays false. A null message, or
        // a message with no data, also leaves it false, which starts the ID-document upload and
        // observes its result.
        var paymentStatus = false

        enableTransferButton(true)
        loadingPopupDismiss()

        loanDetailResponse.message?.let { message ->
            if (message.equals("loan-declined", ignoreCase = true)) {
                activity?.let {
                    it.finish()
                    paymentStatus = true
                }
            } else {
                loanDetailResponse.data?.let { paymentData ->
                    if (paymentData.paymentChannelMode == 1) {
                        when {
                            paymentData.paymentStatus?.equals(getString(R.string.pending), true) == true -> {
                                moveToLoanListing(
                                    getString(R.string.bank),
                                    getString(R.string.under_process_),
                                    paymentData.paymentAmount,
                                    paymentData.bankName,
                                    paymentData.benAccountNumber,
                                    paymentData.concludeMsg,
                                    getString(R.string.transfer_to_your_account_is_in),
                                    paymentData.maskedBenAccountNumber,
                                    paymentData.bannerImage
                                )
                            }
                            paymentData.paymentStatus?.equals("Success", true) == true && paymentData.bankPayMode?.equals("NEFT", true) == true -> {
                                moveToLoanListing(
                                    "Bank",
                                    "Successful",
                                    paymentData.paymentAmount,
                                    paymentData.bankName,
                                    paymentData.benAccountNumber,
                                    paymentData.concludeMsg,
                                    getString(R.string.transfer_to_your_account_is),
                                    paymentData.maskedBenAccountNumber,
                                    paymentData.bannerImage
                                )
                            }
                            paymentData.paymentStatus?.equals("Failed", true) == true -> {
                                moveToLoanListing(
                                    getString(R.string.bank),
                                    "Failed",
                                    paymentData.paymentAmount,
                                    paymentData.bankName,
                                    paymentData.benAccountNumber,
                                    paymentData.concludeMsg,
                                    getString(R.string.transfer_to_your_account_has),
                                    paymentData.maskedBenAccountNumber,
                                    paymentData.bannerImage
                                )
                            }
                        }
                    } else if (paymentData.paymentChannelMode == 2) {
                        // Channel mode 2 passes the mobile number where the bank account number
                        // goes and a fixed wallet label as the bank name; only Success and Pending
                        // move on.
                        when {
                            paymentData.paymentStatus?.equals("Success", true) == true -> {
                                moveToLoanListing(
                                    "Paytm",
                                    "Successful",
                                    paymentData.paymentAmount,
                                    "Paytm Wallet",
                                    paymentData.paytmMobileNumber,
                                    paymentData.concludeMsg,
                                    getString(R.string.transfer_to_your_account_is),
                                    paymentData.maskedBenAccountNumber,
                                    paymentData.bannerImage
                                )
                            }
                            paymentData.paymentStatus?.equals("Pending", true) == true -> {
                                moveToLoanListing(
                                    "Paytm",
                                    "Under Process",
                                    paymentData.paymentAmount,
                                    "Paytm Wallet",
                                    paymentData.paytmMobileNumber,
                                    paymentData.concludeMsg,
                                    getString(R.string.transfer_to_your_account_is_in),
                                    paymentData.maskedBenAccountNumber,
                                    paymentData.bannerImage
                                )
                            }
                        }
                    }

                    sendEventsForDisbursal(paymentData)
                    paymentStatus = true
                }
            }
        }
        if (!paymentStatus) {
            disbursementViewModel.uploadUserIdDocument()
            userIDUploadObserver()
        }
    }

    private fun sendEventsForDisbursal(paymentData: AcceptContractResponse) {
        // Three disbursement_request events are sent for every response with data. The first-loan
        // amount events need firstLoanContractAccepted true and an amount that is neither empty
        // nor the text "null". A profession of "NA" logs only the first-loan event; each of the
        // four known professions also logs its own event and the profession event.
        sendFirebaseEvent(
            "disbursement_request",
            "Disbursal_Status",
            paymentData.paymentStatus
        )
        sendFirebaseEvent("disbursement_request", "isOtpActive", "false")
        disbursementAnalyticsUseCase.logDisbursementRequested()

        paymentData.firstLoanContractAccepted?.let { firstLoanContractAccepted ->
            if (firstLoanContractAccepted) {
                paymentData.paymentAmount?.let {
                    if (it.isNotEmpty() && !it.equals("null")) {
                        disbursalAnalyticsUseCase.logFirstLoanDisbursal(paymentData.paymentAmount.toString())
                        when (professionType()) {
                            "SelfEmployed" -> {
                                disbursalAnalyticsUseCase.logSelfEmployedDisbursal(paymentData.paymentAmount.toString())
                                disbursalAnalyticsUseCase.logProfessionDisbursal(paymentData.paymentAmount.toString())
                            }
                            "Salaried_Cash" -> {
                                disbursalAnalyticsUseCase.logSalariedCashDisbursal(paymentData.paymentAmount.toString())
                                disbursalAnalyticsUseCase.logProfessionDisbursal(paymentData.paymentAmount.toString())
                            }
                            "Student" -> {
                                disbursalAnalyticsUseCase.logStudentDisbursal(paymentData.paymentAmount.toString())
                                disbursalAnalyticsUseCase.logProfessionDisbursal(paymentData.paymentAmount.toString())
                            }
                            "Salaried" -> {
                                disbursalAnalyticsUseCase.logSalariedDisbursal(paymentData.paymentAmount.toString())
                                disbursalAnalyticsUseCase.logProfessionDisbursal(paymentData.paymentAmount.toString())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps stored profession and salary mode to the labels that sendEventsForDisbursal matches.
     * Example: profession "2" with salary mode "1" gives "Salaried_Cash", while profession "2"
     * with any mode other than "0" or "1", or an unknown profession, gives "NA".
     */
    private fun professionType(): String {
        val professionalType = disbursementViewModel.userPref.getProfessionType()
        val salaryMode = disbursementViewModel.userPref.getSalaryMode()
        val profession = if (professionalType == "1") {
            "Student"
        } else if (professionalType == "2" && salaryMode == "0") {
            "Salaried"
        } else if (professionalType == "2" && salaryMode == "1") {
            "Salaried_Cash"
        } else if (professionalType == "4") {
            "SelfEmployed"
        } else {
            "NA"
        }
        return profession
    }

    /**
     * Callers pass the payment amount as decisionMaker and the bank or wallet name as
     * descriptions, so the "paymentAmount" and "Bank Name" keys follow argument position and not
     * parameter names.
     */
    private fun moveToLoanListing(
        bankName: String,
        status: String,
        decisionMaker: String?,
        descriptions: String?,
        bankAccountNumber: String?,
        conclude_msg: String?,
        paymentStatus: String?,
        maskBankACCNo: String?,
        bannerImage: String?
    ) {
        val bundle = Bundle().apply {
            putString("transactionStatus", status)
            putString("paymentAmount", decisionMaker)
            putString("Bank Name", descriptions)
            putString("bankAccountNumber", bankAccountNumber)
            putString("maskedActNo", maskBankACCNo)
        }
        findNavController().navigate(R.id.action_loanDetail_to_LoanConfirmationFragment, bundle)
    }

    private fun setLoanDetailUi(loanDetailResponse: LoanDetailsResponse?) {
        // loanId is replaced by the response's id, even when that is null, and later document and
        // accept calls use it.
        loanId = loanDetailResponse?.loanId

        // loanData is built only when a tenure is present, with the tenure converted by toInt.
        loanDetailResponse?.variantDetails?.tenure?.let { tenure ->
            loanData = LoanData(
                amount = loanDetailResponse.principalAmount,
                type = loanDetailResponse.loanType,
                tenure = tenure.toInt()
            )
        }

        // Quick-payment loans show the discount block and an animated icon; other loans show the
        // first installment's EMI when one exists. The text fields below are set only for values
        // that are present, so missing ones keep their previous text.
        if (loanDetailResponse?.loanType == CashTab.QUICK_PAYMENTS.value) {
            binding.llDiscountOnQuickPaymentDetail.visibility = View.VISIBLE
            loanDetailResponse?.repaymentSchedule?.discountMessage?.let { discountMessage ->
                binding.discountMsgTextView.text = discountMessage
            }
            Glide.with(requireContext())
                .asGif()
                .load(requireContext().getString(R.string.best_offer_gif))
                .into(binding.ivDiscountIcon)
        } else if (loanDetailResponse != null) {
            val installment = loanDetailResponse.repaymentSchedule?.installments?.firstOrNull()
            installment?.emi?.let { emi ->
                binding.clEmi.visibility = View.VISIBLE
                binding.emiTextView.text = String.format(
                    getString(R.string.rupees),
                    AppUtils.formatAmount(emi)
                )
            }
        }

        loanDetailResponse?.principalAmount?.let { principalAmount ->
            binding.loanAmount.text = principalAmount
        }
        loanDetailResponse?.repaymentSchedule?.repaymentAmount?.let { repaymentAmount ->
            binding.repayAmount.text = String.format(
                resources.getString(R.string.rupees),
                repaymentAmount
            )
        }
        loanDetailResponse?.variantDetails?.tenureText?.let { tenureText ->
            binding.tenureTextView.text = tenureText
        }
        loanDetailResponse?.repaymentSchedule?.firstRepaymentDate?.let { firstRepaymentDate ->
            binding.firstRepaymentTextView.text = firstRepaymentDate
        }
        loanDetailResponse?.bankDetails?.bankName?.let { bankName ->
            binding.bankNameTextView.text = bankName
            // The bank name also becomes the Balloon tip text, so a response without a bank name
            // leaves the previous tip text in place.
            bankNameNudgeText = bankName
        }

        professionType = userPreference.getProfessionType()
        // Reasons are filtered by the remote-config profession type, not by the field set just
        // above.
        val loanReason = getLoanReasonData()
        // Tapping a reason toggles its message (at most two). Two reasons with the same message share one entry.
        adapter = LoanItemAdapter(loanReason, ItemSelectionListener(loanReason, this, loanDetailResponse))

        binding.rvOptions.apply {
            setHasFixedSize(true)
            // The label is needed because, inside apply, a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@LoanDetailsFragment.adapter
        }

        // The new flow hides the checkbox and uses different consent wording. The offsets passed
        // to setSpannableObjects point into that exact wording, so editing either string resource,
        // or a translation of it, requires moving them.
        if (isNewDocumentFlow == true) {
            binding.cbAgree.visibility = View.GONE
            binding.tcText.text =
                resources.getString(R.string.i_have_accepted_the_loan_agreement_amp_i_hereby_declare_that_i_have_read_and_understood_the_contents_of_the_key_fact_statement)
            setSpannableObjects(19, 34)
        } else {
            AppUtils.setViewVisible(true, binding.cbAgree)
            binding.tcText.text =
                resources.getString(R.string.i_accept_the_loan_agreement_amp_i_hereby_declare_that_i_have_read_and_understood_the_contents_of_the_key_fact_statement)
            setSpannableObjects(13, 28)
        }
        // The button starts disabled after every load, until a reason is chosen and, where shown,
        // the checkbox is ticked.
        enableTransferButton(false)
    }

    // The hint links to the sanction letter, [start, end) of the consent text to the loan agreement
    // and its last three characters to the key fact statement.
    private fun setSpannableObjects(start: Int, end: Int) {
        // SpannableString copies the text already set, so tcText and tvHint must be filled before
        // this runs. setSpan throws IndexOutOfBoundsException if end is past the text length or
        // the consent text is shorter than three characters.
        val spannableBuilder1: Spannable = SpannableString(binding.tcText.text)
        val spannableBuilder2: Spannable = SpannableString(binding.tvHint.text)

        // When the feature flag is off or the config is missing, each link fetches its document
        // URL through GetCashViewModel, and the loanDocUrlResponse observer opens it; a null
        // loanId then makes the tap do nothing. When the flag is on, the web document view opens
        // directly.
        val sanctionClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (disbursementViewModel.documentFlowConfig?.documentFlowData?.featureFlag != true) {
                    loanId?.let { getCashViewModel.getLoanDocUrl(it, "sanction") }
                } else
                    navigateToDocumentViewScreen("sanction")
            }

            // Takes the link color from resources and removes the underline; when the fragment has
            // no context, only the underline changes.
            override fun updateDrawState(ds: TextPaint) {
                context?.let {
                    ds.color = ContextCompat.getColor(it, R.color.selected_color)
                }
                ds.isUnderlineText = false
            }
        }

        // Same pattern as the sanction link, with docType "contract".
        val contractClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (disbursementViewModel.documentFlowConfig?.documentFlowData?.featureFlag != true) {
                    loanId?.let { getCashViewModel.getLoanDocUrl(it, "contract") }
                } else
                    navigateToDocumentViewScreen("contract")
            }

            override fun updateDrawState(ds: TextPaint) {
                context?.let {
                    ds.color = ContextCompat.getColor(it, R.color.selected_color)
                }
                ds.isUnderlineText = false
            }
        }

        // Same pattern with docType "kfs", attached to the last three characters of the consent
        // text.
        val kfsClickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (disbursementViewModel.documentFlowConfig?.documentFlowData?.featureFlag != true) {
                    loanId?.let { getCashViewModel.getLoanDocUrl(it, "kfs") }
                } else
                    navigateToDocumentViewScreen("kfs")
            }

            override fun updateDrawState(ds: TextPaint) {
                context?.let {
                    ds.color = ContextCompat.getColor(it, R.color.selected_color)
                }
                ds.isUnderlineText = false
            }
        }

        spannableBuilder2.setSpan(
            sanctionClickableSpan,
            0,
            binding.tvHint.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableBuilder1.setSpan(
            contractClickableSpan,
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableBuilder1.setSpan(
            kfsClickableSpan,
            binding.tcText.length() - 3,
            binding.tcText.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // These ForegroundColorSpans color the same ranges with a fixed parsed color, in addition
        // to the color set in updateDrawState.
        spannableBuilder2.setSpan(
            ForegroundColorSpan(Color.parseColor("#419bf9")),
            0,
            binding.tvHint.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableBuilder1.setSpan(
            ForegroundColorSpan(Color.parseColor("#419bf9")),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableBuilder1.setSpan(
            ForegroundColorSpan(Color.parseColor("#419bf9")),
            binding.tcText.length() - 3,
            binding.tcText.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // LinkMovementMethod routes touches to ClickableSpan.onClick; without it the links would
        // be drawn but would not respond.
        binding.tvHint.movementMethod = LinkMovementMethod.getInstance()
        binding.tvHint.text = spannableBuilder2
        binding.tcText.movementMethod = LinkMovementMethod.getInstance()
        binding.tcText.text = spannableBuilder1
    }

    /**
     * Builds the URL from webLink plus "/document-view" and query values: languageId (the stored
     * id only when a second language is enabled, otherwise empty), loanId, kfs, contract and
     * sanction all true, and currentDocument set to docType. AppUtils.appendQueryParams does the
     * encoding. A missing webLink sends a null url extra.
     */
    private fun navigateToDocumentViewScreen(docType: String) {
        val intent = Intent(requireContext(), DisbursementWebActivity::class.java)
            .putExtra("isComingFromDocumentPreview", true)
            .putExtra("disbursementWebFlow", "LoanDocNewFlow")
            .putExtra("documents_flow_type", "loan_detail")
            .putExtra(
                "loanDocumentBaseUrl",
                disbursementViewModel.documentFlowConfig?.documentFlowData?.webLink
            )
            .putExtra("isNewFlow", true)

        var url: String? = null
        disbursementViewModel.documentFlowConfig?.documentFlowData?.webLink?.let { webLink ->
            val documentUrl = webLink + "/document-view"
            val langId =
                if (disbursementViewModel.documentFlowConfig?.documentFlowData?.secondLanguageEnable == true) {
                    userPreference.getLanguageId()
                } else ""
            val queryParams = mapOf(
                Pair("languageId", langId),
                Pair("loanId", loanId),
                Pair("kfs", true),
                Pair("contract", true),
                Pair("sanction", true),
                Pair("currentDocument", docType)
            )
            url = AppUtils.appendQueryParams(documentUrl, queryParams)
        }
        intent.putExtra("url", url)
        activityResultLauncher.launch(intent)
    }

    private fun navigateToLoanRequestFragment() {
        // Reads the argument again instead of the field. A missing bundle or key gives true and
        // picks the same action as the preview flow.
        if (arguments?.getBoolean("isComingFromSanctionLoan", true) == true ||
            isComingFromDocumentPreviewFlow == true
        ) {
            Navigation.findNavController(binding.root)
                .navigate(R.id.action_destination_loanDetailsFragment_to_loanRequestFragment, null)
        } else {
            Navigation.findNavController(binding.root)
                .navigate(R.id.action_loanDetailsFragment_to_loanRequestFragment, null)
        }
    }

    private fun getPrimaryDeviceListObserver() {
        // ViewModelProvider(this) returns the fragment-scoped PrimaryDeviceViewModel. More than
        // one device opens the list screen with the list passed as Serializable, and exactly one
        // opens the first-time screen; both report back to requestPrimaryDeviceLaunch. An empty
        // list opens nothing. Errors show message and errorMessage, and loading shows no popup.
        val primaryViewModel = ViewModelProvider(this)[PrimaryDeviceViewModel::class.java]

        primaryViewModel.getDeviceList()

        primaryViewModel.getDeviceListLiveEvent.observe(viewLifecycleOwner) {
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    val deviceListResponse = it.data as UserDeviceListResponse?
                    deviceListResponse?.data?.let { deviceList ->
                        if (deviceList.size > 1) {
                            val intent = Intent(
                                requireActivity(),
                                PrimaryDeviceListActivity::class.java
                            ).apply {
                                putExtra("parseDeviceListData", deviceList as Serializable)
                                putExtra("totalCount", totalCount)
                            }

                            requestPrimaryDeviceLaunch.launch(intent)
                        } else if (deviceList.size == 1) {
                            val intent = Intent(
                                requireActivity(),
                                PrimaryDeviceFirstTimeActivity::class.java
                            )
                            intent.putExtra("totalCount", totalCount)
                            requestPrimaryDeviceLaunch.launch(intent)
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    val deviceListResponse = it.data as? UserDeviceListResponse
                    val errorCode = it.errorCode
                    deviceListResponse?.message?.let { message ->
                        AppUtils.handleApiError(this, errorCode, message)
                    }
                    deviceListResponse?.errorMessage?.let { errorMessage ->
                        AppUtils.handleApiError(this, errorCode, errorMessage)
                    }
                }
                ResourceStatus.LOADING -> {
                }
            }
        }
    }

    /**
     * Keeps only entries whose type equals the remote-config profession type and turns each of
     * their values into a DisbursementItem carrying that value as message. Example: for profession
     * A, entries of type A with two values and of type B with one give two items, in order. No
     * match or no config gives an empty list.
     */
    private fun getLoanReasonData(): ArrayList<DisbursementItem> {
        val professionType = remoteConfigProfessionTypeUseCase.getProfessionType()
        val items = disbursementViewModel.loanReasonData
        val result = ArrayList<DisbursementItem>()

        items?.data?.forEach { data ->
            if (data?.type == professionType) {
                data?.values?.forEach { loanValue ->
                    val item = DisbursementItem().apply {
                        message = loanValue
                    }
                    result.add(item)
                }
            }
        }
        return result
    }

    /**
     * code is matched against ErrorType values. An unknown code shows a generic alert with the
     * message as the text. Every branch falls through to re-enable the transfer button at the
     * end.
     */
    private fun showPaymentChannelInfoError(code: String?, message: String) {
        when (code) {
            // The counters go up before the dialog, so isVkycNudgeLimitReached and
            // shouldShowVkycNudgeCta in showVKYCPendingDialog already include this block.
            ErrorType.VKYC_BLOCKED.value -> {
                disbursementViewModel.incrementVkycBlockedCount()
                disbursementViewModel.incrementVkycNudgeCount()
                showVKYCPendingDialog(message)
            }
            ErrorType.NOT_SUFFICIENT_CREDIT_LIMIT.value -> {
                val creditInsufficientDialog = InsufficientCreditDialog()
                creditInsufficientDialog.show(
                    childFragmentManager,
                    LoanDetailsFragment::class.simpleName
                )
            }
            // Overdue and PENDING_LE_PAYMENT blocks offer the repayment screen on allow; the
            // loan-filter and tenure blocks only inform, with empty callbacks.
            ErrorType.PENDING_OVERDUE_PAYMENT.value -> {
                val bottomSheet = AlternateNumberDialog.newInstance(
                    "",
                    false,
                    "",
                    message,
                    "od"
                )
                bottomSheet.show(childFragmentManager, object : AlternateNumberDialog.AlternateNumberCallback {
                    override fun dialogClosed() {}
                    override fun onAllow(alternateNumber: String) {
                        activity?.let { act ->
                            NavigationHelper.openRepaymentScreen(
                                act,
                                null,
                                null,
                                getCashViewModel.isRepaymentModernisationEnable(),
                                null
                            )
                        }
                    }
                })
            }
            ErrorType.LOAN_FILTER_BLOCK.value -> {
                val bottomSheet = AlternateNumberDialog.newInstance(
                    "",
                    false,
                    "",
                    message,
                    "lf"
                )
                bottomSheet.show(childFragmentManager, object : AlternateNumberDialog.AlternateNumberCallback {
                    override fun dialogClosed() {}
                    override fun onAllow(alternateNumber: String) {}
                })
            }
            ErrorType.PENDING_LE_PAYMENT.value -> {
                val bottomSheet = AlternateNumberDialog.newInstance(
                    "",
                    false,
                    "",
                    message,
                    "le"
                )
                bottomSheet.show(childFragmentManager, object : AlternateNumberDialog.AlternateNumberCallback {
                    override fun dialogClosed() {}
                    override fun onAllow(alternateNumber: String) {
                        activity?.let { act ->
                            NavigationHelper.openRepaymentScreen(
                                act,
                                null,
                                null,
                                getCashViewModel.isRepaymentModernisationEnable(),
                                null
                            )
                        }
                    }
                })
            }
            ErrorType.IS_TENURE_BLOCKED.value -> {
                val bottomSheet = AlternateNumberDialog.newInstance(
                    "",
                    false,
                    "",
                    message,
                    "tenureBlock"
                )
                bottomSheet.show(childFragmentManager, object : AlternateNumberDialog.AlternateNumberCallback {
                    override fun dialogClosed() {}
                    override fun onAllow(alternateNumber: String) {}
                })
            }
            ErrorType.INCOME_CONSENT.value -> {
                showIncomeConsentBottomSheet()
            }
            // Opens the annual family income screen with isFromBanner false; launchAFI retries the
            // transfer when it returns 10001 with that extra still false.
            ErrorType.INCOME_CONSENT_LONG_TERM.value -> {
                getCashViewModel.logFirebaseEvent("Household_Income_Required")
                getCashViewModel.logAFIStartFirebaseEvent()
                val intent = Intent(
                    activity,
                    AnnualFamilyIncomeActivity::class.java
                )
                intent.putExtra("isFromBanner", false)
                launchAFI.launch(intent)
            }
            // The plain and strict variants differ only in the second newInstance argument, true
            // here and false for strict; allowing opens the alternate-number update screen with
            // the entered number.
            ErrorType.ALTERNATE_NUMBER.value -> {
                getCashViewModel.logFirebaseEvent("anv_required")
                disbursementAnalyticsUseCase.logAlternateNumberRequired(
                    analyticsProfessionType.getProfessionType(),
                    "Disbursement Flow"
                )
                firebaseAnalytics?.trackEvent(
                    "alternate_number_initiated_disbursal",
                    "isAlternateFlowEnabled", "true"
                )
                val bottomSheet = AlternateNumberDialog.newInstance(
                    message,
                    true,
                    "",
                    message,
                    "alt"
                )
                bottomSheet.show(childFragmentManager, object : AlternateNumberDialog.AlternateNumberCallback {
                    override fun dialogClosed() {
                        disbursementAnalyticsUseCase.logAlternateNumberDialogClosed(
                            analyticsProfessionType.getProfessionType(),
                            "Disbursement Flow"
                        )
                    }

                    override fun onAllow(alternateNumber: String) {
                        openUpdateAlternateFlow(alternateNumber)
                    }
                })
            }
            ErrorType.ALTERNATE_NUMBER_STRICT.value -> {
                getCashViewModel.logFirebaseEvent("anv_required")
                disbursementAnalyticsUseCase.logAlternateNumberRequired(
                    analyticsProfessionType.getProfessionType(),
                    "Disbursement Flow"
                )
                firebaseAnalytics?.trackEvent(
                    "alternate_number_initiated_disbursal",
                    "isAlternateFlowEnabled", "true"
                )
                val bottomSheet = AlternateNumberDialog.newInstance(
                    message,
                    false,
                    "",
                    message,
                    "alt"
                )
                bottomSheet.show(childFragmentManager, object : AlternateNumberDialog.AlternateNumberCallback {
                    override fun dialogClosed() {
                        disbursementAnalyticsUseCase.logAlternateNumberDialogClosed(
                            analyticsProfessionType.getProfessionType(),
                            "Disbursement Flow"
                        )
                    }

                    override fun onAllow(alternateNumber: String) {
                        openUpdateAlternateFlow(alternateNumber)
                    }
                })
            }
            // Continue borrowing only logs, leaving the user on this screen; go back also returns
            // to the loan request screen.
            ErrorType.INVALID_COUPON.value -> {
                rewardsAnalyticsUseCase.logCouponValidation(
                    analyticsProfessionType.getProfessionType(),
                    "Coupon Code Validated",
                    "Failed", message
                )
                val couponErrorDialog = CouponErrorDialog(object : CouponErrorListener {
                    override fun onContinueBorrowingClick() {
                        rewardsAnalyticsUseCase.logCouponDialogAction(
                            "Clicked on Continue Borrowing",
                            analyticsProfessionType.getProfessionType()
                        )
                    }

                    override fun onGoBackClick() {
                        rewardsAnalyticsUseCase.logCouponDialogAction(
                            "Clicked on Go Back",
                            analyticsProfessionType.getProfessionType()
                        )
                        navigateToLoanRequestFragment()
                    }
                }, message)

                couponErrorDialog.show(childFragmentManager, this.tag)
            }
            ErrorType.LOAN_DUE_BLOCKED.value -> {
                this.setUpEvergreenAlertDialog(message)
            }
            else -> {
                AlertDialogUtils.showAlert(requireActivity(), message, "Oops!")
            }
        }

        enableTransferButton(true)
    }

    /**
     * isCancelable false stops back presses and outside taps from dismissing it. The primary
     * action opens repayment, finishes the host activity, then logs the due block as Failure.
     */
    private fun setUpEvergreenAlertDialog(message: String) {
        val evergreenAlertDialog =
            EvergreenAlertDialog(object : PrimaryClickListener {
                override fun onPrimaryClick() {
                    activity?.let { act ->
                        NavigationHelper.openRepaymentScreen(
                            act,
                            null,
                            null,
                            getCashViewModel.isRepaymentModernisationEnable(),
                            null
                        )
                    }
                    activity?.finish()
                    disbursementAnalyticsUseCase.logLoanDueBlocked(
                        analyticsProfessionType.getProfessionType(),
                        "Failure"
                    )
                }
            }, message)

        evergreenAlertDialog.isCancelable = false
        evergreenAlertDialog.show(childFragmentManager, tag)
    }

    /**
     * Not cancelable. Its action uses the sanction-flow navigation action whichever way this
     * screen was entered.
     */
    private fun showExpiredLoanDialog(title: String) {
        val expiredLoanDialog = ExpiredLoanDialog(object : PrimaryClickListener {
            override fun onPrimaryClick() {
                Navigation.findNavController(binding.root)
                    .navigate(R.id.action_destination_loanDetailsFragment_to_loanRequestFragment, null)
            }
        }, title)
        expiredLoanDialog.isCancelable = false
        expiredLoanDialog.show(childFragmentManager, "LoanDetailsFragment")
    }

    /**
     * The request is sent before the observer is attached. removeObservers first keeps repeated
     * transfer taps from stacking observers. Success runs the permission check and
     * checkOtpDisbursal; 401, 403 and 5xx show the server messages and re-enable the button; any
     * other error opens PrimaryDeviceChangeActivity with the stored uid, name and count.
     */
    private fun isPrimaryIntermediateObserver() {
        getCashViewModel.isPrimaryIntermediate()
        getCashViewModel.isPrimaryIntermediateData().removeObservers(viewLifecycleOwner)
        getCashViewModel.isPrimaryIntermediateData().observe(viewLifecycleOwner) { resource ->
            if (resource == null) return@observe
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    loadingPopupDismiss()
                    checkAllPermissions(deviceUid)
                    checkOtpDisbursal()
                    FirebaseEventLogger.getInstance(requireContext()).trackEvent("Loan Contract Accept")
                }

                ResourceStatus.ERROR -> {
                    loadingPopupDismiss()
                    val errorCode = resource.errorCode
                    if (errorCode != null && (errorCode == 403 || errorCode == 401 || errorCode in 500..599)) {
                        enableTransferButton(true)
                        val intermediateResponse = resource.data as? PrimaryIntermediateResponse
                        intermediateResponse?.message?.let {
                            AppUtils.handleApiError(this, errorCode, it)
                        }
                        intermediateResponse?.errorMessage?.let {
                            AppUtils.handleApiError(this, errorCode, it)
                        }
                    } else {
                        val intent = Intent(context, PrimaryDeviceChangeActivity::class.java).apply {
                            putExtra("deviceUid", deviceUid)
                            putExtra("deviceName", deviceName)
                            putExtra("totalCount", totalCount)
                        }
                        requestPrimaryDeviceLaunch.launch(intent)
                    }
                }
                ResourceStatus.LOADING -> {
                    loadingPopupShow()
                }
            }
        }
    }

    /**
     * removeObservers before observing keeps a single observer when the income-consent block comes
     * back; the loading state shows nothing.
     */
    private fun showIncomeConsentBottomSheet() {
        userConsentViewModel.fetchHouseholdIncomeConsent()
        userConsentViewModel.consentData.removeObservers(viewLifecycleOwner)
        userConsentViewModel.consentData.observe(viewLifecycleOwner) { dataResource ->
            if (dataResource == null) return@observe
            when (dataResource.status) {
                ResourceStatus.SUCCESS -> {
                    consentSuccessHandle(dataResource)
                }
                ResourceStatus.ERROR -> {
                    consentErrorHandle(dataResource)
                }
                ResourceStatus.LOADING -> {
                }
            }
        }
    }

    /**
     * The second newInstance argument turns false once the view model reports the nudge limit
     * reached, and the last comes from shouldShowVkycNudgeCta. Allowing records acceptance and
     * logs initiation before leaving for video KYC.
     */
    private fun showVKYCPendingDialog(message: String) {
        val videoNudgeAllowed = !disbursementViewModel.isVkycNudgeLimitReached()
        val title = getString(R.string.vkyc_redirection_title)
        val videoDisbursementDialog = AlternateNumberDialog.newInstance(
            "",
            videoNudgeAllowed,
            title,
            message,
            "Video KYC",
            disbursementViewModel.shouldShowVkycNudgeCta()
        )
        videoDisbursementDialog.show(
            childFragmentManager, object : AlternateNumberDialog.AlternateNumberCallback {
                override fun dialogClosed() {
                }

                override fun onAllow(alternateNumber: String) {
                    disbursementViewModel.onVkycNudgeAccepted()
                    disbursementViewModel.disbursementAnalytics.logVideoKycInitiated(
                        disbursementViewModel.analyticsProfessionType.getProfessionType()
                    )
                    startVideoKYCProcess()
                }
            })
    }

    /**
     * The bundle keys match the placeholders in the route template. The flags passed are NEW_TASK
     * with CLEAR_TASK, which on an activity start clear the current task.
     */
    private fun startVideoKYCProcess() {
        val bundle = Bundle().apply {
            putString("kycModeSelected", "Video KYC")
            putString("initiationPoint", "Disbursal Nudge")
            putString("journey", "ReKYC")
        }

        AppModuleComposeUtil.navigateToModule(
            this@LoanDetailsFragment,
            "on_boarding_module",
            bundle,
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            "vkyc_details_screen/{initiationPoint}/{journey}/{kycModeSelected}"
        )
    }

    private fun sendFirebaseEvent(
        eventName: String,
        eventParamKey: String,
        eventParamValue: String?
    ) {
        // The event is dropped when no logger was created in onCreateView.
        firebaseAnalytics?.trackEvent(eventName, eventParamKey, eventParamValue)
    }

    /**
     * Null when loanId is null, and checkOtpDisbursal then sends nothing. It uses the stored
     * mobile number and the generate-OTP option, and the fourth argument is fixed at false.
     */
    private fun sendDisbursalOTPRequest() = loanId?.let {
        DisbursalOtpRequest(
            it,
            disbursementViewModel.userPref.getMobileNumber(),
            disbursementViewModel.otpOptionUseCase.isGenerateOtpOptionEnabled(),
            false
        )
    }

    private fun pauseUserExteriorRecording() {
        // Runs at the start of every enabled transfer tap; onResume calls startScreen again when
        // the screen returns.
        TordaZa.pauseRecording()
    }

    private fun setBankNameNudge(): Balloon {
        // Built fresh on each tap with the current bank name as text.
        return AppUtils.createBalloon(requireContext(), this.requireContext().getColor(R.color.materialDarkBlue), bankNameNudgeText)
    }

    private fun userIDUploadObserver() {
        // Only 401 and 403 are shown to the user; other error codes just close the loader. An
        // exception thrown while handling the error is logged and does not crash the screen.
        disbursementViewModel.fileUploadResponse.observe(viewLifecycleOwner) { resource ->
            if (resource == null) return@observe
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    loadingPopupDismiss()
                }
                ResourceStatus.ERROR -> {
                    val errorCode = resource.errorCode
                    if (errorCode != null) {
                        try {
                            if (errorCode == 403 || errorCode == 401) {
                                AppUtils.handleApiError(this, errorCode, null)
                            }
                        } catch (e: Exception) {
                            AppUtils.logException(e)
                        }
                    }
                    loadingPopupDismiss()
                }
                ResourceStatus.LOADING -> {
                    loadingPopupShow()
                }
            }
        }
    }

    private fun loadingPopupShow() {
        // Shows only when hidden and dismisses only when showing, so several observers can call
        // these helpers repeatedly.
        loadingPopup?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    private fun loadingPopupDismiss() {
        loadingPopup?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    /**
     * Starts the update screen without a result callback, so nothing here retries the transfer
     * when it returns; showPaymentChannelInfoError has already re-enabled the button.
     */
    private fun openUpdateAlternateFlow(mobileNumber: String) {
        disbursementAnalyticsUseCase.logAlternateNumberUpdateStarted(
            analyticsProfessionType.getProfessionType(),
            "Disbursement Flow"
        )

        val intent = Intent(context, UpdateVerifyAlternateNumberActivity::class.java).apply {
            putExtra("alternate_mobile", mobileNumber)
            putExtra("isVerify", false)
            putExtra("Source", "Disbursement Flow")
        }
        startActivity(intent)
    }

}
