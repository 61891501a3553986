/*
 * Runs the employment-details step of a bank-update flow: the user enters company name, industry,
 * office address and office pincode. The saved employment record arrives through arguments built
 * by FragmentFactory, and onViewCreated wires the field listeners and calls fetchIndustries. The
 * observer in fetchIndustries fills the industry dropdown and the form from the saved record. When
 * a typed company name matches an entry in companyList, fetchIndustries runs again with that
 * company's activity code, and updateIndustryField locks the industry field if exactly one
 * industry comes back. The Next and Back buttons belong to the host activity and are rebound to
 * this fragment on every resume.
 */
package app.salaried.employment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import com.nordavex.app.R
import com.nordavex.app.salaried.kyc.employment_info.bank_update.SalariedBankUpdateEmpInfoActivity
import com.nordavex.app.salaried.model.response.ObreRiaDataResponse
import com.tordaza.TordaZa
import app.salaried.adapters.PinCodeAdapter2
import app.analytics2.FirebaseEventLogger
import obreria.BankStatementOption
import app.fragment.BaseProgressFragment
import app.clicklisteners.ClickDispatcher
import app.createticket.di.CreateTicketFocusListener
import app.databinding.ObreRiaInfoBinding
import app.itemclick.FragmentMessageHandler
import app.loginandregistration.coroutines.ClickRouter
import app.pincode2.PinCodeViewModel
import app.core.resource.ResultState
import app.bank.response.CompanyDataResponse
import app.bank.response.IndustryListDataResponse
import ralribex.KycFocusChangeListener
import session.SessionPrefs
import app.settings.ErrorClearingWatcher
import app.utils.LoadingDialog
import app.utils.showFragmentError
import app.salaried.viewmodel.SalariedEmpInfoViewModel

class ObreRiaDetailsFragment : BaseProgressFragment() {

    var binding: ObreRiaInfoBinding? = null
    var viewModel: SalariedEmpInfoViewModel? = null
    var lookupViewModel: PinCodeViewModel? = null
    var sessionManager: SessionPrefs? = null
    var loader: LoadingDialog? = null
    var eventHelper: FirebaseEventLogger? = null
    var hostActivity: SalariedBankUpdateEmpInfoActivity? = null
    var selectedCompany: CompanyDataResponse.Data? = null
    var companyList = ArrayList<CompanyDataResponse.Data>()
    var employmentData: ObreRiaDataResponse? = null
    var industryList = ArrayList<IndustryListDataResponse.Data>()
    var adapter: ArrayAdapter<String>? = null
    var suggestionAdapter: PinCodeAdapter2? = null
    /**
     * Created in onViewCreated on the main looper, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var handler: Handler
    /**
     * resetForm sets this back to 0. updateIndustryField or the saved record replaces it with a
     * real id.
     */
    var industryId: Int? = 0
    var officeCity: String? = null
    var officeState: String? = null
    var professionTypeId: String? = null
    var areaOfWorkId: String? = null
    /**
     * Set only by the case-insensitive name comparisons in findMatchingCompany and the success
     * branch of fetchIndustries. It decides which activity code is requested and whether the
     * industry field may be locked.
     */
    var companyMatched: Boolean = false
    var bankStatementUpdate = false

    val retryDelay = 100
    val debounceDelay = 300L

    companion object {
        private const val SCREEN_NAME = "Salaried_Employment_Details_Screen"

        val factory = FragmentFactory()
        /**
         * A null message logs nothing. Any other message goes both to Logcat at verbose level and
         * to TordaZa, prefixed with the screen name.
         */
        fun logEvent(fragment: ObreRiaDetailsFragment?, logMessage: String?) {
            if (logMessage != null) {
                Log.v("TordaZaEventHelper", "logMessage: $SCREEN_NAME:$logMessage")
                TordaZa.logMessage("$SCREEN_NAME : $logMessage")
            }
        }

    }

    class FragmentFactory {
        /**
         * The key names here must match the ones read in onCreate. The bank-statement flag is
         * stored only when it is non-null, and a missing key then reads back as 0 in onCreate.
         */
        fun newInstance(bank_statement_update: Int?, employment: ObreRiaDataResponse?): ObreRiaDetailsFragment {
            val fragment = ObreRiaDetailsFragment()
            val bundle = Bundle()
            bundle.putParcelable("employmentInfo", employment)
            bank_statement_update?.let { bundle.putInt("bank_statement_update", it) }
            fragment.arguments = bundle
            return fragment
        }
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to any other activity, so
        // it can only be hosted by SalariedBankUpdateEmpInfoActivity.
        hostActivity = context as SalariedBankUpdateEmpInfoActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            employmentData = getParcelable("employmentInfo")
        }

