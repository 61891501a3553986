/*
 * Collects the first step of salaried employment details (company name, industry type, office
 * address and office pin code), validates them when the host activity's next button is tapped, and
 * submits them through SalariedEmpInfoViewModel as an EmployerStep1DataRequest. Industry options
 * come from fetchIndustryType. With no recognised company, every industry is offered and saved
 * details from the employmentInfo argument are restored. A company matched by name in companyList
 * narrows the fetch to its activity code and locks the field when only one industry comes back.
 * onViewCreated wires the listeners and starts the first fetch, while loadData binds the
 * activity's buttons; officeCity and officeState must both be set before validation passes.
 */
package app.fragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics2.FirebaseEventLogger
import app.analytics2.trackIndustryTypeFilled
import app.analytics2.trackOfficeAddressFilled
import app.analytics2.trackPageVisited
import app.bank.response.CompanyDataResponse
import app.bank.response.IndustryListDataResponse
import app.core.resource.ResultState
import app.databinding.ObreRiaInfoBinding
import app.employment2.EmployerStep1DataRequest
import app.analytics4.BankAnalyticsTracker
import app.help.tickets.ViewFocusChangeListener
import app.inapp.htmlview.InAppFocusChangeListener
import app.logging.setDebouncedClickListener
import app.pincode2.PinCodeViewModel
import app.salaried.adapters.PinCodeAdapter2
import app.salaried.viewmodel.SalariedEmpInfoViewModel
import app.settings.ErrorClearingWatcher
import app.utils.KeyboardUtils
import app.utils.LoadingDialog
import app.utils.LogoutHelper
import app.utils.isNumericText
import analytics.CommonUtils as DnCommonUtils
import com.nordavex.app.R
import com.nordavex.app.salaried.kyc.employment_info.sib.presentation.ui.activities.SalariedInBankEmploymentInfoActivity
import com.nordavex.app.salaried.model.response.ObreRiaDataResponse
import com.tordaza.TordaZa
import obreria.BankStatementOption
import app.itemclick.ItemClickListener as IndexedItemClickListener
import dagger.hilt.android.AndroidEntryPoint
import session.SessionPrefs

/**
 * Hosted by SalariedInBankEmploymentInfoActivity, whose binding supplies the next and back buttons
 * bound in loadData.
 */
@AndroidEntryPoint
class SalariedInBankEmploymentFragment : Hilt_SalariedInBankEmploymentFragment() {
    /**
     * Set only when the typed company name equals an entry of companyList, ignoring case and
     * surrounding whitespace; its id goes into the submitted request and its activityCode narrows
     * the industry fetch.
     */
    var selectedCompany: CompanyDataResponse.Data? = null

    /**
     * Searched by findMatchingCompany and by the restore step in observeIndustries; nothing in
     * this class fills it, so while it is empty no company can match.
     */
    var companyList: ArrayList<CompanyDataResponse.Data> = arrayListOf()

    /**
     * True while selectedCompany came from a name match; together with hasActivityCode it decides
     * between the full industry list and the filtered one.
     */
    var companyMatched = false
    var bankStatementUpdate = false
    var stateHolder: BankAnalyticsTracker? = null

    /**
     * Saved details from the employmentInfo argument, used to prefill the form once the unfiltered
     * industry list has loaded.
     */
    private var employmentData: ObreRiaDataResponse?=null
    var industryList = arrayListOf<IndustryListDataResponse.Data>()
    var industryAdapter: ArrayAdapter<String>? = null
    var pinCodeAdapter2: PinCodeAdapter2? = null
    /**
     * Main-looper handler whose messages are passed to FragmentMessageHandler.
     */
    @JvmField var handler: Handler? = null
    private val maxLength: Int = 100
    @JvmField val debounceDelayMs: Long = 300
    // The message id the pin-code watcher posts and removes; the handler callback ignores it.
    @JvmField val debounceMessageWhat: Int = 100

    companion object {
        /**
         * Stores the saved details under the same key that onCreate reads back.
         */
        fun newInstance(employmentInfo: ObreRiaDataResponse?) = SalariedInBankEmploymentFragment().apply {
            arguments = Bundle().apply { putParcelable("employmentInfo", employmentInfo) }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the fragment is attached to any other activity type, so this fragment
        // can only be hosted by SalariedInBankEmploymentInfoActivity.
        activity = context as SalariedInBankEmploymentInfoActivity?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            employmentData = it.getParcelable("employmentInfo")

            // bankStatementUpdate becomes true when this value equals either option's value; any
            // other value leaves it false.
            val buttonId = it.getInt("bank_statement_update")
            if (buttonId ==(BankStatementOption.YES?.value)){
                bankStatementUpdate = true
            }else if (buttonId ==(BankStatementOption.NO?.value)){
                bankStatementUpdate = true
            }
        }

    }

