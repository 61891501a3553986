/*
 * Drives the salary bank step. The user picks a bank from a horizontal list or from a search
 * field, and the choice is copied into the view model's ifscCode, branchCode, bankBranch and
 * bankAccountType. The bank's isLiveOnBa flag and a remote config switch decide which section
 * shows: the statement upload section or the share online section. The "or" label appears only
 * when both sections are visible. The Next button validates the selection, then uploads the picked
 * documents, asks whether the mobile number is linked, or marks the step submitted, while
 * bankStatementSubmitted, changeBankDialogShown and clearingSearch keep the search watchers in
 * step with the change bank dialog.
 */
package app.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics2.FirebaseEventLogger
import app.analytics5.BankAnalyticsTracker
import app.zenrovik.MobileNumberConfirmBottomSheet
import com.google.common.base.Stopwatch
import app.databinding.SalariedInfoStep3Binding
import app.dialog2.FilePickerDialog
import app.dialog2.PdfPasswordDialog
import app.dispatch.MultiFunctionWrapper
import app.di.DocumentUploader
import app.logging.collectLatestLifecycleFlow
import app.logging.setDebouncedClickListener
import app.norravia.bankselect.BankProviderAdapter
import app.salaried.adapters.DocInputAdapter
import session.SessionPrefs
import app.utils.KeyboardUtils
import app.utils.RemoteConfig
import app.utils.showToast
import com.nordavex.app.R
import app.baa.BaaDocsRequest
import app.baa.CommonBankListResponse
import app.baa.PreviousBankSelectionAndDetails
import app.baa.SearchBankResponse
import com.nordavex.app.salaried.kyc.employment_info.sib.presentation.ui.activities.SalariedInBankEmploymentInfoActivity
import com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel.SalariedInfoStep3ViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Step 3 of the salaried in-bank employment info flow.
 *
 * Lets the user pick the salary bank from the bank list or the search field and
 * then either upload bank statements or share the bank account online.
 */
class SalariedBankStatementFragment : Hilt_SalariedBankStatementFragment() {

    /**
     * Assigned in onCreateView; every view access below assumes that has already run.
     */
    lateinit var binding: SalariedInfoStep3Binding

    /**
     * Fragment scoped view model that holds the current bank fields and exposes the flows
     * collected in onViewCreated.
     */
    val viewModel: SalariedInfoStep3ViewModel by viewModels()

    /**
     * Set in onAttach and null before that, so each use goes through a safe call.
     */
    private var activity: SalariedInBankEmploymentInfoActivity? = null
    /**
     * Created on first access with whatever activity holds at that moment, so touching it before
     * onAttach would capture null.
     */
    val activityHelper by lazy { DocumentUploader(activity) }

    /**
     * Set in onCreate from the attached activity.
     */
    var tracker: FirebaseEventLogger? = null

    /**
     * Rebuilt from each search result list and handed to the search field's dropdown.
     */
    var bankAdapter: ArrayAdapter<String>? = null

    /**
     * Latest previous selection emitted by the view model, read by populateBankInfo.
     */
    private var bankInfo: PreviousBankSelectionAndDetails? = null

    /**
     * True once a statement counts as submitted. While set, changing bank or shrinking the search
     * text asks for confirmation instead of resetting. Deleting a document, going back or
     * confirming a bank change clears it.
     */
    var bankStatementSubmitted = false

    /**
     * Cleared before each step 1 or step 2 save; onStatementSubmitted stores its negation in the
     * activity's pendingFlag.
     */
    var mobileLinkPending = false

    /**
     * Keeps the search watcher from stacking change bank dialogs while one is open; both dialog
     * outcomes clear it.
     */
    private var changeBankDialogShown = false

    //track the time in AA SDK
    var sessionTimer: Stopwatch? = null

    //Track the search field State
    private var searchLength = 0

    // true when the last edit made the search text shorter
    private var searchTextShrunk = false

    // true while setSearchVisible clears the search text
    private var clearingSearch = false

    /**
     * Supplies the cash mode flag and profession type id for the upload request.
     */
    @Inject
    lateinit var loginSharedPreference: SessionPrefs

