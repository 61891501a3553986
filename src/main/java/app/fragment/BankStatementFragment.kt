/*
 * Handles the bank statement step of a self-employed flow: the user picks a bank from a horizontal
 * list or a search dropdown, then either uploads statement files or shares the statement online
 * through an account aggregator. The chosen bank is kept in view model fields, which the selection
 * handlers fill, resetBankSelection clears and validateBankSelection checks. Saving is a chain of
 * flows collected in onViewCreated: an upload result saves step 1, step 1 saves step 2 unless the
 * online path is active, and step 2 ends in a status dialog. onCreateView must build binding
 * before loadData or any handler runs.
 */
package app.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.nordavex.app.R
import com.nordavex.app.salaried.kyc.employment_info.sib.presentation.viewmodel.SalariedInfoStep3ViewModel
import com.nordavex.app.salaried.model.response.SalariedCashConfig
import com.nordavex.app.selfemployed.presentation.SelfEmployedBusinessActivity
import app.analytics2.FirebaseEventLogger
import app.analytics5.BankAnalyticsTracker
import app.baa.BaaDocsRequest
import app.baa.CommonBankListResponse
import app.baa.PreviousBankSelectionAndDetails
import app.baa.SearchBankResponse
import app.zenrovik.MobileNumberConfirmBottomSheet
import app.databinding.BankItemBinding
import app.databinding.EmailUsBinding2
import app.databinding.ShareBankOnlineBinding
import app.dialog2.FilePickerDialog
import app.di.DocumentUploader
import app.kyc2.DocData
import app.logging.collectLatestLifecycleFlow
import app.norravia.bankselect.BankProviderAdapter
import app.salaried.adapters.DocInputAdapter
import com.google.common.base.Stopwatch
import app.utils.KeyboardUtils
import app.utils.RemoteConfig
import app.utils.showToast
import session.SessionPrefs
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * onAdapterItemSelected stores a pick in view model fields: branchCode holds the bank name,
 * ifscCode the bank code, bankBranch the bank id and bankAccountType the image. Selection, reset,
 * validation and tracking all read and write these fields.
 */
class BankStatementFragment : Hilt_BankStatementFragment() {

    /**
     * Read by buildStatementRequest for the profession type id and cash mode, so it must be
     * assigned before that call.
     */
    lateinit var loginSharedPreference: SessionPrefs
    /**
     * Every track method and every non-search bank pick calls it, so it must be assigned before
     * any of them runs.
     */
    lateinit var salariedInCashAnalyticsUseCase: BankAnalyticsTracker

    /**
     * Null when the host is not a SelfEmployedBusinessActivity. Analytics, toasts, keyboard
     * hiding, the dropdown adapter and the action button wiring are then all skipped.
     */
    private var activity: SelfEmployedBusinessActivity? = null
    /**
     * Set in onCreate, and only when activity is non-null.
     */
    var analytics: FirebaseEventLogger? = null
    /**
     * Rebuilt from each search result. It stays null without an activity, which leaves the
     * dropdown without entries.
     */
    var bankAdapter: ArrayAdapter<String>? = null

    lateinit var binding: EmailUsBinding2
    /**
     * Previous selection that restoreSelectedBank reapplies; that method does nothing while this
     * is null.
     */
    var selectedBank: PreviousBankSelectionAndDetails? = null
    /**
     * Marks the online (aggregator) path. It makes the step1Result collector stop instead of
     * saving step 2, and it makes deleting search text ask before changing bank. ABA picks and
     * submitBankStatement set it; resetView, document deletion and dismiss clear it.
     */
    var isOnlineBank = false
    // Upload-only and reupload modes read by ClickRouter (kind 1); this screen is opened only in
    // the full flow, so both stay false.
    var isUploadOnly = false
    var isReupload = false
    /**
     * submitBankStatement passes its negation to the activity as isMobileNotLinked; refresh and
     * the linked callback set it to false.
     */
    var isMobileLinked: Boolean = false
    /**
     * Stops each deleted character on the online path from opening another change-bank sheet; both
     * outcomes of that sheet clear it.
     */
    private var isChangeDialogShown = false
    /**
     * Started in onViewCreated; trackAaSdkClosedEvent reports the time elapsed since then.
     */
    private var elapsedTimer: Stopwatch? = null
    /**
     * Text length before the latest edit. The second text watcher's beforeTextChanged writes it
     * and the first watcher's afterTextChanged compares against it.
     */
    private var previousSearchLength = 0
    private var isSearchDeleting = false
    private var salariedConfig: SalariedCashConfig? = null
    /**
     * True only when the config's bank riskStatus equals "A"; it controls the info text.
     */
    private var isRiskApproved = false
    /**
     * Copy of the latest search result, including entries that have no bank name.
     */
    var bankList: MutableList<SearchBankResponse> = mutableListOf()
    /**
     * Sent with the submit status event. It stays true until the user picks a dropdown entry and
     * goes back to true on every new search result.
     */
    private var isDefaultSelection = true
    val viewModel: SalariedInfoStep3ViewModel by viewModels()

