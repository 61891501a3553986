package com.nordavex.app.home.getcash.ui

import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import aadhar.dialog.DispatchingClickListener
import api.FetchIsPrimaryResponse
import app.adapters.ProductListAdapter
import app.core.resource.Resource
import app.loan.PaymentChannelInfoResponse
import app.settings2.PaymentMethod
import app.utils.AdvertisingIdProvider
import app.utils.showFragmentError
import com.nordavex.app.accounts.ui.AccountsActivity
import dagger.hilt.android.internal.managers.FragmentComponentManager
import androidx.fragment.app.DialogFragment
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import adapter.DiscoveryBannerAdapter
import app.clicklisteners.PromoBannerAdapterProvider
import app.clicklisteners.PromoCarouselCoroutine
import app.utils.RemoteConfig
import career.discovery.DiscoverConfigData
import career.discovery.GetCashPromoBannersData
import com.google.gson.Gson
import kotlinx.coroutines.launch
import api.GetAllPermissionsData
import app.databinding.MainScreenBinding
import app.getcash.GetCashViewModel
import app.jaltevio.ReKycData
import app.jobs.analytics.JobsTracker
import app.loan.CareerAcceleratorData
import app.loan.DisburseProductData
import app.loan.LoanProduct
import app.loan.RepaymentSchedule
import app.renvator.RenvaTorAdapter
import app.banner.BannerAdapter
import app.banner.BannerResponse
import app.core.resource.ResultState
import app.clicklisteners.AccountsClickListener
import app.clicklisteners.BannerObserver
import app.clicklisteners.CareerAcceleratorProvider
import app.landing.hilt.HomeContentInjector
import dagger.hilt.internal.GeneratedComponentManager
import app.clicklisteners.CancelListener
import app.clicklisteners.DeviceListObserver
import app.primarydevice.viewmodel.PrimaryDeviceChangeViewModel
import app.clicklisteners.GetCashActionClickListener
import app.clicklisteners.GetCashOptionClickListener
import app.clicklisteners.GetCashResponseHandler
import app.clicklisteners.GetCashDataObserver
import app.contactinfo.ContactInfoStatus
import app.databinding.AnimatedButtonBinding
import app.dialog2.ActionClickListener
import app.model2.RawsHolder
import app.network.OldApiHolder
import app.network.ResponseCallback
import network.request.CommonRequestBody
import app.settings2.ApprovalStatus
import app.ui.type.AlertUiType
import com.nordavex.app.annualfamilyincome.presentation.ui.activity.AnnualFamilyIncomeActivity
import com.nordavex.app.creditbooster.ui.activity.CreditBoosterActivity
import com.nordavex.app.home.getcash.ui.dialog.AlternateNumberDialog
import com.nordavex.app.home.getcash.ui.fragment.SilentAlternateNumberListener
import com.nordavex.app.salaried.creditcheck.CreditCheckThankYouActivity
import com.nordavex.app.salaried.creditcheck.SalariedContactInfoActivity
import com.nordavex.app.salaried.creditcheck.SalariedPersonalExpensesActivity
import com.nordavex.app.salaried.creditcheck.SalariedVehicleInformationActivity
import com.nordavex.app.studenttosalariedcc.EmploymentDetailsActivity
import app.clicklisteners.RepaymentScheduleHandler
import career.discovery.BannerData
import career.discovery.CreditAcceleratorConfigData
import career.events.AnalyticsTracker
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.nordavex.app.R
import com.nordavex.app.disbursement.model.LoanData
import com.nordavex.app.subscription.ui.DiscoverBannersActivity
import com.nordavex.app.home.promotionbanners.ui.PromoBannerActivity
import com.nordavex.app.updatealternatenumber.UpdateVerifyAlternateNumberActivity
import app.loan.CareerAccelerator2
import quiz.QuizViewModel
import java.io.File
import javax.inject.Inject

/**
 * Get Cash home tab: shows the credit limit, the loan products and tenures, the repayment schedule
 * of the chosen product and the banners. The click listeners and observers in app.clicklisteners
 * work on the state kept here.
 */
class GetCashFragment : Fragment() {

    val viewModel: GetCashViewModel by viewModels()

    /** Same view model; the listeners written against the older name read it through here. */
    val getCashViewModel: GetCashViewModel
        get() = viewModel

    lateinit var binding: MainScreenBinding