    /**
     * Receives the bank and statement analytics events sent from this step.
     */
    @Inject
    lateinit var salariedInBankAnalyticsUseCase: BankAnalyticsTracker

    /**
     * Holds the last search results in dropdown order, so a dropdown position indexes the same
     * bank here.
     */
    var bankList: List<SearchBankResponse> = ArrayList()

    // Reported as "Fresh" or "Update" in the statement submitted event
    private var freshFlow = true

    /**
     * Replaced in onViewCreated with a step 2 save that shows progress first.
     */
    private var onRetryAction: () -> Unit = {}

    /**
     * Replaced in onViewCreated; finished docs upload and step 2 results call it.
     */
    private var onSubmitAction: () -> Unit = {}

    /**
     * Replaced in onViewCreated; the Change link calls it to reopen the upload section.
     */
    var onBackAction: () -> Unit = {}

    /**
     * Horizontal bank list; each tap comes back through onAdapterItemSelected.
     */
    val bankRecyclerAdapter by lazy {
        BankProviderAdapter(::onAdapterItemSelected)
    }

    /**
     * Holds the picked statements; its item count gates the upload on Next.
     */
    val documentAdapter by lazy {
        DocInputAdapter(::onDocAddItemClick, ::onDocDeleteClick)
    }

    /**
     * Handles a tap on the bank list. shouldClearDocs is copied into bankStatementSubmitted, so a
     * true value only opens the change bank dialog and leaves the current bank untouched.
     */
    private fun onAdapterItemSelected(
        position: Int,
        bankData: CommonBankListResponse,
        shouldClearDocs: Boolean
    ) {
        bankStatementSubmitted = shouldClearDocs

        if (bankStatementSubmitted) {
            showChangeBankDialog()
        } else {
            // Both sections are hidden first so the toggles below start from a known state. With
            // isSubmitted true, toggleMiddleSection(false) hides the label, then
            // toggleOnlineSection(true) sees topLayout hidden and keeps the label off. With false
            // the order mirrors, so one section shows without the label.
            toggleMiddleSection(false)
            toggleOnlineSection(false)

            resetBankSelection()

            bankData.applyExperimentation()
            viewModel.ifscCode = bankData.bankCode.toString()
            viewModel.branchCode = bankData.bankName.toString()
            viewModel.bankBranch = bankData.baBankId.toString()
            viewModel.bankAccountType = bankData.bankId.toString()

            // A null baBankId stops here after the fields above were written, leaving both
            // sections hidden.
            when (bankData.baBankId ?: return) {
                "otherbank" -> {
                    setSearchVisible(true)
                    binding.includedBankStatement.root.isVisible = false
                    binding.includedShareOnline.root.isVisible = false
                }

                else -> {
                    if (bankData.isLiveOnBa) {
                        activity?.let {
                            FirebaseEventLogger.getInstance(it).trackEvent("online_bank_selected")
                        }
                    }

                    salariedInBankAnalyticsUseCase.trackBankSelected(
                        bankData.bankName.toString(),
                        bankData.isLiveOnBa
                    )

                    trackSalaryBankSelected(bankData.isLiveOnBa)
                    // Share online needs both a live bank and the remote account aggregator
                    // switch; if either is missing, the statement upload section is used.
                    viewModel.isSubmitted = if (bankData.isLiveOnBa) {
                        RemoteConfig.getInstance().isAccountAggregatorEnabled()
                    } else false

                    toggleMiddleSection(!viewModel.isSubmitted)
                    toggleOnlineSection(viewModel.isSubmitted)
                    // Hides the search block and clears its text without triggering the shrink
                    // reset.
                    setSearchVisible(false)
                }
            }
        }
    }

    private fun onDocAddItemClick() {
        // A result with neither a PDF uri nor a file does nothing.
        FilePickerDialog().showFilePicker(parentFragmentManager, true, FilePickerDialog.FileSelectionListener { file, uri, type ->
            // A PDF goes through the password dialog first, which uploads it with its password.
            if (type == FilePickerDialog.SelectionType.PDF && uri != null) {
                PdfPasswordDialog().showPasswordPicker(parentFragmentManager, MultiFunctionWrapper(this, uri, 11))
            } else if (file != null) {
                activityHelper.uploadDocument(file, BankProofUploadCallback(this))
            }
        })
    }

