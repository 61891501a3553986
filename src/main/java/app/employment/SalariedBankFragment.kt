/*
 * Lets the user choose a salary bank and then either share statements online or upload statement
 * files. A bank can come from a horizontal list of common banks or from an autocomplete search
 * field, and either way its identifiers are written into the view model. The view model's flows
 * drive the screen back: search results fill the dropdown, bankDetails and bankList restore an
 * earlier selection, and the step results end in submitBankStatement. The two text watchers, the
 * adapter callbacks and the change-bank sheet share the isManualBank, isChangeBankPending and
 * isMobileLinked flags. onAttach must set the activity before onCreate reads it, and binding must
 * exist before loadData wires the listeners.
 */
package app.employment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics2.FirebaseEventLogger
import app.analytics5.BankAnalyticsTracker
import app.baa.BaaDocsRequest
import app.baa.PreviousBankSelectionAndDetails
import app.baa.SearchBankResponse
import app.zenrovik.MobileNumberConfirmBottomSheet
import app.databinding.SalariedInfoStep3Binding
import app.di.DocumentUploader
import app.dialog2.FilePickerDialog
import app.kyc2.DocData
import app.logging.collectLatestLifecycleFlow
import app.norravia.bankselect.BankProviderAdapter
import app.salaried.adapters.DocInputAdapter
import app.utils.KeyboardUtils
import app.utils.RemoteConfig
import com.nordavex.app.R
import com.nordavex.app.salaried.kyc.SalariedSICEmpInfoActivity
import com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel.SalariedInfoStep3ViewModel
import com.nordavex.app.salaried.model.response.SalariedCashConfig
import com.google.common.base.Stopwatch
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import session.SessionPrefs

/**
 * Must be hosted by SalariedSICEmpInfoActivity. onAttach casts the context to it, and the cast
 * throws otherwise.
 */
class SalariedBankFragment : Hilt_SalariedBankFragment() {
    val viewModel: SalariedInfoStep3ViewModel by viewModels()
    lateinit var binding: SalariedInfoStep3Binding
    /**
     * Set only in onAttach and null before it, so every use goes through a safe call.
     */
    private var activity: SalariedSICEmpInfoActivity? = null

    @Inject
    lateinit var loginSharedPreference: SessionPrefs

    @Inject
    lateinit var salariedInCashAnalyticsUseCase: BankAnalyticsTracker

    var analytics: FirebaseEventLogger? = null
    var suggestionAdapter: ArrayAdapter<String>? = null
    /**
     * Latest search results. The dropdown is rebuilt from this list in the same order, so a
     * dropdown position indexes straight into it.
     */
    var bankList: List<SearchBankResponse> = ArrayList()
    var selectedBank: PreviousBankSelectionAndDetails? = null
    /**
     * Set from the common-bank adapter's isOnlineBa flag and to true by submitBankStatement. The
     * shrinking-search watcher reads it to choose between opening the change-bank sheet and
     * clearing the selection.
     */
    var isManualBank: Boolean = false
    var isMobileLinked: Boolean = false
    /**
     * True while the change-bank sheet is open or the statement panel has been opened. While it is
     * true, deleting characters does not reopen the sheet.
     */
    private var isChangeBankPending = false
    /**
     * Started in onViewCreated; trackTimedEvent reports the whole seconds elapsed since then.
     */
    var stopwatch: Stopwatch? = null
    private var shouldTrackBankData = true
    /**
     * Written by the first watcher before each edit and compared by the second after it. For
     * example, going from "ABCD" to "ABC" gives 4 > 3, so isSearchShrinking becomes true.
     */
    private var searchLength: Int = 0
    private var isSearchShrinking: Boolean = false
    /**
     * These callbacks do nothing until onViewCreated assigns them.
     */
    private var showProgressBar: () -> Unit = {}
    private var onStatementSubmitted: () -> Unit = {}
    var openManualInfoList: () -> Unit = {}
    private var cashConfig: SalariedCashConfig? = null
    private var isRiskApproved: Boolean = false

    /**
     * Built on first access with whatever activity holds at that moment.
     */
    val statement by lazy {
        DocumentUploader(activity)
    }