        arguments?.let { bundle ->
            when(bundle.getInt("bank_statement_update")) {
                BankStatementOption.YES.value -> bankStatementUpdate = true
                BankStatementOption.NO.value -> bankStatementUpdate = true
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ObreRiaInfoBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onResume() {
        super.onResume()
        TordaZa.startScreen(SCREEN_NAME)

        // The host's buttons are shared, so they are reassigned on every resume. This replaces
        // whatever listener they held before this fragment became visible.
        hostActivity?.binding?.btnNext?.setOnClickListener(ClickDispatcher(this, 21))

        hostActivity?.binding?.btnBack?.setOnClickListener(ClickRouter(this, 21))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sessionManager = SessionPrefs.getInstance(hostActivity)

        professionTypeId = sessionManager?.loginData?.fkProfessionTypeId

        loader = LoadingDialog(activity)
        eventHelper = hostActivity?.let { FirebaseEventLogger.getInstance(it) }
        viewModel = ViewModelProvider(this).get(SalariedEmpInfoViewModel::class.java)
        lookupViewModel = ViewModelProvider(this).get(PinCodeViewModel::class.java)

        binding?.companyName?.onFocusChangeListener =
            CreateTicketFocusListener(this, 4)

        binding?.industryType?.setOnItemClickListener(AddressItemClickListener(this, 1))

        binding?.industryType?.onFocusChangeListener =
            AddressFocusListener(this, 1)

        binding?.companyName?.setOnItemClickListener(EmploymentItemClickListener(this, 1))
        binding?.companyName?.addTextChangedListener(CompanyNameTextWatcher(this))

        suggestionAdapter = hostActivity?.let { PinCodeAdapter2(it) }
        // Messages posted to this handler are delivered on the main thread, so the view can be
        // touched from them.
        handler = Handler(Looper.getMainLooper(), FragmentMessageHandler(this, 2))
        binding?.officePincode?.setAdapter(suggestionAdapter)

        binding?.officePincode?.addTextChangedListener(PincodeSearchWatcher(this))
        binding?.officePincode?.setOnItemClickListener(AddressItemClickListener(this, 0))

        // Clear errors while typing

        binding?.let { it.companyName?.addTextChangedListener(ErrorClearingWatcher(it.companyNameLayout)) }
        binding?.let { it.industryType?.addTextChangedListener(ErrorClearingWatcher(it.industryTypeLayout)) }
        binding?.let { it.officeAddress?.addTextChangedListener(ErrorClearingWatcher(it.officeAddressLayout)) }


        binding?.officeAddress?.onFocusChangeListener =
            AddressFocusListener(this, 0)


        binding?.officePincode?.onFocusChangeListener =
            KycFocusChangeListener(this, 4)


        Log.v("TordaZaEventHelper", "startTimer:  $SCREEN_NAME")
        TordaZa.startTimer(SCREEN_NAME)
        // This first call runs before any company is matched, so no activity code is passed and
        // the observer takes the full-list branch.
        fetchIndustries()
    }

    /**
     * Clears the industry text, resets the id and re-enables both the field and its error state.
     * This undoes the lock that updateIndustryField applies to a single-industry result.
     */
    fun resetForm() {
        binding?.industryType?.text?.clear()
        industryId = 0
        binding?.industryType?.isEnabled = true
        binding?.industryTypeLayout?.isErrorEnabled = false
    }


    fun findMatchingCompany() {
        // Check if the entered company name matches a listed company
        companyMatched = false
        for (i in 0 until companyList.size) {
            // The input is trimmed of spaces and control characters, then compared
            // case-insensitively, and the first match wins. For example, "foo ltd " typed by the
            // user matches a listed "Foo Ltd".
            if (companyList[i].companyName.equals(binding?.companyName?.text.toString().trim { it <= ' ' }, ignoreCase = true)) {
                selectedCompany = companyList[i]
                companyMatched = true
                break
            }
        }

        if (companyMatched) {
            fetchIndustries() // Fetch industries only if a company is selected from the list
        }
        else  {
            // The old selection is cleared here so a company from an earlier match is not carried
            // into the next fetchIndustries call.
            selectedCompany = null
            companyMatched = false
        }
    }


    fun hasActivityCode(): Boolean {
        // Check if activityCode exists and has value
        val activityCode = selectedCompany?.activityCode
        return activityCode != null && activityCode.isNotEmpty()
    }

    fun fetchIndustries() {
        val activityCode = when {
            // If no company matched and none is selected, null is sent, which requests the
            // industry list without a company filter.
            hasActivityCode() || companyMatched -> selectedCompany?.activityCode
            else -> null
        }

        viewModel?.fetchIndustryType(activityCode)
        // Earlier observers are removed before the new one is added. Without this, each repeated
        // call would leave one more observer handling the same result.
        viewModel?.industryTypes?.removeObservers(viewLifecycleOwner)
        viewModel?.industryTypes?.observe(viewLifecycleOwner) { result ->
            when(result.status) {
                ResultState.SUCCESS -> {
                    if (result.data?.data?.isNotEmpty() == true) {
                        // A matched company only refreshes the industry field
                        if (hasActivityCode() || companyMatched) {
                            resetForm()
                            val items = result.data?.data
                            updateIndustryField(items)
                            return@observe
                        }
                        // Null entries are dropped, and only non-null names go into the dropdown.
                        // As a result, adapter positions can differ from the raw result when some
                        // names are null.
                        industryList = ArrayList(result.data?.data?.filterNotNull() ?: emptyList())
                        val industryAdapter = hostActivity?.let {
                            ArrayAdapter(
                                it,
                                android.R.layout.simple_list_item_1,
                                industryList.mapNotNull { data ->
                                    data.industryName
                                }
                            )
                        }
                        binding?.industryType?.setAdapter(industryAdapter)
                        val items = result.data?.data
                        updateIndustryField(items)
                        if (employmentData?.data != null) {
                            binding?.companyName?.setText(employmentData?.data?.companyName)
                            binding?.officeAddress?.setText(employmentData?.data?.officeAddress)
                            employmentData?.data?.officeZipcode?.let { binding?.officePincode?.setText(it.toString()) }
                            officeCity = employmentData?.data?.officeCity
                            officeState = employmentData?.data?.officeState
                        }
                        // The helper text is shown when at least one of city or state is known,
                        // using the saved values assigned just above.
                        if (officeState != null || officeCity != null) {
                           val message = getString(R.string.s_s).format(officeCity, officeState)
                            binding?.officePincodeLayout?.apply {
                                isHelperTextEnabled = true
                                helperText = message
                            }
                        }

                        areaOfWorkId = employmentData?.data?.areaOfWorkId
                        // This runs after updateIndustryField, so the saved id replaces any id
                        // that call picked.
                        industryId = employmentData?.data?.fkIndustryId
                        // This repeats the match against the prefilled company name but does not
                        // refetch industries, unlike findMatchingCompany.
                        for (i in 0 until companyList.size) {
                            if (companyList[i].companyName.equals(binding?.companyName?.text.toString().trim { it <= ' ' }, ignoreCase = true)) {
                                selectedCompany = companyList[i]
                                companyMatched = true
                                break

                            }
                        }
                        Log.v("TordaZaEventHelper", "endTimer:  $SCREEN_NAME")
                        TordaZa.endTimer(SCREEN_NAME)

                    }
                }
                ResultState.ERROR -> {
                    // Only a 403 response is shown to the user. Every error, including a 403, is
                    // logged.
                    if (result.errorCode == 403) showFragmentError(this, result.errorCode, "")
                    logEvent(this, result.toString())
                }
                else -> {}
            }
        }
    }

    fun updateIndustryField(items: List<IndustryListDataResponse.Data?>?) {
                    // For example, a result with three industries gives false here, so the else
                    // branch runs even for a matched company.
                    val hasOnlyOneIndustry = items?.size == 1

                    when {
                        // Show and auto-select industry when only one item
                        hasOnlyOneIndustry && companyMatched -> {
                            binding?.industryType?.setText(items?.get(0)?.industryName)
                            binding?.industryType?.text?.let {
                                binding?.industryType?.setSelection(it.length)
                            }
                            // The field is disabled because its value is fixed by the single
                            // industry. resetForm is what enables it again on the next matched
                            // fetch.
                            binding?.industryType?.isEnabled = false
                            industryId = items?.get(0)?.id
                            binding?.industryTypeLayout?.isErrorEnabled = false
                        }
                        // Otherwise keep the industry layout enabled
                        else -> {
                            // This enables the layout, not the text field itself, so a field
                            // disabled by an earlier single-industry result stays disabled here.
                            binding?.industryTypeLayout?.isEnabled = true
                        }
                    }
                }


    override fun loadData() {}
}