    /**
     * Built lazily with whatever activity is held at first access.
     */
    private val statementAdapter: DocumentUploader by lazy {
        DocumentUploader(activity)
    }
    /**
     * Taps in the common bank list arrive in onAdapterItemSelected with the tapped item and its
     * ABA flag.
     */
    private val bankSearchAdapter: BankProviderAdapter by lazy {
        BankProviderAdapter(::onAdapterItemSelected)
    }

    /**
     * Add and delete taps go to onDocAddItemClick and onDocDeleteClick; validateBankSelection
     * checks its item count.
     */
    val docAdapter: DocInputAdapter by lazy {
        DocInputAdapter(onAddItemClick = {
            onDocAddItemClick()
        }, onDeleteClick = {
            onDocDeleteClick(it)
        })
    }

    /**
     * These are no-ops until onViewCreated assigns the real actions.
     */
    private var onRefreshClick: () -> Unit = {}
    private var onConfirmClick: () -> Unit = {}
    var onDismissClick: () -> Unit = {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast gives null for any other host instead of throwing.
        activity = context as? SelfEmployedBusinessActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            analytics = FirebaseEventLogger.getInstance(it)
        }

        // Read here so loadData can derive isRiskApproved from it; it is null when the argument is
        // absent.
        salariedConfig = arguments?.getParcelable("salaried_config")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = layoutInflater.inflate(
            R.layout.fragment_self_employed_bank_statement,
            container,
            false
        )

        // Every view of the layout must exist; the first missing one is reported by its resource name
        fun <T : View> findRequiredView(id: Int): T =
            rootView.findViewById<T>(id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + rootView.resources.getResourceName(id)
                )

        // These lookups only confirm that the views exist; their results are not kept.
        findRequiredView<ConstraintLayout>(R.id.cl_bottom_level_container)
        val middleLevelContainer = findRequiredView<ConstraintLayout>(R.id.cl_middle_level_container)
        findRequiredView<ConstraintLayout>(R.id.cl_of_previous_bank_statement)
        val searchContainerView = findRequiredView<ConstraintLayout>(R.id.cl_search_view_container)
        findRequiredView<ConstraintLayout>(R.id.cl_top_level_container)
        val topOrContainer = findRequiredView<ConstraintLayout>(R.id.cl_top_or_container)
        val searchInput = findRequiredView<AppCompatAutoCompleteTextView>(R.id.et_bank_search)
        val bankStatementCard = BankItemBinding.bind(findRequiredView<View>(R.id.il_bank_statement_details))
        val bankOnlineCard = ShareBankOnlineBinding.bind(findRequiredView<View>(R.id.il_share_bank_online))
        val listOne = findRequiredView<RecyclerView>(R.id.rv_bank)
        val listTwo = findRequiredView<RecyclerView>(R.id.rv_docs)
        findRequiredView<TextInputLayout>(R.id.til_bank_search)
        val disclaimerText = findRequiredView<TextView>(R.id.tv_info)
        val subtitleText = findRequiredView<TextView>(R.id.tv_or_middle)
        findRequiredView<TextView>(R.id.tv_or_top)
        val heading = findRequiredView<MaterialTextView>(R.id.tv_previous_bank_statement)
        findRequiredView<TextView>(R.id.tv_salary_account_last)
        findRequiredView<TextView>(R.id.tv_supported_files)
        findRequiredView<TextView>(R.id.tv_title)