    /** The user's devices, asked for when none is primary yet (DeviceListObserver opens the primary-device screens). */
    val primaryViewModel: PrimaryDeviceChangeViewModel by viewModels()

    @Inject
    lateinit var jobsAnalytics: JobsTracker

    @Inject
    lateinit var bannerAnalyticsUseCase: AnalyticsTracker

    // The loan the user is building: product amount, repayment type, tenure and insurance choice.
    val loanData = LoanData()
    var creditLimit: DisburseProductData? = null
    var dataFactory: RepaymentSchedule? = null
    var insuranceData: CreditAcceleratorConfigData? = null
    var cacheStore: GetAllPermissionsData? = null
    var appPreferences: DialogFragment? = null
    var adapter2: RenvaTorAdapter? = null
    var appUpdateManager: AppUpdateManager? = null
    var appUpdateInfo: Task<AppUpdateInfo>? = null
    var locationManager: LocationManager? = null
    var delayHandler: Handler? = Handler(Looper.getMainLooper())

    // The carousel: the banners left after BannerObserver's filters, and the pager's adapter.
    var bannerItems: ArrayList<BannerResponse.Data>? = null
    var adapter: BannerAdapter? = null
    /** The user's approved data (credit-check ic_status / ic_step), from the credit limit details. */
    var approvedData: RawsHolder? = null
    /** The credit booster's view model; it is given the same banner list. */
    val boosterViewModel: QuizViewModel by activityViewModels()

    var insuranceStatus: String? = null
    var consentSource: String? = null
    var referenceId: String? = null
    /** The user's approval: the session's (is_approve 1) until the server's credit-limit details tell it. */
    var isApproved = false
    var canSubmit = false
    var cameraFile: File? = null
    var photoFileName: String? = null
    var selectedUri: Uri? = null