    val bankListAdapter by lazy {
        // If isOnlineBa is true, only the change-bank sheet opens. Otherwise the panels are hidden
        // and the old selection is reset before the new ids are written.
        BankProviderAdapter { _, bank, isOnlineBa ->

            isManualBank = isOnlineBa
            if (isOnlineBa) {
                showChangeBankDialog()
            } else {
                setMiddleContainerVisible(false)
                setShareBankOnlineVisible(false)
                resetSelection()
                bank.applyExperimentation()
                viewModel.ifscCode = bank.bankCode.toString()
                viewModel.branchCode = bank.bankName.toString()
                viewModel.bankBranch = bank.baBankId.toString()
                viewModel.bankAccountType = bank.bankId.toString()
                // Nothing below runs when baBankId is null. The "otherbank" entry opens the search
                // field and hides both the statement and the share-online panels.
                bank.baBankId?.let { baBankId ->
                    when (baBankId) {
                        "otherbank" -> {
                            setSearchContainerVisible(true)
                            binding.includedBankStatement.root.isVisible = false
                            binding.includedShareOnline.root.isVisible = false
                        }
                        else -> {
                            if (bank.isLiveOnBa) {
                                activity?.let { FirebaseEventLogger.getInstance(it).trackEvent("online_bank_selected") }
                            }
                            salariedInCashAnalyticsUseCase.trackBankSelected(bank.bankName.toString(), bank.isLiveOnBa)
                            sendAggregatorStatus(bank.isLiveOnBa)
                            // isSubmitted is true only for a bank live on BA when the remote
                            // aggregator flag is on. It then picks exactly one of the two panels
                            // below.
                            viewModel.isSubmitted =
                                bank.isLiveOnBa && RemoteConfig.getInstance().isAccountAggregatorEnabled()
                            setMiddleContainerVisible(!viewModel.isSubmitted)
                            setShareBankOnlineVisible(viewModel.isSubmitted)
                            setSearchContainerVisible(false)
                        }
                    }
                }
            }
        }
    }