        // The arguments are positional and must follow the binding constructor's order. The root
        // must be a ScrollView, or the cast throws.
        binding = EmailUsBinding2(
             rootView as ScrollView,
             middleLevelContainer,
             searchContainerView,
             topOrContainer,
             searchInput,
             bankStatementCard,
             bankOnlineCard,
             listOne,
             listTwo,
             disclaimerText,
             subtitleText,
             heading
        )

        // The common bank list scrolls sideways.
        listOne.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        binding.rvBank.adapter = bankSearchAdapter
        binding.rvDocs.adapter = docAdapter
        // Both loads start here, before onViewCreated registers the collectors that deliver their
        // results to the screen.
        viewModel.loadPreviousBankSelection()
        viewModel.loadCommonBanks()

        return binding.root
    }

    /**
     * Shows or hides the share-online card and returns whether it ends up visible. The middle "or"
     * divider appears only when the middle container is visible too. Example: middle container
     * GONE and true passed gives a visible card and a hidden divider.
     */
    fun setShareOnlineVisible(it: Boolean): Boolean {
        when {
            it -> {
                if (binding.clMiddleLevelContainer.visibility == View.VISIBLE) {
                    setOrMiddleVisible(true)
                } else {
                    setOrMiddleVisible(false)
                }
                binding.ilShareBankOnline.root.visibility = View.VISIBLE
            }

            !it -> {
                setOrMiddleVisible(false)
                binding.ilShareBankOnline.root.visibility = View.GONE
            }
        }

        return binding.ilShareBankOnline.root.visibility == View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This timer feeds the elapsed seconds in trackAaSdkClosedEvent.
        elapsedTimer = Stopwatch.createStarted()
        // Each new result resets isDefaultSelection, so a later submit is reported as a default
        // selection unless the user picks a name from the dropdown.
        collectLatestLifecycleFlow(viewModel.searchResults, viewLifecycleOwner) { result ->
            isDefaultSelection = true
            bankList = result.toMutableList()
            // Entries without a bank name are dropped from the dropdown.
            bankAdapter = activity?.let { ctx ->
                ArrayAdapter(
                    ctx,
                    R.layout.salaried_company_name_item_layout,
                    R.id.tv_company_name,
                    result.mapNotNull { it.bankName }
                )
            }
            binding.etBankSearch.setAdapter(bankAdapter)
        }

        // uiState carries the loading flag of every request.
        collectLatestLifecycleFlow(viewModel.uiState, viewLifecycleOwner) { isLoading ->
            ProgressObserver(this).invoke(isLoading)
        }

        // Only successful results arrive on the flows below; failures come through saveResult.
        collectLatestLifecycleFlow(viewModel.docsUpload, viewLifecycleOwner) {
            KeyboardUtils.hideKeyboard(activity)
            showProgress(false)
            // Reports the aggregator choice with the current isSubmitted before step 1 is saved.
            trackAccountAggregator(viewModel.isSubmitted)
            // Continues in the step1Result collector below.
            viewModel.saveBaaStep1Details()
        }

        collectLatestLifecycleFlow(viewModel.step1Result, viewLifecycleOwner) {
            // The online path waits for the aggregator consent. Otherwise the user is marked
            // declared and step 2 is saved directly.
            if (isOnlineBank) {
                showProgress(false)
            }
            else {
                viewModel.isDeclared = true
                viewModel.saveBaaStep2Details()
            }
        }
        // Last stage of the chain: it logs a successful aggregator close with the elapsed time and
        // shows the server message. isSubmitted is set only after the user taps OK.
        collectLatestLifecycleFlow(viewModel.step2Result, viewLifecycleOwner) {
            showProgress(false)
            trackAaSdkClosedEvent("success")
            KeyboardUtils.hideKeyboard(activity)
            val statusTitle = getString(R.string.status)
            val okText = getString(R.string.ok)
            AlertDialog.Builder(requireContext()).apply {
                setTitle(statusTitle)
                // A null message shows an empty dialog body.
                setMessage(it.message.orEmpty())
                setPositiveButton(okText) { _, _ ->
                    viewModel.isSubmitted = true
                }
            }.show()
        }

        // saveResult carries the failure of any request: a 400 is dropped, any other is shown.
        collectLatestLifecycleFlow(viewModel.saveResult, viewLifecycleOwner) {
            showProgress(false)
            ApiFailureObserver(this).invoke(it)
        }

        // The common bank list feeds the horizontal adapter.
        collectLatestLifecycleFlow(viewModel.bankList, viewLifecycleOwner) {
            bankSearchAdapter.setData(it)
        }

        // Refresh shows progress and reruns step 2 alone, without step 1.
        onRefreshClick = {
            showProgress(true)
            isMobileLinked = false
            viewModel.saveBaaStep2Details()
        }

        onConfirmClick = {
            submitBankStatement()
        }

        // Dismiss leaves the online path and shows the upload container again.
        onDismissClick = {
            isOnlineBank = false
            setMiddleContainerVisible(true)
        }

    }

    /**
     * Wires the listeners after the view exists. It reads salariedConfig from onCreate and binding
     * from onCreateView.
     */
    override fun loadData() {
        // Any other status, or a missing config, hides the info text.
        isRiskApproved = salariedConfig?.data?.bank?.riskStatus == "A"
        if (isRiskApproved)
            binding.tvInfo.visibility = View.VISIBLE
        else binding.tvInfo.visibility = View.GONE
        // ===================================================
        // === FOOTER EVENTS =================================
        // ===================================================

        binding.ilShareBankOnline.laterButton.setOnClickListener {
            setShareOnlineVisible(false)
        }

        activity?.let {
            // The action button lives in the activity's layout, and a tap submits only after
            // validateBankSelection passes.
            it.getBinding().actionButton.setOnClickListener {
                if (validateBankSelection()) {
                    submitBankStatement()
                }
            }
        }

        // ===================================================
        // === MIDDLE ========================================
        // ===================================================

        // Search bank input listener
        binding.etBankSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A shorter text than the length captured before this edit counts as a deletion.
                isSearchDeleting = previousSearchLength > s?.length!!
                // Searches are sent only at lengths divisible by 3 or 4. Typing "axisb" sends at
                // lengths 3 and 4 but not at 5; lengths 6, 8, 9 and 12 send again.
                if (s.toString().isNotEmpty() && (s.toString().length % 3 == 0 || s.toString().length % 4 == 0)
                ) {
                    viewModel.searchBanks(s.toString())
                }
                if (isSearchDeleting) {
                    when {
                        // On the online path a deletion asks whether to change bank instead of
                        // dropping the choice, and it asks once until the sheet resolves.
                        isOnlineBank -> {
                            if (!isChangeDialogShown && binding.etBankSearch.text.toString().isNotEmpty()) {
                                KeyboardUtils.hideKeyboard(activity)
                                showChangeBankDialog()
                            }
                        }

                        else -> {
                            // Off the online path, any deletion wipes the whole query and the
                            // current choice and hides both lower sections. The clear fires these
                            // watchers again.
                            binding.etBankSearch.text.clear()
                            resetBankSelection()
                            setMiddleContainerVisible(false)
                            setShareOnlineVisible(false)
                        }
                    }
                }
            }
        })

        // Registered second, yet its beforeTextChanged still runs before the first watcher's
        // afterTextChanged for the same edit. Every watcher's before callback runs before the text
        // changes, and the after callbacks run only once it has.
        binding.etBankSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                val len = s?.length!!
                previousSearchLength = len
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.ilBankStatementDetails.tvChange.setOnClickListener {
            showChangeBankDialog()
        }

        // The arrow only hides the details card and leaves the selection as it is.
        binding.ilBankStatementDetails.ivArrowRotation.setOnClickListener {
            binding.ilBankStatementDetails.root.visibility = View.GONE
        }

        // Opens the mobile-link question for the current bank.
        binding.tvPreviousBankStatement.setOnClickListener {
            showMobileLinkDialog()
        }

        // Bank search item click listener
        binding.etBankSearch.setOnItemClickListener { parent, _, pos, _ ->
            val bankName = parent.getItemAtPosition(pos) as String
            binding.etBankSearch.setText(bankName)
            // Only the name is set here. bankBranch and ifscCode keep whatever they held, and
            // validateBankSelection checks both.
            viewModel.branchCode = bankName
            setMiddleContainerVisible(true)
            isDefaultSelection = false
        }

        // ===================================================
        // === TOP LEVEL =====================================
        // ===================================================
        // Topbar bank info layout click listener
        binding.ilBankStatementDetails.clExpandable.setOnClickListener {
            showChangeBankDialog()
        }
    }

    /**
     * Clears the view model's bank fields, the submitted flag and the doc placeholders. The search
     * text and section visibility are left to the caller.
     */
    fun resetBankSelection() {
        docAdapter.removePlaceholders()
        viewModel.bankBranch = null
        viewModel.bankAccountType = null
        viewModel.ifscCode = null
        viewModel.isSubmitted = false
        viewModel.branchCode = null
    }

    /**
     * Collects the full paths of the picked files, skipping entries without a path, and adds the
     * profession type id and cash mode from the session.
     */
    fun buildStatementRequest(): BaaDocsRequest {
        val docPaths = docAdapter.getDataList()
            .mapNotNull { it.actualPath }

        val professionTypeId = loginSharedPreference.getLoginData().fkProfessionTypeId
        val isCashMode = loginSharedPreference.getIsCashMode()

        return BaaDocsRequest(
            docPaths,
            isCashMode,
            professionTypeId
        )
    }



    /**
     * Both branches clear the query, and that clear runs the search watchers.
     */
    private fun setSearchVisible(it: Boolean) {
        when {
            it -> {
                binding.clSearchViewContainer.visibility = View.VISIBLE
                binding.etBankSearch.text.clear()
            }

            !it -> {
                binding.clSearchViewContainer.visibility = View.GONE
                binding.etBankSearch.text.clear()
            }
        }
    }

    /**
     * Mirror of setShareOnlineVisible: the divider shows only when the share-online card is also
     * visible, and the method returns the container's final visibility.
     */
    fun setMiddleContainerVisible(it: Boolean): Boolean {
        when {
            it -> {
                if (binding.ilShareBankOnline.root.visibility == View.VISIBLE) {
                    setOrMiddleVisible(true)
                }
                else setOrMiddleVisible(false)
                binding.clMiddleLevelContainer.visibility = View.VISIBLE
            }

            !it -> {
                setOrMiddleVisible(false)
                binding.clMiddleLevelContainer.visibility = View.GONE
            }
        }

        return binding.clMiddleLevelContainer.visibility == View.VISIBLE
    }

    /**
     * Both branches hide the bank details card; only the top "or" container follows the flag.
     */
    fun setTopContainerVisible(it: Boolean) {
        when {
            it -> {
                binding.clTopOrContainer.visibility = View.VISIBLE
                binding.ilBankStatementDetails.root.visibility = View.GONE
            }

            !it -> {
                binding.clTopOrContainer.visibility = View.GONE
                binding.ilBankStatementDetails.root.visibility = View.GONE
            }
        }
    }

    private fun setOrMiddleVisible(it: Boolean) {
        when {

            it -> {
                binding.tvOrMiddle.visibility = View.VISIBLE

            }

            !it -> {
                binding.tvOrMiddle.visibility = View.GONE
            }
        }
    }

    /**
     * Each picked file is appended to docAdapter as a new entry.
     */
    private fun onDocAddItemClick() {
        // The entry's media path is the picked file's last path segment.
        FilePickerDialog().showFilePicker(parentFragmentManager, true) {
            val entry = DocData(
                mediaPath = File(it).name, actualPath = it
            )
            docAdapter.addItem(entry)
        }
    }

    /**
     * Asks whether the user's mobile number is linked to the chosen bank, with the number and bank
     * name in the message. It returns silently when no bank name is set.
     */
    fun showMobileLinkDialog() {
        val mobile = viewModel.mobileNumber
        val branch = viewModel.branchCode ?: return
        val fullString = getString(R.string.mobile_number_link_with_bank_name, mobile, branch)

        val dialog = MobileNumberConfirmBottomSheet()
        dialog.arguments = Bundle().apply {
            putString("title", null)
            putString("message", fullString)
            putInt("icon", 0)
        }
        dialog.showDialog(parentFragmentManager, ::userMobileNotLinked, ::userMobileIsLinked)
    }

    private fun userMobileNotLinked() {
        setMiddleContainerVisible(true)
    }

    /**
     * Confirming the link declares the user and saves step 1. If isOnlineBank is false, the
     * step1Result collector then saves step 2 as well.
     */
    private fun userMobileIsLinked() {
        isMobileLinked = false
        viewModel.isDeclared = true
        viewModel.saveBaaStep1Details()
    }

    /**
     * Removing any document also drops the online flag.
     */
    private fun onDocDeleteClick(it: Int) {
        isOnlineBank = false
        docAdapter.removeItem(it)
    }

    /**
     * Skipped when no bank name is set. Otherwise it reports the name, isSubmitted, the given
     * label and isDefaultSelection.
     */
    private fun trackStatusEvent(onlineOffline: String) {
        val bankName = viewModel.branchCode ?: return
        salariedInCashAnalyticsUseCase.trackBankStatementSubmitted(
            bankName,
            viewModel.isSubmitted,
            onlineOffline,
            isDefaultSelection
        )
    }

    /**
     * An ABA bank only opens the change-bank sheet. Any other bank replaces the selection with the
     * item's fields before the sections are rearranged.
     */
    private fun onAdapterItemSelected(
        pos: Int, item: CommonBankListResponse, isAbaBank: Boolean
    ) {
        isOnlineBank = isAbaBank

        if (isAbaBank) {
            showChangeBankDialog()
        } else {

            setMiddleContainerVisible(false)
            setShareOnlineVisible(false)
            resetBankSelection()
            // toString turns a null field into the text "null".
            viewModel.ifscCode = item.bankCode.toString()
            viewModel.branchCode = item.bankName.toString()
            viewModel.bankBranch = item.baBankId.toString()
            viewModel.bankAccountType = item.bankImage.toString()

            val baBankId = item.baBankId ?: return
            // The "otherbank" entry switches to free-text search and hides both cards.
            when (baBankId) {
                "otherbank" -> {
                    setSearchVisible(true)
                    binding.ilBankStatementDetails.root.visibility = View.GONE
                    binding.ilShareBankOnline.root.visibility = View.GONE
                }

                else -> {
                    if (item.isLiveOnBa)
                    {
                        activity?.let { FirebaseEventLogger.getInstance(it).trackEvent("online_bank_selected") }
                    }

                    salariedInCashAnalyticsUseCase.trackBankSelected(
                        item.bankName.toString(),
                        item.isLiveOnBa
                    )

                    trackAccountAggregator(item.isLiveOnBa)
                    // Worked case: an item live on BA with the remote flag on gives isSubmitted
                    // true, so the middle container hides and the share-online card shows. Any
                    // other case shows the upload container instead.
                    viewModel.isSubmitted =
                        item.isLiveOnBa && RemoteConfig.getInstance().isAccountAggregatorEnabled()

                    setMiddleContainerVisible(!viewModel.isSubmitted)
                    setShareOnlineVisible(viewModel.isSubmitted)
                    setSearchVisible(false)
                }
            }
        }
    }

    /**
     * Marks the online path, hands the link state to the activity, logs the status event, then
     * tells kycProgressListener that loading starts.
     */
    fun submitBankStatement() {
        isOnlineBank = true
        activity?.isMobileNotLinked = !isMobileLinked
        activity?.let {
            FirebaseEventLogger.getInstance(it).trackEvent("bank_statement_submitted")
        }
        // Because isOnlineBank was just set to true, the middle container picks the label: visible
        // means offline, hidden means online.
        if (isOnlineBank) {
            if (binding.clMiddleLevelContainer.visibility == View.VISIBLE) {
                trackStatusEvent(getString(R.string.offline))
            }
            else {
                trackStatusEvent(getString(R.string.online))
            }
        }
        else {
            trackStatusEvent(getString(R.string.online))
        }
        kycProgressListener?.onLoadStart()
    }

    /**
     * The flag is raised first so that further deletions do not stack sheets. The sheet's outcomes
     * call noChange or resetView.
     */
    fun showChangeBankDialog() {
        isChangeDialogShown = true
        val message = getString(R.string.want_to_change_bank)

        val dialog = MobileNumberConfirmBottomSheet()
        dialog.arguments = Bundle().apply {
            putString("title", null)
            putString("message", message)
            putInt("icon", R.drawable.ic_confirm_bank)
        }
        dialog.showDialog(parentFragmentManager, ::noChange, ::resetView)
    }

    /**
     * Keeping the bank restores the search text to the stored name. It writes only when the text
     * differs, so the watchers do not run needlessly.
     */
    private fun noChange() {
        isChangeDialogShown = false
        if (binding.etBankSearch.text.toString() != viewModel.branchCode) {
            binding.etBankSearch.setText(viewModel.branchCode)
        }
    }

    /**
     * Returns to the initial state: selection, list highlights, docs and query are cleared, the
     * lower sections are hidden and only the top container is shown.
     */
    private fun resetView() {
        isOnlineBank = false
        isChangeDialogShown = false
        bankSearchAdapter.setAllSelected(false)
        bankSearchAdapter.clearSelection()
        docAdapter.removePlaceholders()
        binding.etBankSearch.text.clear()
        resetBankSelection()
        setShareOnlineVisible(false)
        setMiddleContainerVisible(false)
        setSearchVisible(false)
        setTopContainerVisible(true)
    }

    /**
     * Checks for a complete bank choice first, then the document count on the upload path; each
     * failure shows its own toast and returns false.
     */
    fun validateBankSelection(): Boolean {
        if (viewModel.branchCode.isNullOrEmpty() ||
            viewModel.bankBranch == null ||
            viewModel.ifscCode == null ||
            viewModel.bankBranch == "otherbank") {

            activity?.let {
                showToast(it, getString(R.string.please_select_your_bank_acc))
            }
            return false
        }
        // With the upload container shown, at least two doc items are required: itemCount 1 fails
        // and 2 passes.
        if (binding.clMiddleLevelContainer.visibility == View.VISIBLE &&
            docAdapter.itemCount < 2
        ) {

            activity?.let {
                showToast(it, getString(R.string.error_upload_income_statement))
            }
            return false
        }

        return true
    }

    /**
     * Skipped when no bank name is set; otherwise it reports the bank with the flag passed in.
     */
    fun trackAccountAggregator(isAA: Boolean) {
        val bankName = viewModel.branchCode ?: return
        salariedInCashAnalyticsUseCase.trackSalaryBankSelected(
            bankName,
            isAA
        )
    }

    /**
     * Needs both a bank name and the timer from onViewCreated, and silently skips when either is
     * missing.
     */
    private fun trackAaSdkClosedEvent(
        browserClosedReason: String
    ) {
        val bankName = viewModel.branchCode ?: return
        val timer = elapsedTimer ?: return
        // Guava's elapsed truncates, so 90.7 seconds is sent as 90.
        val elapsedSec = timer.elapsed(TimeUnit.SECONDS)

        salariedInCashAnalyticsUseCase.trackAaSdkClosed(
            bankName,
            browserClosedReason,
            elapsedSec
        )
    }

    /**
     * Reapplies each non-null field of selectedBank in turn. If the list's selected id differs
     * from the stored bank id, the name goes into the search field instead. setSearchVisible
     * clears the query, so setText has to come after it.
     */
    private fun restoreSelectedBank() {
        val previousSelection = selectedBank ?: return

        previousSelection.selectedBaBankId?.let { baBankId ->
            viewModel.bankBranch = baBankId
            bankSearchAdapter.selectBank(baBankId)
            bankSearchAdapter.setAllSelected(true)
        }

        previousSelection.selectedBankId?.let { bankId ->
            viewModel.bankAccountType = bankId
        }

        previousSelection.selectedBankCode?.let { bankCode ->
            viewModel.ifscCode = bankCode
        }

        previousSelection.selectedBankName?.let { bankName ->
            viewModel.branchCode = bankName
            trackAccountAggregator(viewModel.isSubmitted)
            if (viewModel.bankBranch != bankSearchAdapter.getSelectedBankId()) {
                setSearchVisible(true)
                binding.etBankSearch.setText(bankName)
            }
        }
    }

    /**
     * Shows value if it is non-empty, else default if that is non-empty, else hides the view. For
     * example, value "" with default "N/A" shows "N/A".
     */
    private fun setTextOrHide(
        textView: AppCompatTextView, value: String? = null, default: String? = null
    ) {
        when {
            !value.isNullOrEmpty() -> {
                textView.text = value
                textView.visibility = View.VISIBLE
            }

            !default.isNullOrEmpty() -> {
                textView.text = default
                textView.visibility = View.VISIBLE
            }

            else -> {
                textView.visibility = View.GONE
            }
        }
    }

    companion object
}