    private fun onDocDeleteClick(position: Int) {
        // Removing any document drops the submitted state, so Next runs the full validation again.
        bankStatementSubmitted = false
        documentAdapter.removeItem(position)
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be SalariedInBankEmploymentInfoActivity; any other host makes this cast
        // throw.
        activity = context as SalariedInBankEmploymentInfoActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after onAttach, so activity is already set here.
        activity?.let { tracker = FirebaseEventLogger.getInstance(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SalariedInfoStep3Binding.inflate(layoutInflater, container)

        binding.banksList.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        binding.banksList.adapter = bankRecyclerAdapter
        binding.docsList.adapter = documentAdapter

        // Both loads start before the flows are collected in onViewCreated; their results arrive
        // through bankDetails and bankList.
        viewModel.loadPreviousBankSelection()
        viewModel.loadCommonBanks()
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the timer that trackSdkClosed reads as seconds spent.
        sessionTimer = Stopwatch.createStarted()
        // Each result list replaces bankList and the dropdown adapter in the same order, keeping
        // dropdown positions aligned with bankList.
        collectLatestLifecycleFlow(viewModel.searchResults, viewLifecycleOwner) { banks ->
            bankList = banks
            bankAdapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                banks.map { it.bankName.toString() }
            )
            binding.bankSearchField.setAdapter(bankAdapter)
        }
        collectLatestLifecycleFlow(viewModel.uiState, viewLifecycleOwner) { isLoading ->
            showProgress(isLoading)
        }
        // A finished docs upload and a finished step 2 save both end in onSubmitAction; step 1 and
        // save results only stop the progress.
        collectLatestLifecycleFlow(viewModel.docsUpload, viewLifecycleOwner) {
            showProgress(false)
            onSubmitAction()
        }
        collectLatestLifecycleFlow(viewModel.step1Result, viewLifecycleOwner) {
            showProgress(false)
        }
        collectLatestLifecycleFlow(viewModel.step2Result, viewLifecycleOwner) {
            showProgress(false)
            onSubmitAction()
        }
        collectLatestLifecycleFlow(viewModel.saveResult, viewLifecycleOwner) {
            showProgress(false)
        }
        collectLatestLifecycleFlow(viewModel.bankDetails, viewLifecycleOwner) { details ->
            bankInfo = details
            populateBankInfo()
        }
        collectLatestLifecycleFlow(viewModel.bankList, viewLifecycleOwner) { banks ->
            bankRecyclerAdapter.setData(banks)
        }

        onRetryAction = {
            showProgress(true)
            mobileLinkPending = false
            viewModel.saveBaaStep2Details()
        }

        onSubmitAction = {
            onStatementSubmitted()
        }

        // Going back reopens the upload section and drops the submitted state, so the bank can be
        // changed without the dialog.
        onBackAction = {
            bankStatementSubmitted = false
            toggleMiddleSection(true)
        }

    }

    override fun loadData() {
        // Starts online sharing by saving step 1 details; the progress stays until a result flow
        // stops it.
        binding.includedShareOnline.shareOnlineButton.setOnClickListener {
            KeyboardUtils.hideKeyboard(activity)
            showProgress(true)
            viewModel.saveBaaStep1Details()
        }

        activity?.binding?.btnNext?.setDebouncedClickListener {
            KeyboardUtils.hideKeyboard(activity)
            // After a submission, two or more document items upload again, and fewer just repeat
            // onStatementSubmitted.
            if (bankStatementSubmitted) {
                if (documentAdapter.itemCount >= 2) {
                    viewModel.uploadBaaBankStatements(buildUploadRequest())
                } else {
                    onStatementSubmitted()
                }
            } else {
                // Without a submission, the bank fields must be set and must not be the other bank
                // entry. With the upload section visible, at least two document items are also
                // required. For example, one document with that section showing gives the
                // statement toast and nothing is sent.
                var canProceed = true
                if (viewModel.branchCode.isNullOrEmpty() ||
                    viewModel.bankBranch == null ||
                    viewModel.ifscCode == null ||
                    viewModel.bankBranch == "otherbank"
                ) {
                    activity?.let {
                        showToast(
                            it,
                            getString(R.string.please_select_your_bank_acc)
                        )
                    }

                    canProceed = false
                } else if (binding.topLayout.isVisible && documentAdapter.itemCount < 2) {
                    activity?.let {
                        showToast(
                            it, getString(R.string.upload_bank_statement_where_u_recived_salary)
                        )
                    }

                    canProceed = false
                }

                // A valid selection uploads when documents are ready; otherwise an online bank
                // opens the mobile link dialog. A valid selection matching neither case does
                // nothing.
                if (canProceed) {
                    if (binding.topLayout.isVisible && documentAdapter.itemCount >= 2) {
                        viewModel.uploadBaaBankStatements(buildUploadRequest())
                    } else if (viewModel.isSubmitted) {
                        showMobileNotLinkedDialog()
                    }
                }
            }
        }

        binding.bankSearchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?, start: Int, count: Int, after: Int
            ) {
                // beforeTextChanged runs for every watcher before any afterTextChanged, so this
                // length is in place when the second watcher compares it.
                searchLength = charSequence?.length!!
            }

            override fun onTextChanged(
                charSequence: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {

            }
        })