    val documentAdapter: DocInputAdapter by lazy {
        // Adding opens the file picker with ActionFragment(this) as its target. Deleting a file
        // also clears isManualBank.
        DocInputAdapter(onAddItemClick = {
            FilePickerDialog().showFilePicker(
                parentFragmentManager,
                true,
                ActionFragment(this)
            )
        }, onDeleteClick = {
            isManualBank = false
            documentAdapter.removeItem(it)
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = context as SalariedSICEmpInfoActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            analytics = FirebaseEventLogger.getInstance(it)
        }

        // Written by newInstance. If the arguments hold no config, this stays null and loadData
        // treats the bank as not risk-approved.
        cashConfig = arguments?.getParcelable("salaried_config")
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = SalariedInfoStep3Binding.inflate(layoutInflater, container)
        binding.banksList.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
        binding.banksList.adapter = bankListAdapter
        binding.docsList.adapter = documentAdapter
        // Both loads start here, but their results are collected in onViewCreated. Each path of
        // results calls populateBankDetails.
        viewModel.loadPreviousBankSelection()
        viewModel.loadCommonBanks()

        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stopwatch = Stopwatch.createStarted()

        suggestionAdapter = ArrayAdapter<String>(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            ArrayList()
        )
        binding.bankSearchField.setAdapter(suggestionAdapter)

        // Every collector is bound to viewLifecycleOwner, so they run only while the view exists.
        collectLatestLifecycleFlow(viewModel.searchResults, viewLifecycleOwner) {
            bankList = it
            suggestionAdapter?.clear()
            suggestionAdapter?.addAll(bankList.map { bank -> bank.bankName.toString() })
            suggestionAdapter?.notifyDataSetChanged()
        }

        collectLatestLifecycleFlow(viewModel.uiState, viewLifecycleOwner) { state ->
            // uiState carries the loading flag of every request.
            showProgress(state)
        }

        collectLatestLifecycleFlow(viewModel.docsUpload, viewLifecycleOwner) {
            // Only successful uploads arrive here; failures come through saveResult.
            showProgress(false)
            onStatementSubmitted.invoke()
        }

        collectLatestLifecycleFlow(viewModel.step1Result, viewLifecycleOwner) { status ->
            showProgress(false)
            // setText runs both search watchers, so this text goes through the same length and
            // shrink checks as typed input.
            binding.bankSearchField.setText(viewModel.branchCode)
            // The consent ids of step 1 are kept on the view model for the aggregator.
            viewModel.accountNumber = status.data?.referanceId
            viewModel.bankName = status.data?.trackingId
            // Marks the common-bank list as selected after the step-1 result.
            bankListAdapter.setAllSelected(true)
            viewModel.branchCode?.let { salariedInCashAnalyticsUseCase.trackAaSdkInitiated(it) }
            // isMobileLinked is cleared after every step-1 result, so the value set before applies
            // only to this one.
            isMobileLinked = false
        }

        collectLatestLifecycleFlow(viewModel.step2Result, viewLifecycleOwner) {
            showProgress(false)
            // Reports the elapsed time with the "success" status before submitting.
            trackTimedEvent("success")
            onStatementSubmitted.invoke()
        }

        collectLatestLifecycleFlow(viewModel.saveResult, viewLifecycleOwner) { error ->
            // saveResult carries the failure of any request.
            showProgress(false)
            Toast.makeText(
                requireContext(),
                error.message.orEmpty(),
                Toast.LENGTH_SHORT
            ).show()
        }

        collectLatestLifecycleFlow(viewModel.bankDetails, viewLifecycleOwner) {
            // A null selection leaves selectedBank null, and populateBankDetails then does nothing.
            selectedBank = it
            populateBankDetails()
        }

        collectLatestLifecycleFlow(viewModel.bankList, viewLifecycleOwner) {
            // Progress is hidden on every emission; the saved selection is applied once the
            // common banks are in the list.
            showProgress(false)
            bankListAdapter.setData(it)
            populateBankDetails()
        }

        // Shows the top layout with the manual-upload panel and clears the manual-bank flag. The
        // tvChange button calls this.
        openManualInfoList = {
            isManualBank = false
            setMiddleContainerVisible(true)
        }

        // Starts step 2. A success comes back through step2Result, which calls
        // submitBankStatement.
        showProgressBar = {
            showProgress(true)
            isMobileLinked = false
            viewModel.saveBaaStep2Details()
        }

        onStatementSubmitted = {
            submitBankStatement()
        }
    }

    override fun loadData() {
        // Only the exact status "A" counts as approved; a null config or bank gives false and
        // hides infoText.
        isRiskApproved = cashConfig?.data?.bank?.riskStatus == "A"
        binding.infoText.isVisible = isRiskApproved

        // When isSubmitted is true, records the "Online" status and starts step 2. Otherwise it
        // swaps the share-online panel for the manual panel.
        binding.includedShareOnline.shareOnlineButton.setOnClickListener {
            if (viewModel.isSubmitted) {
                trackBankStatus("Online")
                showProgressBar.invoke()
            } else {
                setShareBankOnlineVisible(false)
                setMiddleContainerVisible(true)
            }
        }

        // The host activity's Next button only reports a load start; kycProgressListener may be
        // null.
        activity?.binding?.btnNext?.setOnClickListener {
            kycProgressListener?.onLoadStart()
        }


        // Registered before the second watcher so that searchLength already holds the old length
        // when the shrink check runs.
        binding.bankSearchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                searchLength = s!!.length
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.bankSearchField.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(query: Editable?) {
                isSearchShrinking = searchLength > query!!.length
                if (query.toString().isNotEmpty()) {
                    // Search only when the query length is a multiple of 3 or 4
                    if (query.toString().length % 3 == 0 || query.toString().length % 4 == 0) {
                        viewModel.searchBanks(query.toString())
                    }
                }
                // A deletion while a manual bank is set and no sheet is pending asks before
                // changing the bank. A deletion with no manual bank wipes the whole field and the
                // current selection instead.
                if (isSearchShrinking && isManualBank && !isChangeBankPending && binding.bankSearchField.text.toString()
                        .isNotEmpty()
                ) {
                    KeyboardUtils.hideKeyboard(activity)
                    showChangeBankDialog()
                } else if (isSearchShrinking && !isManualBank) {
                    binding.bankSearchField.text.clear()
                    resetSelection()
                    setMiddleContainerVisible(false)
                    setShareBankOnlineVisible(false)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Closes the timer with "close" and marks a change as pending. It then replaces the top
        // layout with the statement panel, which shows the mobile number in its message.
        binding.includedBankStatement.clExpandable.setOnClickListener {
            trackTimedEvent("close")
            analytics?.trackEvent("bank_statement_upload")
            isChangeBankPending = true
            setMiddleContainerVisible(false)
            binding.includedBankStatement.apply {
                root.isVisible = true
                tvMaskedBankAccountNumber.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bg_white_coner_accent
                    )
                val mobileNumber = viewModel.mobileNumber
                getString(R.string.mobile_number_info_with_mobile, mobileNumber).let {
                    tvMaskedBankAccountNumber.text = it
                }
            }
        }


        binding.includedBankStatement.tvTryAgain.setOnClickListener {
            // The upload's success (docsUpload) submits the statement.
            viewModel.uploadBaaBankStatements(buildBankRequest())
        }

        // The retry forces isSubmitted true and isDeclared false before step 1. step1Result then
        // stores the returned ids and hides progress.
        binding.previousStatementText.setOnClickListener {
            analytics?.trackEvent("trigger_retry")
            showProgress(true)
            viewModel.isSubmitted = true
            viewModel.isDeclared = false
            viewModel.saveBaaStep1Details()
        }

        binding.bankSearchField.setOnItemClickListener { _, _, position, _ ->
            val selectedBank = bankList[position]
            isManualBank = false
            isChangeBankPending = false
            // The selection is reset before the new ids are written, so ids from the previous bank
            // cannot survive; isSubmitted is set again below.
            resetSelection()
            binding.bankSearchField.setText(selectedBank.bankName)
            viewModel.ifscCode = selectedBank.bankCode.toString()
            viewModel.branchCode = selectedBank.bankName.toString()
            viewModel.bankBranch = selectedBank.baBankId.toString()
            viewModel.bankAccountType = selectedBank.bankId.toString()
            when (selectedBank.baBankId) {
                "otherbank" -> {
                    binding.includedShareOnline.root.isVisible = false
                    binding.includedBankStatement.clExpandable.isVisible = true
                    setMiddleContainerVisible(true)
                }
                else -> {
                    setSearchContainerVisible(false)
                    trackTimedEvent("success")
                    // A bank live on BA shows the share-online panel if the aggregator flag is on,
                    // and the manual panel if not. A bank live on AA skips both panels and reports
                    // a load start. Any other bank goes straight to step 2.
                    when {
                        selectedBank.isLiveOnBa -> {
                            viewModel.isSubmitted = RemoteConfig.getInstance().isAccountAggregatorEnabled()
                            activity?.let {
                                FirebaseEventLogger.getInstance(it).trackEvent("online_bank_selected")
                            }
                            if (viewModel.isSubmitted) setShareBankOnlineVisible(true) else
                                setMiddleContainerVisible(true)
                        }
                        selectedBank.isLiveOnAa == true -> {
                            viewModel.isSubmitted = false
                            KeyboardUtils.hideKeyboard(requireActivity())
                            setShareBankOnlineVisible(false)
                            kycProgressListener?.onLoadStart()
                        }
                        else -> {
                            viewModel.isSubmitted = false
                            showProgressBar.invoke()
                        }
                    }
                    salariedInCashAnalyticsUseCase.trackBankSelected(
                        selectedBank.bankName.toString(),
                        selectedBank.isLiveOnBa
                    )
                    sendAggregatorStatus(selectedBank.isLiveOnBa)
                }
            }
        }
        binding.includedBankStatement.tvChange.setOnClickListener {
            openManualInfoList.invoke()
        }
    }

    /**
     * Drops the document placeholders and nulls the four bank ids. isSubmitted is cleared too, so
     * the share-online button then falls back to the manual panel.
     */
    fun resetSelection() {
        documentAdapter.removePlaceholders()
        viewModel.apply {
            bankBranch = null
            bankAccountType = null
            ifscCode = null
            isSubmitted = false
            branchCode = null
        }
    }

    /**
     * Collects the path of every document item, skipping items whose actualPath is null. The
     * cash-mode flag and profession type come from the stored login session.
     */
    private fun buildBankRequest(): BaaDocsRequest {

        val urlsList = documentAdapter.getDataList().mapNotNullTo(ArrayList()) {
            it.actualPath
        }

        val professionType = loginSharedPreference.loginData.fkProfessionTypeId
        val shouldAa = loginSharedPreference.isCashMode
        return BaaDocsRequest(
            urlsList,
            shouldAa,
            professionType
        )
    }


    private fun setOrMiddleVisible(isVisible: Boolean) {
        binding.orText.isVisible = isVisible
    }

    /**
     * Returns the visibility it ended with. The "or" text shows only when the top layout is also
     * visible, that is, when both choices are on screen.
     */
    fun setShareBankOnlineVisible(isVisible: Boolean): Boolean {
        if (isVisible) {
            setOrMiddleVisible(binding.topLayout.visibility == View.VISIBLE)
            binding.includedShareOnline.root.visibility = View.VISIBLE
        } else {
            setOrMiddleVisible(false)
            binding.includedShareOnline.root.visibility = View.GONE
        }
        return binding.includedShareOnline.root.visibility == View.VISIBLE
    }

    /**
     * Does nothing while branchCode is null, which is the case after resetSelection.
     */
    private fun trackBankStatus(status: String) {
        viewModel.branchCode?.let { code ->
            salariedInCashAnalyticsUseCase.trackBankStatementSubmitted(
                code,
                viewModel.isSubmitted,
                status,
                shouldTrackBankData
            )
        }
    }

    fun sendAggregatorStatus(bankSdk: Boolean) {
        viewModel.branchCode?.let { code ->
            salariedInCashAnalyticsUseCase.trackSalaryBankSelected(code, bankSdk)
        }
    }

    /**
     * Skipped if either branchCode or the stopwatch is null. elapsed truncates, so 2.9 seconds is
     * reported as 2.
     */
    private fun trackTimedEvent(status: String) {
        viewModel.branchCode?.let { code ->
            stopwatch?.run {
                salariedInCashAnalyticsUseCase.trackAaSdkClosed(code, status, elapsed(TimeUnit.SECONDS))
            }
        }
    }

    /**
     * Marks the bank as manual and sets the activity's sicFlag to the opposite of isMobileLinked.
     * The status is offline if the top (upload) layout is visible and online if not; then a load
     * start is reported.
     */
    private fun submitBankStatement() {
        isManualBank = true
        activity?.sicFlag = !isMobileLinked
        activity?.let { FirebaseEventLogger.getInstance(it).trackEvent("bank_statement_submitted") }
        if (binding.topLayout.visibility == View.VISIBLE) {
            trackBankStatus(getString(R.string.offline))
        } else {
            trackBankStatus(getString(R.string.online))
        }
        kycProgressListener?.onLoadStart()
    }

    /**
     * Called from both the bankDetails and bankList collectors, because the saved selection and
     * the common banks can arrive in either order. Only the non-null saved fields are applied.
     */
    fun populateBankDetails() {
        selectedBank?.let { bank ->
            with(viewModel) {
                bank.selectedBaBankId?.let {
                    bankBranch = it
                    bankListAdapter.selectBank(it)
                    bankListAdapter.setAllSelected(true)
                }
                bank.selectedBankId?.let { bankAccountType = it }
                bank.selectedBankCode?.let { ifscCode = it }
                bank.selectedBankName?.let {
                    branchCode = it
                    sendAggregatorStatus(isSubmitted)
                    // If the adapter could not select the saved id, for example because the bank
                    // is not among the common banks, the search field is opened and filled with
                    // the name.
                    if (bankBranch != bankListAdapter.getSelectedBankId()) {
                        setSearchContainerVisible(true)
                        binding.bankSearchField.setText(it)
                    }
                }
            }
        }
    }

    /**
     * Sets the pending flag before showing the sheet so the watchers do not reopen it. The first
     * callback restores the field to the current bank name. The second clears every selection and
     * panel and shows bottomLayout.
     */
    fun showChangeBankDialog() {
        isChangeBankPending = true
        val message = getString(R.string.want_to_change_bank)
        val bottomSheet = MobileNumberConfirmBottomSheet()
        bottomSheet.arguments = Bundle().apply {
            putString("title", null)
            putString("message", message)
            putInt("icon", R.drawable.ic_confirm_bank)
        }
        bottomSheet.showDialog(
            parentFragmentManager,
            {
                isChangeBankPending = false
                // The comparison avoids calling setText, and so avoids running the watchers, when
                // the text already matches.
                if (binding.bankSearchField.text.toString() != viewModel.branchCode) {
                    binding.bankSearchField.setText(viewModel.branchCode)
                }
            },
            {
                isManualBank = false
                isChangeBankPending = false
                bankListAdapter.setAllSelected(false)
                bankListAdapter.clearSelection()
                documentAdapter.removePlaceholders()
                binding.bankSearchField.text.clear()
                resetSelection()
                setShareBankOnlineVisible(false)
                setMiddleContainerVisible(false)
                setSearchContainerVisible(false)
                setTopContainerVisible(true)
            }
        )
    }


    /**
     * Shows nothing while branchCode is null. The first callback reopens the manual panel. The
     * second reruns step 1 with isDeclared set to true.
     */
    fun showMobileNotLinkedDialog() {
        val mobileNumber = viewModel.mobileNumber
        val bankName = viewModel.branchCode
        bankName?.let {
            val message = getString(
                R.string.mobile_number_link_with_bank_name,
                mobileNumber,
                it
            )
            val bottomSheet = MobileNumberConfirmBottomSheet()
            bottomSheet.arguments = Bundle().apply {
                putString("title", null)
                putString("message", message)
                putInt("icon", 0)
            }
            bottomSheet.showDialog(
                parentFragmentManager,
                {
                    setMiddleContainerVisible(true)
                },
                {
                    isMobileLinked = false
                    viewModel.isDeclared = true
                    viewModel.saveBaaStep1Details()
                }
            )

        }
    }

    /**
     * Prefers text, then fallbackText, and otherwise hides the view. An empty string counts the
     * same as null.
     */
    fun setTextOrHide(view: AppCompatTextView, text: String? = null, fallbackText: String? = null) {
        if (!text.isNullOrEmpty()) {
            view.text = text
            view.visibility = View.VISIBLE
        } else if (!fallbackText.isNullOrEmpty()) {
            view.text = fallbackText
            view.visibility = View.VISIBLE
        } else {
            view.visibility = View.GONE
        }
    }

    /**
     * Toggles bottomLayout and always hides the statement panel, whatever the argument is.
     */
    fun setTopContainerVisible(isVisible: Boolean) {
        binding.bottomLayout.isVisible = isVisible
        binding.includedBankStatement.root.visibility = View.GONE
    }

    /**
     * Also clears the field on every call, which runs both watchers.
     */
    fun setSearchContainerVisible(isVisible: Boolean) {
        binding.middleLayout.isVisible = isVisible
        binding.bankSearchField.text.clear()
    }

    /**
     * Mirrors setShareBankOnlineVisible: the "or" text shows only when both layouts are visible.
     * Returns the visibility the top layout ended with.
     */
    fun setMiddleContainerVisible(isVisible: Boolean): Boolean {
        if (isVisible) {
            setOrMiddleVisible(binding.includedShareOnline.root.visibility == View.VISIBLE)
            binding.topLayout.visibility = View.VISIBLE
        } else {
            setOrMiddleVisible(false)
            binding.topLayout.visibility = View.GONE
        }
        return binding.topLayout.visibility == View.VISIBLE
    }

    companion object {
        /**
         * Stores the config under the key that onCreate reads back.
         */
        fun newInstance(salariedConfig: SalariedCashConfig?) = SalariedBankFragment().apply {
            arguments = Bundle().apply { putParcelable("salaried_config", salariedConfig) }
        }
    }
}