    // Returning from location settings re-checks the permissions and the GPS state.
    val gpsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.fetchProducts(primaryFlag)
        }
    val insuranceLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            loadRepaymentSchedule()
        }
    val primaryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // The primary-device screens answer 500 once the picked device is primary (PrimaryDeviceListResultHandler).
            if (result.resultCode == android.app.Activity.RESULT_OK || result.resultCode == 500) primaryFlag = 1
            viewModel.fetchProducts(primaryFlag)
        }

    // The analytics the request button reports through (bannerAnalyticsUseCase), from the home's Hilt graph.
    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as GetCashFragmentInjector).injectGetCashFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_getcash, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ((requireActivity() as GeneratedComponentManager<*>).generatedComponent() as HomeContentInjector).injectHomeContent(this)
        isApproved = viewModel.sessionManager.getisApproved() == 1
        // The accounts entry of the bottom bar opens the accounts; the section's accept button takes the income consent.
        binding.includedHeader.layoutOne.setOnClickListener(AccountsClickListener(this, 0))
        // The bottom bar's activity entry opens the loans, its profile entry the profile (GetCash* listeners 2 and 3).
        binding.includedHeader.layoutTwo.setOnClickListener(GetCashActionClickListener(this, 2))
        binding.includedHeader.layoutFour.setOnClickListener(GetCashOptionClickListener(this, 3))
        // The jobs consent's answer (code 410) opens the jobs page or asks for the consent.
        viewModel.profileStatusLiveData.observe(viewLifecycleOwner) { GetCashResponseHandler(this).invoke(it) }
        binding.includedSection.acceptButton.setOnClickListener(AccountsClickListener(this, 1))
        // The request button: the loan's checks and permissions, then onPermissionsGranted.
        binding.includedFooter.hintTwo.setOnClickListener(DispatchingClickListener(this, binding, 16))
        viewModel.emiResultLiveData.observe(viewLifecycleOwner) { result -> onPrimaryDevice(result) }
        primaryViewModel.userDeviceListResult.observe(viewLifecycleOwner) { DeviceListObserver(this).invoke(it) }
        viewModel.insuranceResultLiveData.observe(viewLifecycleOwner) { result -> onPaymentChannel(result) }
        viewModel.repaymentScheduleLiveData.observe(viewLifecycleOwner, RepaymentScheduleHandler(this))
        viewModel.consentStatusLiveData.observe(viewLifecycleOwner, GetCashDataObserver(this))
        viewModel.userProfileInitiatedPayload.observe(viewLifecycleOwner) { data ->
            if (data != null) BannerBinder(this).invoke(data)
        }
        // The products answer carries the user's credit limit, which the section shows.
        viewModel.productsResultLiveData.observe(viewLifecycleOwner) { result ->
            result.data?.data?.let { creditLimit = it; setSectionUI(); populateBannerList(it.products) }
            // The user's career accelerator: the Discover list's banners go where their category says.
            creditLimit?.creditAccelerator?.let { binding.recyclerView.adapter = CareerAcceleratorProvider(this, it)() }
            showDiscoverBanners()
        }
        // The credit limit details (code 219) carry the user's credit-check state.
        viewModel.approvedDataLiveData.observe(viewLifecycleOwner) { result ->
            if (result.status == ResultState.SUCCESS) result.data?.let {
                approvedData = it
                it.raws?.data?.isApprove?.let { approval -> isApproved = approval == 1 }
            }
        }
        viewModel.bannerLiveData.observe(viewLifecycleOwner, BannerObserver(this))
        showPromoBanners()
        viewModel.fetchProducts(primaryFlag)
        viewModel.fetchBannerData()
        // The profile notice (userProfileInitiatedPayload above) for a user whose profile is not approved.
        viewModel.fetchProfileNotice()
        // The credit-check state the banners act on (approvedData) is at hand before a banner's tap.
        fetchCreditLimitDetails()
    }

    override fun onDestroyView() {
        delayHandler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    fun obtainViewModel(): GetCashViewModel = viewModel

    /** Sent with the product fetch; becomes 1 once the primary-device screen returns OK or 500 (a device made primary). */
    var primaryFlag = 0

    fun getProfessionTypeId(): String? = viewModel.sessionManager.loginData.fkProfessionTypeId

    fun loadRepaymentSchedule() {
        viewModel.fetchRepaymentSchedule(loanData, insuranceStatus ?: "", primaryFlag)
    }

    /** A loan can be requested once a product amount, a repayment type and a tenure are chosen. */
    fun validateLoanInput(): Boolean =
        !loanData.amount.isNullOrEmpty() && !loanData.type.isNullOrEmpty() && loanData.tenure > 0

    /** With the permissions held, a loan goes on with the primary-device check (code 215, onPrimaryDevice). */
    fun onPermissionsGranted() {
        if (canSubmit) viewModel.fetchIsPrimary()
    }

    /**
     * The primary-device check's answer: without a primary device the user's devices are asked for
     * (DeviceListObserver, then primaryLauncher); on the user's primary device the loan goes on with
     * the permissions it synced (code 217, GetCashDataObserver, then fetchPaymentChannelInfo).
     */
    fun onPrimaryDevice(result: Resource<FetchIsPrimaryResponse>) {
        if (result.status == ResultState.ERROR) showFragmentError(this, result.errorCode, result.data?.message)
        val data = result.data?.data
        if (result.status != ResultState.SUCCESS || data == null) return
        val device = AdvertisingIdProvider.getInstance().deviceUid
        if (data.totalCount == 0) primaryViewModel.fetchDeviceList()
        else if (data.dataset?.deviceUid.equals(device, true)) viewModel.fetchPermissions(device)
    }

    /** How the loan is paid out (code 214, onPaymentChannel). */
    fun fetchPaymentChannelInfo() {
        viewModel.fetchPaymentChannelInfo(loanData)
    }

    /** The payment channel's answer: the bank account the loan is paid into is picked on the accounts screen. */
    fun onPaymentChannel(result: Resource<PaymentChannelInfoResponse>) {
        when (result.status) {
            ResultState.SUCCESS -> if (result.data?.data != null) openAccountsForLoan()
            ResultState.ERROR -> showFragmentError(this, result.errorCode, result.data?.message)
            else -> {}
        }
    }

    /**
     * Opens the accounts for the loan (account 0, the loan's data, paid to a bank): the picked
     * account leads on to its confirmation (AccountsActivity.onBankSaved).
     */
    fun openAccountsForLoan() {
        val intent = Intent(requireContext(), AccountsActivity::class.java)
        intent.putExtra("account", 0)
        intent.putExtra("payment_mode", PaymentMethod.Bank.value)
        intent.putExtra("paytm_fee_available", "0")
        intent.putExtra("loanData", loanData)
        intent.putExtra("career_acceletor_subscribed",
            if (dataFactory?.careerAccelerator?.subscribed == true && binding.includedFooter.selectCheckBox.isChecked) 1 else 0)
        startActivity(intent)
    }

    fun openActivity(target: Class<*>) {
        startActivity(Intent(requireContext(), target))
    }

    fun openDiscoverBanners(category: String?, data: CareerAcceleratorData?) {
        val intent = Intent(requireContext(), DiscoverBannersActivity::class.java)
        intent.putExtra("category", category)
        intent.putExtra("data", com.google.gson.Gson().toJson(data))
        startActivity(intent)
    }

    /** A partner's banner opens the partner's page (its action_url) under the banner's heading in the promotion screen. */
    fun onPartnerBannerClicked(bannerData: BannerData) {
        startActivity(Intent(requireContext(), PromoBannerActivity::class.java).putExtra("url", bannerData.actionUrl)
            .putExtra("heading", bannerData.heading).putExtra("partner_name", bannerData.partnerName)
            .putExtra("profession_type", getProfessionTypeId()))
    }

    fun openAlternateNumberUpdate(alternateMobile: String?, source: String) {
        val intent = Intent(context, UpdateVerifyAlternateNumberActivity::class.java)
        intent.putExtra("alternate_mobile", alternateMobile)
        intent.putExtra("isVerify", false)
        intent.putExtra("source", source)
        startActivity(intent)
    }

    fun showGetStartedDialog() {
        appPreferences?.show(childFragmentManager, "GetStarted")
    }

    /** A user without an approved profile is offered the get-started dialog, as elsewhere on this tab. */
    fun onDeny() {
        showGetStartedDialog()
    }

    /** A user without an approved profile who opens the profile is offered the get-started dialog (onDeny). */
    fun openLoanFlow() {
        onDeny()
    }

    /** Student salary check: the student-to-salaried credit check starts with the employment details. */
    fun onCreditSalaryCheckClick() {
        openActivity(EmploymentDetailsActivity::class.java)
    }

    /** Shows the server's disbursal block (blockStatus heading and body) in the block sheet. */
    fun showDisbursalBlockPopup() {
        val block = viewModel.blockStatus ?: return
        AlternateNumberDialog.newInstance("", true, block.popupHeadingText.orEmpty(), block.popupBodyText, "block")
            .show(childFragmentManager, SilentAlternateNumberListener())
    }

    /** Logs where the user entered an onboarding step from (e.g. "Video KYC" from a banner). */
    fun trackOnboardingSource(source: String) {
        viewModel.logItemSelected(source)
    }

    /** Asks transaction/getCreditLimitDetails for the user's credit-check state; it arrives as approvedData (code 219). */
    fun fetchCreditLimitDetails() {
        val login = viewModel.sessionManager.loginData
        OldApiHolder.getOldApi().getCreditLimitDetailsAPI(CommonRequestBody(login.userId, login.passkey))
            .enqueue(ResponseCallback(219, viewModel))
    }

    /**
     * Resumes the salaried credit check: a pending check (ic_status "P") opens the section its
     * ic_step names (personal expenses first, then vehicle, then contact); any other status, or
     * the completed step, opens the credit-check thank-you screen.
     */
    fun startCreditCheck(status: String?, step: String?) {
        val screen = when {
            !status.equals(ApprovalStatus.PENDING.status, true) || step == ContactInfoStatus.COMPLETED.status ->
                CreditCheckThankYouActivity::class.java
            step == ContactInfoStatus.VEHICLE.status -> SalariedVehicleInformationActivity::class.java
            step == ContactInfoStatus.CONTACT.status -> SalariedContactInfoActivity::class.java
            else -> SalariedPersonalExpensesActivity::class.java
        }
        openActivity(screen)
    }

    /**
     * The income consent popup of the given type (its consent_ui entry); accepting goes through
     * ActionClickListener, cancelling through CancelListener, and the view model tracks the showing.
     */
    fun showIncomeConsentPopup(type: AlertUiType) {
        val consent = creditLimit?.limitIncreaseConsent ?: return
        val ui = consent.consentUi?.firstOrNull { it.type == type.type }
        val popup = DataBindingUtil.inflate<AnimatedButtonBinding>(
            layoutInflater, R.layout.layout_income_consent_popup, null, false
        )
        val dialog = AlertDialog.Builder(requireContext()).setView(popup.root).create()
        popup.messageText.text = ui?.title
        popup.subtitleText.text = ui?.description
        popup.titleText.text = getString(R.string.rupees, (ui?.amount ?: consent.consentAmount).toString())
        popup.submitButton.text = ui?.cta
        popup.submitButton.setOnClickListener(ActionClickListener(dialog, ui, this, 3))
        dialog.setOnCancelListener(CancelListener(this, type))
        dialog.show()
        viewModel.trackConsentPopupShown(type, consent.consentAmount, creditLimit?.totalCreditLimit)
    }

    fun openCreditBoosterQuiz(quizId: String?, source: String) {
        val intent = Intent(requireContext(), CreditBoosterActivity::class.java)
        intent.putExtra("quiz_id", quizId)
        intent.putExtra("arg_quiz_from", source)
        startActivity(intent)
    }

    /** The loan actions (household income, AFI) the user still has to complete before a loan. */
    fun startLoanRequest(isFromBanner: Boolean) {
        val intent = Intent(requireContext(), AnnualFamilyIncomeActivity::class.java)
        intent.putExtra("isFromBanner", isFromBanner)
        startActivity(intent)
    }

    fun showLocationPermissionDialog(permissionGranted: Boolean) {
        // Without permission the dialog asks for it; with it, the dialog leads to location settings.
        app.dialog2.ProfileDialogHelper(requireActivity()).showLocationDialog(GetCashLocationCallback(this))
    }

    fun populateBannerList(products: List<LoanProduct>?) {
        // The amounts offered: a pick applies its product and shows its tenures (LoanProductCallback).
        binding.includedFooter.listOne.layoutManager = LinearLayoutManager(requireContext())
        binding.includedFooter.listOne.adapter = ProductListAdapter(products.orEmpty(), LoanProductCallback(binding.includedFooter, this))
    }

    /**
     * The Discover list: the active get_cash banners of the remote config's discover_banners, in their
     * position order, under get_cash_heading; its card is hidden without them or without the career accelerator.
     */
    fun showDiscoverBanners() {
        val config = Gson().fromJson(RemoteConfig.getInstance().getDiscoverBanners(), DiscoverConfigData::class.java)?.data?.discoveryBanner
        val banners = config?.getCash.orEmpty().filter { it.isActive == true }.sortedBy { it.bannerPosition }
        val list = binding.recyclerView.adapter as? DiscoveryBannerAdapter
        list?.apply { items = ArrayList(banners); notifyDataSetChanged() }
        binding.captionText.text = config?.getCashHeading
        binding.secondCard.visibility = if (list == null || banners.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The partner promotions of the remote config's get_cash_promo_banners in the promotion pager, which
     * PromoCarouselCoroutine turns one page on per interval while the home shows; its card is hidden unless is_active.
     */
    fun showPromoBanners() {
        val promos = Gson().fromJson(RemoteConfig.getInstance().getPromoBanners(), GetCashPromoBannersData::class.java)
        binding.firstCard.visibility = if (promos?.isActive == true) View.VISIBLE else View.GONE
        if (promos?.isActive != true) return
        val pages = PromoBannerAdapterProvider(this)().apply { items = ArrayList(promos.data.orEmpty().filter { it.isActive == true }) }
        binding.bottomPager.adapter = pages
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { PromoCarouselCoroutine(promos, this@GetCashFragment, lazy { pages }).invoke(this) }
        }
    }

    fun setSectionUI() {
        binding.includedSection.tvAvailableCreditLimit.text =
            creditLimit?.availableCreditLimit?.let { getString(R.string.rupees, it.toString()) }
    }

    fun trackBlockTenureSelect(screen: String, blocked: Boolean) {
        viewModel.logItemSelected(if (blocked) "$screen Blocked" else screen)
    }

    /** Adds the career-accelerator charge to the disbursal amount when its box is checked. */
    fun updateDisbursementAmount(charge: Int?, isChecked: Boolean) {
        val amount = loanData.amount?.toIntOrNull() ?: return
        val total = if (isChecked && charge != null) amount - charge else amount
        binding.includedFooter.hintThree.setText(getString(R.string.rupees, total.toString()))
    }

    fun bindProductDetails(accelerator: CareerAccelerator2) {
        binding.bottomPanel.visibility = View.VISIBLE
    }

    fun hideOptionalViews() {
        binding.bottomPanel.visibility = View.GONE
    }

    companion object {
        // The last re-KYC response, kept across fragment instances.
        @JvmField
        var cachedResponse: ReKycData? = null
    }
}