    @JvmField var binding: ObreRiaInfoBinding? = null
    var viewModel: SalariedEmpInfoViewModel? = null
    var industryViewModel: PinCodeViewModel? = null
    private var loginManager: SessionPrefs? = null
    var progressDialog: LoadingDialog? = null
    var analytics: FirebaseEventLogger? = null
    private var activity: SalariedInBankEmploymentInfoActivity?=null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The !! uses in onViewCreated rely on this assignment having already run.
        binding = ObreRiaInfoBinding.inflate(inflater, container)
        return binding!!.root
    }

    var industryId: Int? = 0
    @JvmField var officeCity: String? = null
    @JvmField var officeState: String? = null
    var professionTypeId: String? = null
    private var areaOfWorkId: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The login data supplies the profession type id that the analytics calls in loadData
        // need.
        loginManager = SessionPrefs.getInstance(activity)
        professionTypeId = loginManager?.loginData?.fkProfessionTypeId
        progressDialog = LoadingDialog(getActivity())
        analytics = activity?.let { FirebaseEventLogger.getInstance(it) }
        // Both view models are scoped to this fragment, so they outlive a destroyed view as long
        // as the fragment instance remains.
        viewModel = ViewModelProvider(this).get(
            SalariedEmpInfoViewModel::class.java
        )
        industryViewModel = ViewModelProvider(this).get(PinCodeViewModel::class.java)

        binding?.companyName?.onFocusChangeListener =
            InAppFocusChangeListener(this, 10)

        binding?.industryType?.onItemClickListener =
            ItemClickListener(this, 0)
        binding?.industryType?.onFocusChangeListener =
            FocusChangeListener(this, 0)

        binding?.companyName?.onItemClickListener =
            IndexedItemClickListener(this, 2)
        binding?.companyName?.addTextChangedListener(CompanyNameTextWatcher(this))

        pinCodeAdapter2 = activity?.let { PinCodeAdapter2(it) }
        // Created before any text can be typed into the pin-code field, whose watcher posts
        // debounce messages to it.
        handler = Handler(Looper.getMainLooper(), FragmentMessageHandler(this))

        binding?.officePincode?.setAdapter(pinCodeAdapter2)
        binding?.officePincode?.addTextChangedListener(InputErrorResetWatcher(this))
        binding?.officePincode?.onItemClickListener =
            ItemClickListener(this, 1)

            // The company field carries two watchers, CompanyNameTextWatcher and this one, and
            // both are notified on every edit.
            binding?.companyName?.addTextChangedListener(
                ErrorClearingWatcher(binding!!.companyNameLayout )
            )

            binding?.industryType?.addTextChangedListener(
                ErrorClearingWatcher(binding!!.industryTypeLayout)
            )
            binding?.officeAddress?.addTextChangedListener(
                ErrorClearingWatcher(binding!!.officeAddressLayout)
            )

        binding?.officeAddress?.onFocusChangeListener =
            FocusChangeListener(this, 1)
        binding?.officePincode?.onFocusChangeListener =
            ViewFocusChangeListener(this, 5)

        Log.v("TordaZaEventHelper", "startTimer:  Salaried_Employment_Details_Screen")
        // Ended inside observeIndustries, and only on the branch that handles the unfiltered
        // industry list.
        TordaZa.startTimer("Salaried_Employment_Details_Screen")
        // The first fetch normally runs with no company selected, so a null activity code is sent
        // and the full list is requested.
        observeIndustries()
    }

    /**
     * Binds the host activity's buttons; the click handlers read this fragment's fields when
     * tapped, not when bound.
     */
    override fun loadData() {
        TordaZa.startScreen("Salaried_Employment_Details_Screen")

        activity?.binding?.btnNext?.setDebouncedClickListener{
            KeyboardUtils.hideKeyboard(
                requireActivity()
            )

            // Checks run in order and only the first failing field gets an error; the industry
            // type is not checked here. For example, an empty company name together with an empty
            // address marks only the company name.
            var isValid = false
            val officeAddress = binding?.officeAddress
            if (TextUtils.isEmpty(binding?.companyName?.text.toString())) {
                binding?.companyNameLayout?.error =
                    getString(R.string.enter_company_name)
                binding?.companyNameLayout?.isErrorEnabled = true
            } else if (TextUtils.isEmpty(officeAddress?.text)) {
                binding?.officeAddressLayout?.isErrorEnabled = true
                binding?.officeAddressLayout?.error =
                    getString(R.string.enter_office_address)
            }else if (officeAddress != null && officeAddress.isNumericText()) {
                binding?.officeAddressLayout?.isErrorEnabled = true
                binding?.officeAddressLayout?.error =
                    getString(R.string.enter_valid_address)
            }else if (TextUtils.isEmpty(binding?.officePincode?.text)) {
                binding?.officePincodeLayout?.isErrorEnabled = true
                binding?.officePincodeLayout?.error =
                    getString(R.string.enter_pincode)
            } else if (officeCity == null || officeState == null) {
                binding?.officePincodeLayout?.isErrorEnabled = true
                binding?.officePincodeLayout?.error =
                    getString(R.string.select_valid_pincode)
            } else {
                isValid = true
            }

            if (isValid) {

                analytics?.trackEvent(
                    "eft_empinfo1_select_industrytype",
                    "value",
                    binding?.industryType?.text.toString()
                )
                activity?.let {
                    professionTypeId?.let { id -> it.trackIndustryTypeFilled(id) }
                }

                // selectedCompany?.id is null when the typed name matched no list entry, so an
                // unmatched company is identified only by its name text.
                viewModel?.uploadEmployerStep1Data(
                    EmployerStep1DataRequest(
                        areaOfWorkId,
                        selectedCompany?.id,
                        binding?.companyName?.text.toString(),
                        industryId,
                        binding?.officeAddress?.text.toString(),
                        officeCity,
                        officeState,
                        binding?.officePincode?.text.toString(),
                        loginManager?.userId
                    )
                )
                // The observer is added only once; without this check, each tap of next would add
                // another observer and every result would be handled repeatedly.
                if (viewModel?.employerStep1Result?.hasObservers() != true) {
                    viewModel?.employerStep1Result?.observe(
                        this,
                        Observer(SibEmploymentSubmitObserver(this))
                    )
                }

                // Copied into locals so the null checks smart-cast for the tracking call, which
                // needs a non-null city, state and profession id.
                val currentActivity = activity
                val city = officeCity
                val state = officeState
                val professionId = professionTypeId
                if (currentActivity != null && state != null && city != null && professionId != null) {
                    currentActivity.trackOfficeAddressFilled(
                        binding?.officePincode?.text.toString(),
                        city,
                        state,
                        professionId
                    )
                }
                activity?.let {
                    it.trackPageVisited(
                        "Employment Info Section 1",
                        professionTypeId
                    )
                }
                analytics?.trackEvent("eft_empinfo1_click_next")

                Log.v("TordaZaEventHelper", "startTimer:  Salaried_Employment_Proof_Timer")
                TordaZa.startTimer("Salaried_Employment_Proof_Timer")
            }
        }
        activity?.binding?.btnBack?.setDebouncedClickListener{
            kycProgressListener?.onLoadEnd()
        }
    }

    /**
     * Resets industryId to 0 and re-enables the field, so a newly recognised company starts from
     * an empty industry choice.
     */
    fun clearIndustryInput() {
        industryId = 0
        binding?.industryType?.text?.clear()
        binding?.industryType?.isEnabled = true
        binding?.industryTypeLayout?.isErrorEnabled = false
    }

    /**
     * Compares the trimmed field text with each company name, ignoring case, and takes the first
     * hit; for example '  acme ltd ' matches 'ACME Ltd'. A hit refetches industries for that
     * company, and a miss clears selectedCompany so no earlier id is submitted.
     */
    fun findMatchingCompany() {
        companyMatched = false
        for (i in companyList.indices) {
            val companyName = companyList[i].companyName
            val companyNameField = binding?.companyName?.text.toString().trim { it <= ' ' }

            if (companyName.equals(companyNameField, ignoreCase = true)) {
                selectedCompany = companyList[i]
                companyMatched = true
                break
            }
        }

        if (companyMatched) {
            observeIndustries()
        } else {
            selectedCompany = null
            companyMatched = false
        }
    }

    /**
     * The activity code is sent only when the selected company has a non-empty one or a name match
     * was made; otherwise null requests the full list. The observer is tied to the view lifecycle.
     */
    private fun observeIndustries() {
        val selectedId = if (hasActivityCode()
            || companyMatched
        ) selectedCompany?.activityCode else null
        viewModel?.fetchIndustryType(selectedId)

        viewModel?.industryTypes?.observe(
            viewLifecycleOwner, Observer {
                when (it.status) {
                    ResultState.SUCCESS -> {
                        val industryResponse = it.data
                        // A success with a null or empty list changes nothing on screen.
                        if (industryResponse != null && !industryResponse.data.isNullOrEmpty()) {
                            // Evaluated when the result arrives, not when it was requested.
                            if (!hasActivityCode() && !companyMatched) {
                                // No company chosen yet: offer every industry and restore the saved details
                                it.data?.data?.let { industries ->
                                    val industryNames = mutableListOf<String>()
                                    // Null entries are dropped. industryList keeps every remaining
                                    // entry, but the adapter shows only non-null names, so an
                                    // entry without a name sits in industryList yet never appears
                                    // in the dropdown, and positions can differ.
                                    val industryListFiltered = mutableListOf<IndustryListDataResponse.Data>()

                                    industries.forEach { industry ->
                                        industry?.let { industryListFiltered.add(it) }
                                        industry?.industryName?.let { industryNames.add(it) }
                                    }

                                    industryList = ArrayList(industryListFiltered)

                                    val adapter = activity?.let { activity ->
                                        ArrayAdapter(activity, android.R.layout.simple_list_item_1, industryNames)
                                    }

                                    binding?.industryType?.setAdapter(adapter)
                                    // companyMatched is false on this branch, so this call only
                                    // re-enables the industry layout.
                                    setIndustrySelection(industries)
                                }

                                // Saved values overwrite whatever the fields hold each time this
                                // branch runs.
                                if (employmentData?.data != null) {
                                    binding?.companyName?.setText(employmentData?.data?.companyName)
                                    binding?.officeAddress?.setText(employmentData?.data?.officeAddress)
                                    employmentData?.data?.officeZipcode?.let { zipcode ->
                                        binding?.officePincode?.setText(zipcode.toString())
                                    }
                                    // Restoring city and state lets validation pass without a new
                                    // pin-code selection.
                                    officeCity = employmentData?.data?.officeCity
                                    officeState = employmentData?.data?.officeState
                                }

                                // Shown as helper text under the pin code when either part is
                                // known.
                                if (officeState != null || officeCity != null) {
                                    val pinCodeTx = String.format(
                                        getString(R.string.s_s),
                                        officeCity,
                                        officeState
                                    )
                                    binding?.officePincodeLayout?.isHelperTextEnabled = true
                                    binding?.officePincodeLayout?.helperText = pinCodeTx
                                }

                                areaOfWorkId = employmentData?.data?.areaOfWorkId
                                industryId = employmentData?.data?.fkIndustryId

                                // Matches the restored company name against companyList in the
                                // same way as findMatchingCompany, but without refetching
                                // industries.
                                for (company in companyList) {
                                    if (company.companyName.equals(
                                            binding?.companyName?.text.toString().trim { it <= ' ' },
                                            ignoreCase = true
                                        )
                                    ) {
                                        selectedCompany = company
                                        companyMatched = true
                                        break
                                    }
                                }

                                DnCommonUtils.logAndEndTimer("Salaried_Employment_Details_Screen","source", "TordaZaEventHelper", "endTimer:  Salaried_Employment_Details_Screen","Salaried_Employment_Details_Screen")
                            } else {
                                // A recognised company: clear any earlier choice, then lock the
                                // field if exactly one industry came back; with two or more, the
                                // field stays empty and editable.
                                clearIndustryInput()
                                setIndustrySelection(it.data?.data)
                            }
                        }
                    }

                    ResultState.ERROR -> {
                        // A 403 logs the user out; every error, including a 403, is then logged.
                        if (it.errorCode == 403) {
                            LogoutHelper().logout(requireActivity(),
                                getString(R.string.sessionL_logout_error_message)
                            )
                        }
                        logEvent(it.toString())
                    }

                    else -> {}
                }
            })
    }

    private fun setIndustrySelection(list: List<IndustryListDataResponse.Data?>?) {
        // Locks the field only when a company was matched and the list holds exactly one entry;
        // for example, a single entry with id 7 sets industryId to 7 and disables the field.
        if (list != null && list.size == 1 && companyMatched) {
            binding?.industryType?.setText(list[0]?.industryName)
            binding?.industryType?.text?.let {
                // Moves the cursor to the end of the filled name.
                binding?.industryType?.setSelection(
                    it.length
                )
            }
            binding?.industryType?.isEnabled = false
            industryId = list[0]?.id
            binding?.industryTypeLayout?.isErrorEnabled = false
        } else {
            // This branch enables the layout, not the text field itself.
            binding?.industryTypeLayout?.isEnabled = true
        }
    }


    private fun hasActivityCode(): Boolean {
        // An empty activity code counts as absent, so the full list is fetched unless a name match
        // was made.
        return selectedCompany != null && selectedCompany?.activityCode != null && selectedCompany?.activityCode?.isNotEmpty() == true
    }

    /**
     * Null messages are skipped; all others go to both logcat and TordaZa under the details-screen
     * tag.
     */
    fun logEvent(msg: String?) {
        msg?.let {
            Log.v("TordaZaEventHelper", "logMessage: Salaried_Employment_Details_Screen:$it")
            TordaZa.logMessage("Salaried_Employment_Details_Screen : $it")
        }
    }

}