        binding.bankSearchField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?, start: Int, before: Int, count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Going from five characters to four sets this true; typing, or a setText that
                // lengthens the text, sets it false.
                searchTextShrunk = searchLength > editable?.length!!

                if (editable.toString()
                        .isNotEmpty()
                ) {
                    // Searches only when the length is a multiple of 3 or 4. Lengths 3, 4, 6, 8, 9
                    // and 12 query; 1, 2, 5, 7 and 10 do not.
                    if (editable
                            .toString().length % 3 == 0 ||
                        editable.toString().length % 4 == 0
                    ) {
                        viewModel.searchBanks(editable.toString())
                    }
                }

                // Any shrink not caused by setSearchVisible either asks to change bank (after a
                // submitted statement) or wipes the field and the whole selection. Clearing the
                // field runs these watchers again.
                if (searchTextShrunk && !clearingSearch) { // user is backspacing...
                    if (bankStatementSubmitted) {
                        // The non empty check skips the dialog when the field has just been
                        // emptied.
                        if (!changeBankDialogShown && binding.bankSearchField.text.toString().isNotEmpty()) {
                            KeyboardUtils.hideKeyboard(activity)
                            showChangeBankDialog()
                        }
                    } else {
                        // Without a submission, any backspace drops the whole selection and hides
                        // both sections.
                        binding.bankSearchField.text.clear()
                        resetBankSelection()
                        toggleMiddleSection(false)
                        toggleOnlineSection(false)
                    }
                }
            }
        })

        // Tapping the upload area scrolls to the top and opens the file picker; Try Again opens
        // the picker directly.
        binding.includedBankStatement.clExpandable.setOnClickListener {
            binding.rootView.smoothScrollTo(0, 0)
            onDocAddItemClick()
        }

        binding.includedBankStatement.tvTryAgain.setOnClickListener {
            onDocAddItemClick()
        }

        binding.previousStatementText.setOnClickListener {
            binding.rootView.smoothScrollTo(0, 0)
        }

        // Picking a suggestion clears the list selection and reads the bank at the same position
        // in bankList.
        binding.bankSearchField.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                //unselect all items
                bankRecyclerAdapter.setAllSelected(false)
                bankRecyclerAdapter.clearSelection()
                documentAdapter.removePlaceholders()


                bankList[position].applyBankExperiment()
                viewModel.ifscCode = bankList[position].bankCode.toString()
                viewModel.bankBranch = bankList[position].baBankId.toString()
                viewModel.bankAccountType = bankList[position].bankId.toString()
                // isSubmitted is reset and the sections toggled here, then recomputed below for a
                // regular bank.
                viewModel.isSubmitted = false
                viewModel.branchCode = bankList[position].bankName.toString()
                toggleOnlineSection(viewModel.isSubmitted)
                toggleMiddleSection(!viewModel.isSubmitted)
                setSearchVisible(true)


                // The other bank entry keeps search open with both sections hidden; any other bank
                // follows the same path as a list tap.
                when (bankList[position].baBankId) {

                    "otherbank" -> {
                        setSearchVisible(true)
                        binding.includedBankStatement.root.isVisible = false
                        binding.includedShareOnline.root.isVisible = false
                    }

                    else -> {

                        if (bankList[position].isLiveOnBa) {
                            activity?.let {
                                FirebaseEventLogger.getInstance(it).trackEvent("online_bank_selected")
                            }
                        }

                        salariedInBankAnalyticsUseCase.trackBankSelected(
                            bankList[position].bankName.toString(),
                            bankList[position].isLiveOnBa
                        )

                        trackSalaryBankSelected(bankList[position].isLiveOnBa)
                        viewModel.isSubmitted =
                            if (bankList[position].isLiveOnBa) RemoteConfig.getInstance().isAccountAggregatorEnabled() else {
                                false
                            }

                        toggleMiddleSection(!viewModel.isSubmitted)
                        toggleOnlineSection(viewModel.isSubmitted)
                        setSearchVisible(false)
                    }
                }
            }

        binding.includedBankStatement.tvChange.setOnClickListener {
            onBackAction()
        }
    }

    /**
     * Clears the four bank fields and isSubmitted, so Next validation fails until a new bank is
     * chosen; document placeholders are dropped too.
     */
    fun resetBankSelection() {
        documentAdapter.removePlaceholders()
        viewModel.bankBranch = null
        viewModel.bankAccountType = null
        viewModel.ifscCode = null
        viewModel.isSubmitted = false
        viewModel.branchCode = null
    }

    /**
     * Both branches clear the search text, and that clear runs the watchers added in loadData.
     * The shrink handling is skipped for this clear, so the current selection is kept.
     */
    private fun setSearchVisible(bVisible: Boolean) {
        // Raised around the clear so the watcher's shrink handling ignores it. The watchers run
        // inside clear, so lowering the flag afterwards is enough.
        clearingSearch = true
        if (bVisible) {
            binding.middleLayout.isVisible = true
            binding.bankSearchField.text.clear()
        } else {
            binding.middleLayout.isVisible = false
            binding.bankSearchField.text.clear()
        }
        clearingSearch = false
    }

    /**
     * Shows or hides the statement upload section and returns its resulting visibility. The or
     * label shows only if share online is already visible, so the label depends on the order of
     * the two toggles.
     */
    fun toggleMiddleSection(bVisible: Boolean): Boolean {
        if (bVisible) {
            if (binding.includedShareOnline.root.isVisible) {
                setOrLabelVisible(true)
            } else {
                setOrLabelVisible(false)
            }
            binding.topLayout.isVisible = true
        } else {
            setOrLabelVisible(false)
            binding.topLayout.isVisible = false
        }

        return binding.topLayout.isVisible
    }

    private fun setOrLabelVisible(value: Boolean) {
        if (value) binding.orText.isVisible = true else binding.orText.isVisible = false
    }

    /**
     * Mirror of toggleMiddleSection for the share online section: the or label shows only when the
     * upload section is already visible.
     */
    fun toggleOnlineSection(bVisible: Boolean): Boolean {
        if (bVisible) {
            if (binding.topLayout.isVisible) {
                setOrLabelVisible(true)
            } else {
                setOrLabelVisible(false)
            }
            binding.includedShareOnline.root.isVisible = true
        } else {
            setOrLabelVisible(false)
            binding.includedShareOnline.root.isVisible = false
        }

        return binding.includedShareOnline.root.isVisible
    }

    /**
     * Tracks the bank statement submission.
     * flowOnlineOrOffline is "offline" when the statement upload section was shown
     * and "online" otherwise.
     */
    private fun trackStatementSubmitted(flowOnlineOrOffline: String) {
        // Nothing is tracked while no bank name is set.
        val bankName = viewModel.branchCode ?: return
        salariedInBankAnalyticsUseCase.trackBankStatementSubmitted(
            bankName, viewModel.isSubmitted, flowOnlineOrOffline, freshFlow
        )
    }

    /**
     * Tracks the selected salary bank together with whether it is an online bank.
     */
    fun trackSalaryBankSelected(isOnline: Boolean) {
        // Skips tracking while branchCode is null.
        val bankName = viewModel.branchCode ?: return
        salariedInBankAnalyticsUseCase.trackSalaryBankSelected(bankName, isOnline)
    }

    /**
     * Shown when the user switches bank or backspaces in the search field after the
     * bank statement was submitted. Confirming clears the selection so the user
     * starts the bank selection again.
     */
    fun showChangeBankDialog() {
        // Set before the sheet opens so the search watcher does not open a second one.
        changeBankDialogShown = true

        val message = getString(R.string.want_to_change_bank)
        val header: String? = null
        val iconResId = R.drawable.ic_confirm_bank

        val dialog = MobileNumberConfirmBottomSheet()
        dialog.arguments = Bundle().apply {
            putString("title", header)
            putString("message", message)
            putInt("icon", iconResId)
        }
        // noChange is passed as the first callback and resetView as the second.
        dialog.showDialog(parentFragmentManager, ::noChange, ::resetView)
    }

    private fun noChange() {
        changeBankDialogShown = false
        // Put the selected bank name back into the search field
        if (binding.bankSearchField.text.toString() != viewModel.branchCode) {
            binding.bankSearchField.setText(viewModel.branchCode)
        }
    }

    /**
     * Undoes the whole selection: submitted flag, list selection, placeholders, search text, bank
     * fields and both sections. The first clear runs with bankStatementSubmitted already false and
     * clearingSearch off, so the watcher's reset path runs too before setSearchVisible hides the
     * search block.
     */
    private fun resetView() {
        bankStatementSubmitted = false
        changeBankDialogShown = false
        bankRecyclerAdapter.setAllSelected(false)
        bankRecyclerAdapter.clearSelection()
        documentAdapter.removePlaceholders()
        binding.bankSearchField.text.clear()
        resetBankSelection()
        toggleOnlineSection(false)
        toggleMiddleSection(false)
        setSearchVisible(false)
        setTopContainerVisible(true)
    }

    /**
     * Asks the user whether the mobile number is linked with the selected bank.
     * The number and bank name are part of the message.
     */
    private fun showMobileNotLinkedDialog() {
        val mobileNumber = viewModel.mobileNumber
        // With no bank name, no dialog appears and Next ends here.
        val bankName = viewModel.branchCode ?: return

        val message = getString(R.string.mobile_number_link_with_bank_name, mobileNumber, bankName)

        val dialog = MobileNumberConfirmBottomSheet()
        dialog.arguments = Bundle().apply {
            putString("title", null)
            putString("message", message)
            putInt("icon", 0)
        }
        // userMobileNotLinked and userMobileIsLinked are passed as the two callbacks, in that
        // order.
        dialog.showDialog(parentFragmentManager, ::userMobileNotLinked, ::userMobileIsLinked)
    }

    private fun userMobileNotLinked() {
        // Share online is still visible here, so showing the upload section beside it also shows
        // the or label.
        toggleMiddleSection(true)
    }

    private fun userMobileIsLinked() {
        mobileLinkPending = false
        // Marks the declaration and saves step 1, the same call the share online button makes,
        // without showing progress first.
        viewModel.isDeclared = true
        viewModel.saveBaaStep1Details()
    }

    /**
     * Toggles bottomLayout; the statement upload block is hidden in both cases.
     */
    fun setTopContainerVisible(bVisible: Boolean) {
        if (bVisible) {
            binding.bottomLayout.isVisible = true
        } else {
            binding.bottomLayout.isVisible = false
        }

        binding.includedBankStatement.root.isVisible = false
    }

    companion object {

        fun newInstance() = SalariedBankStatementFragment()

        /**
         * Shows text when it is non empty, else fallback, else hides the view. With text null and
         * fallback "Bank", the view shows "Bank".
         */
        private fun SalariedBankStatementFragment.showFirstNonEmptyText(
            textView: AppCompatTextView,
            text: String? = null,
            fallback: String? = null,
        ) {
            if (!text.isNullOrEmpty()) {
                textView.text = text
                textView.isVisible = true
            } else if (!fallback.isNullOrEmpty()) {
                textView.text = fallback
                textView.isVisible = true
            } else {
                textView.isVisible = false
            }
        }

        /**
         * Builds the [BaaDocsRequest] for the bank statement upload from the picked
         * document paths and the user's profession details.
         */
        private fun SalariedBankStatementFragment.buildUploadRequest(): BaaDocsRequest {
            val documentPaths = ArrayList<String>()
            // Items without an actualPath are skipped, so the request can hold fewer paths than
            // the adapter has items.
            for (item in documentAdapter.getDataList()) {
                item.actualPath?.let { documentPaths.add(it) }
            }
            return BaaDocsRequest(
                documentPaths,
                loginSharedPreference.getIsCashMode(),
                loginSharedPreference.getLoginData().fkProfessionTypeId
            )
        }

        /**
         * Marks the step submitted and reports it. pendingFlag becomes the negation of
         * mobileLinkPending.
         */
        private fun SalariedBankStatementFragment.onStatementSubmitted() {
            bankStatementSubmitted = true
            activity?.pendingFlag = !mobileLinkPending

            activity?.let {
                FirebaseEventLogger.getInstance(it).trackEvent("bank_statement_submitted")
            }

            if (bankStatementSubmitted) {
                // The label follows the visible section: upload section visible reports offline,
                // otherwise online.
                if (binding.topLayout.isVisible) {
                    // Statement upload section is shown
                    trackStatementSubmitted(getString(R.string.offline))
                } else {
                    trackStatementSubmitted(getString(R.string.online))
                }
            } else {
                trackStatementSubmitted(getString(R.string.online))
            }

            // The same fill values are sent on every submission, whichever path led here.
            salariedInBankAnalyticsUseCase.trackBankAccountsFill(50)
            salariedInBankAnalyticsUseCase.trackEmploymentInfoFill(75)

            kycProgressListener?.onLoadStart()
        }

        /**
         * Restores a previous selection field by field, writing each field only when present. If
         * the restored bank id differs from the one the list adapter reports as selected, the bank
         * name goes into the search field instead.
         */
        fun SalariedBankStatementFragment.populateBankInfo() {
            bankInfo?.let { data ->
                data.selectedBaBankId?.let { baBankId ->
                    viewModel.bankBranch = baBankId
                    bankRecyclerAdapter.selectBank(baBankId)
                    bankRecyclerAdapter.setAllSelected(true)
                }

                data.selectedBankId?.let { bankId ->
                    viewModel.bankAccountType = bankId
                }

                data.selectedBankCode?.let { bankCode ->
                    viewModel.ifscCode = bankCode
                }

                data.selectedBankName?.let { bankName ->
                    viewModel.branchCode = bankName
                    trackSalaryBankSelected(viewModel.isSubmitted)
                    if (viewModel.bankBranch != bankRecyclerAdapter.getSelectedBankId()) {
                        setSearchVisible(true)
                        // setSearchVisible has just emptied the field, so this setText lengthens
                        // it and the shrink reset is skipped. It can still start a search when the
                        // name length is a multiple of 3 or 4.
                        binding.bankSearchField.setText(bankName)
                    }
                }
            }
        }

        /**
         * Reports the seconds since onViewCreated started the timer; without a bank name or timer
         * nothing is sent.
         */
        private fun SalariedBankStatementFragment.trackSdkClosed(exitReason: String) {
            val bankName = viewModel.branchCode ?: return
            val timeInSdk = sessionTimer?.elapsed(TimeUnit.SECONDS) ?: return

            salariedInBankAnalyticsUseCase.trackAaSdkClosed(bankName, exitReason, timeInSdk)
        }
    }
}
