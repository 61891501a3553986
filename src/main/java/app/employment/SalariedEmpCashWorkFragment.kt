/*
 * Runs the salaried employment details step. It builds a binding over the inflated form, restores
 * saved employment answers from the arguments, and wires the company, industry, occupation and
 * year-of-experience inputs. Text typed into the company field is matched by name against the
 * companies list, which the view model's companyData LiveData fills. A match stores
 * selectedCompany and calls observeOccupations, which requests industry types by the company's
 * activityCode and can lock the industry field when only one result comes back. Text typed in
 * occupationInput or stateInput is debounced and passed to fetchCompanyDataList, whose results
 * come back through the same companyData observer. The host must be SalariedSICEmpInfoActivity,
 * whose next and back buttons are bound again on each resume.
 */
package app.employment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.textfield.TextInputLayout
import com.nordavex.app.R
import com.nordavex.app.salaried.kyc.SalariedSICEmpInfoActivity
import com.nordavex.app.salaried.model.response.SalariedCashConfig
import com.nordavex.app.salaried.model.response.ObreRiaDataResponse
import com.nordavex.app.salaried.model.response.YearWorkExperince
import com.tordaza.TordaZa

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.settings.ErrorClearingWatcher
import app.salaried.viewmodel.SalariedEmpInfoViewModel
import app.analytics2.FirebaseEventLogger
import app.core.resource.ResultState
import app.analytics5.BankAnalyticsTracker
import session.SessionPrefs
import app.databinding.FormBinding6
import app.bank.response.CompanyDataResponse
import app.bank.response.OccupationDataResponse
import app.utils.LoadingDialog
import app.utils.showFragmentError
import app.salaried.adapters.PinCodeAdapter2
import app.pincode2.PinCodeViewModel

/**
 * Most fields are nullable and are filled in onAttach, onCreate, onCreateView and onViewCreated,
 * so they are null before those callbacks run.
 */
class SalariedEmpCashWorkFragment : Hilt_SalariedEmpCashWorkFragment() {
    /**
     * Host activity captured in onAttach; its binding supplies the next and back buttons bound in
     * onResume.
     */
    private var activity: SalariedSICEmpInfoActivity? = null
    var binding: FormBinding6? = null
    var loginManager: SessionPrefs? = null
    val maxInputLength = 100
    val debounceDelayMs: Long = 300
    /**
     * Debounce handler for occupationInput: each keystroke replaces the pending message 0, so the
     * lookup runs only debounceDelayMs after the last change.
     */
    var handler: Handler? = null
    var viewModel: SalariedEmpInfoViewModel? = null
    var occupationViewModel: PinCodeViewModel? = null
    var professionTypeId: String? = null
    /**
     * Names shown in the occupationInput suggestion dropdown; dialog and onClick copy them into
     * suggestionAdapter only when the list is non-empty.
     */
    var occupations: ArrayList<String> = ArrayList<String>()
    var suggestionAdapter: ArrayAdapter<String>? = null
    private var employmentData: ObreRiaDataResponse? = null
    /**
     * Industry id for the form. Every company reset writes 0 here; a real id comes from saved
     * data, from a single-industry result, or from a name match in onIndustryItemSelected.
     */
    var industryId: Int? = 0
    /**
     * officeCity and officeState come from saved data and are shown together as helper text on
     * pincodeLayout by populateFields.
     */
    var officeCity: String? = null
    var officeState: String? = null
    var yearMenu: PopupMenu? = null
    /**
     * Year-of-experience options from cashConfig; an option's index in this list is the id of its
     * popup menu item.
     */
    var yearExperiences: List<YearWorkExperince> = ArrayList()
    var typeAdapter: ArrayAdapter<String>? = null
    /**
     * Parsed from the saved yearsOfExp and used only to choose the initial text of pincodeInput.
     */
    var selectedYearId: Long? = null
    var sessionHelper: FirebaseEventLogger? = null
    private var cashConfig: SalariedCashConfig? = null
    var companyHelper: LoadingDialog? = null
    var companyAdapter: ArrayAdapter<String>? = null
    /**
     * Company matched to the company name text; companySelected is the flag that most branches
     * test to decide whether a match is current.
     */
    var selectedCompany: CompanyDataResponse.Data? = null
    var companySelected: Boolean = false
    /**
     * Latest company results from companyData. The list is cleared at the start of each successful
     * response and searched by name in findMatchingCompany, setSelectedCompanyData and
     * populateFields.
     */
    var companies: ArrayList<CompanyDataResponse.Data> = ArrayList()
    /**
     * Work type code: P when femaleRadio is chosen, F when maleRadio is chosen, and null until
     * either one is set.
     */
    var workType: String? = null
    var stateHolder: BankAnalyticsTracker? = null
    /**
     * Pending delayed search started from stateInput; it is cancelled before each new one, so only
     * the latest text gets searched.
     */
    private var searchJob: Job? = null
    /**
     * Occupation rows, indexed by dropdown position when an occupationInput suggestion is picked.
     */
    var occupationItems: List<OccupationDataResponse.Data> = arrayListOf<OccupationDataResponse.Data>()
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException unless the host context is a
        // SalariedSICEmpInfoActivity.
        activity = context as SalariedSICEmpInfoActivity?
    }

    companion object FACTORY {
        private const val EVENT_SCREEN_NAME = "Salaried_Employment_Details_Screen"

        /**
         * Returns a new instance of the SalariedEmpCashWorkFragment.
         *
         * @return A new instance of the SalariedEmpCashWorkFragment.
         */
        fun newInstance(data: ObreRiaDataResponse?,salariedConfig: SalariedCashConfig?): SalariedEmpCashWorkFragment {
            val fragment = SalariedEmpCashWorkFragment()
            val args = Bundle()
            // These keys are read back in onCreate; renaming one side alone makes the fragment
            // start with null data.
            args.putParcelable("employmentDetails", data)
            args.putParcelable("salaried_config", salariedConfig)
            fragment.setArguments(args)
            return fragment
        }

        /**
         * Example: lengths 3, 4, 6, 8, 9 and 12 pass, while 1, 2, 5, 7, 10 and 11 fail. Length 0
         * also passes, because 0 % 3 is 0.
         */
        fun isInputValid(input: String): Boolean {
            // Only search when the length is a multiple of 3 or 4
            return input.length % 3 == 0 || input.length % 4 == 0
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getArguments() != null) {
            // A missing key yields null, so employmentData and cashConfig stay null and the form
            // starts blank.
            employmentData =
                getArguments()!!.getParcelable<ObreRiaDataResponse?>("employmentDetails")
            cashConfig =
                getArguments()!!.getParcelable<SalariedCashConfig?>("salaried_config")
        }
    }

  /**
   * Looks up each required view by id and throws a NullPointerException naming the missing
   * resource, then wraps the views in FormBinding6. view1 to view17 are all the same root view, so
   * the root must be a ScrollView for the cast at the end. tv_work_type and tv_year_exp are only
   * checked for presence and are not passed into the binding.
   */
  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Inflate the layout for this fragment
    val rootView: View = inflater.inflate(R.layout.fragment_salaried_emp_cash_work_step, container, false)
    val view1 = rootView
    val et_company_name: AppCompatAutoCompleteTextView
    val companyNameView: View? = view1.findViewById<AppCompatAutoCompleteTextView>(R.id.et_company_name)
    if (companyNameView == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view1.getResources().getResourceName(R.id.et_company_name)))
    }

    et_company_name = companyNameView as AppCompatAutoCompleteTextView

    val view2 = rootView
    val et_occupation: AppCompatAutoCompleteTextView
    val occupationView: View? = view2.findViewById<AppCompatAutoCompleteTextView>(R.id.et_occupation)
    if (occupationView == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view2.getResources().getResourceName(R.id.et_occupation)))
    }

    et_occupation = occupationView as AppCompatAutoCompleteTextView

    val view3 = rootView
    val et_office_address: EditText
    val officeAddressView: View? = view3.findViewById<EditText>(R.id.et_office_address)
    if (officeAddressView == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view3.getResources().getResourceName(R.id.et_office_address)))
    }

    et_office_address = officeAddressView as EditText

    val view4 = rootView
    val et_office_pincode: AutoCompleteTextView
    val officePincodeView: View? = view4.findViewById<AutoCompleteTextView>(R.id.et_office_pincode)
    if (officePincodeView == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view4.getResources().getResourceName(R.id.et_office_pincode)))
    }

    et_office_pincode = officePincodeView as AutoCompleteTextView

    val view5 = rootView
    val et_proof: EditText
    val proofView: View? = view5.findViewById<EditText>(R.id.et_proof)
    if (proofView == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view5.getResources().getResourceName(R.id.et_proof)))
    }

    et_proof = proofView as EditText

    val view6 = rootView
    val rb_full_time: RadioButton
    val fullTimeView: View? = view6.findViewById<RadioButton>(R.id.rb_full_time)
    if (fullTimeView == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view6.getResources().getResourceName(R.id.rb_full_time)))
    }

    rb_full_time = fullTimeView as RadioButton

    val view7 = rootView
    val rb_part_time: RadioButton
    val partTimeView: View? = view7.findViewById<RadioButton>(R.id.rb_part_time)
    if (partTimeView == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view7.getResources().getResourceName(R.id.rb_part_time)))
    }

    rb_part_time = partTimeView as RadioButton

    val view8 = rootView
    val rg_work_type: RadioGroup
    val workTypeGroupView: View? = view8.findViewById<RadioGroup>(R.id.rg_work_type)
    if (workTypeGroupView == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view8.getResources().getResourceName(R.id.rg_work_type)))
    }

    rg_work_type = workTypeGroupView as RadioGroup

    val view9 = rootView
    val til_company_name: TextInputLayout
    val companyNameLayoutView: View? = view9.findViewById<TextInputLayout>(R.id.til_company_name)
    if (companyNameLayoutView == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view9.getResources().getResourceName(R.id.til_company_name)))
    }

    til_company_name = companyNameLayoutView as TextInputLayout

    val view10 = rootView
    val til_industry_type: TextInputLayout
    val industryTypeLayoutView: View? = view10.findViewById<TextInputLayout>(R.id.til_industry_type)
    if (industryTypeLayoutView == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view10.getResources().getResourceName(R.id.til_industry_type)))
    }

    til_industry_type = industryTypeLayoutView as TextInputLayout

    val view11 = rootView
    val til_occupation: TextInputLayout
    val occupationLayoutView: View? = view11.findViewById<TextInputLayout>(R.id.til_occupation)
    if (occupationLayoutView == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view11.getResources().getResourceName(R.id.til_occupation)))
    }

    til_occupation = occupationLayoutView as TextInputLayout

    val view12 = rootView
    val til_office_address: TextInputLayout
    val officeAddressLayoutView: View? = view12.findViewById<TextInputLayout>(R.id.til_office_address)
    if (officeAddressLayoutView == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view12.getResources().getResourceName(R.id.til_office_address)))
    }

    til_office_address = officeAddressLayoutView as TextInputLayout

    val view13 = rootView
    val til_office_pincode: TextInputLayout
    val officePincodeLayoutView: View? = view13.findViewById<TextInputLayout>(R.id.til_office_pincode)
    if (officePincodeLayoutView == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view13.getResources().getResourceName(R.id.til_office_pincode)))
    }

    til_office_pincode = officePincodeLayoutView as TextInputLayout

    val view14 = rootView
    val til_proof: TextInputLayout
    val proofLayoutView: View? = view14.findViewById<TextInputLayout>(R.id.til_proof)
    if (proofLayoutView == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view14.getResources().getResourceName(R.id.til_proof)))
    }

    til_proof = proofLayoutView as TextInputLayout

    val view15 = rootView
    val tv_industry_type: AppCompatAutoCompleteTextView
    val industryTypeView: View? = view15.findViewById<AppCompatAutoCompleteTextView>(R.id.tv_industry_type)
    if (industryTypeView == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view15.getResources().getResourceName(R.id.tv_industry_type)))
    }

    tv_industry_type = industryTypeView as AppCompatAutoCompleteTextView

    val view16 = rootView
    val tv_work_type: TextView
    val workTypeView: View? = view16.findViewById<TextView>(R.id.tv_work_type)
    if (workTypeView == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view16.getResources().getResourceName(R.id.tv_work_type)))
    }

    tv_work_type = workTypeView as TextView

    val view17 = rootView
    val tv_year_exp: TextView
    val yearExpView: View? = view17.findViewById<TextView>(R.id.tv_year_exp)
    if (yearExpView == null) {
      throw NullPointerException("Missing required view with ID: ".plus(view17.getResources().getResourceName(R.id.tv_year_exp)))
    }

    tv_year_exp = yearExpView as TextView

    binding = FormBinding6(
      view17 as ScrollView,
      et_company_name,
      et_occupation,
      et_office_address,
      et_office_pincode,
      et_proof,
      rb_full_time,
      rb_part_time,
      rg_work_type,
      til_company_name,
      til_industry_type,
      til_occupation,
      til_office_address,
      til_office_pincode,
      til_proof,
      tv_industry_type
    )
    return view17
  }


    /**
     * Binds the host's navigation buttons again each time this fragment resumes;
     * setOnClickListener replaces any listener set earlier. Next uses EmploymentFormClickListener
     * with this fragment and 0, and back calls onLoadEnd on kycProgressListener.
     */
    override fun onResume() {
        super.onResume()
        // Set click listeners
        activity?.binding?.btnNext?.setOnClickListener(EmploymentFormClickListener(this, 0))

        activity?.binding?.btnBack?.setOnClickListener { kycProgressListener?.onLoadEnd() }
    }

    /**
     * All company listeners are attached before populateFields, so writing the saved company text
     * fires the company TextWatcher. The companies list is still empty at that point, so
     * findMatchingCompany clears selectedCompany. Companies arrive later through the companyData
     * observer.
     */
    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        loginManager = SessionPrefs.getInstance(activity)
        companyHelper = LoadingDialog(activity)
        professionTypeId = loginManager?.getLoginData()?.fkProfessionTypeId
        // Create the tracker
        val activity = activity
        sessionHelper = if (activity != null) FirebaseEventLogger.getInstance(activity) else null
        viewModel = ViewModelProvider(this)[SalariedEmpInfoViewModel::class.java]
        occupationViewModel = ViewModelProvider(this)[PinCodeViewModel::class.java]

        this.binding?.cityInput?.onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                onCompanyFocusChange(
                    v!!,
                    hasFocus
                )
            }
        // Picking an industry first writes selectedCompany's name back into the company text with
        // filtering off. That still fires the company TextWatcher, which matches the same company
        // again. onIndustryItemSelected runs after that.
        this.binding?.countryInput?.setOnItemClickListener(AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            if (!selectedCompany?.companyName.isNullOrEmpty()) {
                binding!!.cityInput.setText(
                    selectedCompany!!.companyName,
                    false
                )
            }
            this@SalariedEmpCashWorkFragment.onIndustryItemSelected(
                parent,
                view,
                position,
                id
            )
        })
        this.binding?.countryInput?.onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                onIndustryFocusChange(
                    v!!,
                    hasFocus
                )
            }
        this.binding?.cityInput?.setOnItemClickListener(AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
            this@SalariedEmpCashWorkFragment.onCompanyItemSelected(
                parent,
                view,
                position,
                id
            )
        })
        // Every edit of the company text runs the match again. Example: with a company named Acme,
        // typing Acm clears selectedCompany, and typing the final e selects Acme and fetches its
        // industries.
        this.binding?.cityInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /* no-op */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                resetCompanySelectionIfChanged()
            }

            override fun afterTextChanged(s: Editable?) {
                /* no-op */
            }
        })

        populateFields()
        // Any other saved value leaves workType null and neither radio button checked.
        if (employmentData?.data?.typeOfWork == "P") {
            workType = "P"
            binding?.femaleRadio?.isChecked = true
        } else if (employmentData?.data?.typeOfWork == "F") {
            binding?.maleRadio?.isChecked = true
            workType = "F"
        }

        // These listeners only record the code; nothing else reacts to a change of work type.
        binding?.femaleRadio?.setOnClickListener { view: View? ->
            workType = "P"
        }
        binding?.maleRadio?.setOnClickListener { view: View? ->
            workType = "F"
        }

        // Options come only from cashConfig.data.work.yearWorkExperince; a null anywhere along
        // that chain keeps the list empty, and the popup then has no items.
        if (cashConfig != null) {
            if (cashConfig!!.data != null && cashConfig!!.data!!.work != null) {
                if (cashConfig!!.data!!.work!!.yearWorkExperince != null) {
                    yearExperiences = cashConfig!!.data!!.work!!.yearWorkExperince!!
                }
            }
        }
        // The popup is anchored to pincodeInput; each item's id is its index in yearExperiences
        // and its title is the option's value.
        yearMenu = PopupMenu(activity, binding?.pincodeInput)
        for (i in yearExperiences.indices) {
            val workYear = yearExperiences.get(i)
            if (yearMenu != null) {
                if (yearMenu!!.getMenu() != null) {
                    // Add the years to the popup menu
                    yearMenu!!.getMenu().add(Menu.NONE, i, Menu.NONE, workYear.value)
                }
            }
        }
        // Picking an item only writes its title into pincodeInput; selectedYearId is not changed
        // here.
        yearMenu?.setOnMenuItemClickListener { item: MenuItem ->
            binding!!.pincodeInput.setText(item.getTitle())
            true
        }

        if (!employmentData?.data?.yearsOfExp.isNullOrEmpty()) {
            // parseLong throws NumberFormatException if yearsOfExp is not numeric. The loop that
            // follows matches by id without breaking, so the last option whose id equals
            // selectedYearId supplies the text.
            selectedYearId = employmentData?.data?.yearsOfExp?.let { java.lang.Long.parseLong(it) }
            if (selectedYearId != null) {
                for (year in yearExperiences) {
                    if (selectedYearId == year.id) {
                        binding?.pincodeInput?.setText(year.value)
                    }
                }
            }
        }

        // Delivers every result of fetchCompanyDataList, whether it was started by the
        // occupationInput handler or by the stateInput search.
        viewModel?.companyData?.observe(getViewLifecycleOwner()) {
            it.let { result ->
                when(result.status) {
                    ResultState.SUCCESS -> {
                        result.data?.let { data ->
                            this.companies.clear()
                            // clear runs before the argument is evaluated, so a null or empty list
                            // returns from let and leaves companies empty without touching the
                            // dropdown.
                            this.companies.addAll(
                                data.data?.filterNotNull()?.takeIf {
                                    it.isNotEmpty()
                                } ?: return@let
                            )

                            // Only auto-select on initial load when there's exactly one company and no manual selection has been made
                            if (companies.size == 1 && !companySelected) {
                                val singleCompany = companies[0]
                                selectedCompany = singleCompany
                                companySelected = true
                                // Passing false skips filtering, but the TextWatcher still fires;
                                // findMatchingCompany then matches this same name and also reaches
                                // observeOccupations.
                                binding!!.cityInput.setText(singleCompany.companyName, false)
                                observeOccupations()
                            } else {
                                // For autocomplete search results or multiple companies, just show the dropdown
                                updateList(this.companies)
                                // Only show dropdown if it's currently focused
                                if (binding!!.cityInput.hasFocus()) {
                                    // updateList has already shown the dropdown when the field is
                                    // focused, so this call repeats it under the same condition.
                                    binding!!.cityInput.showDropDown()
                                }
                            }
                        }
                    }
                    // Only a 403 is shown to the user; every error result is logged through
                    // logEvent.
                    ResultState.ERROR -> {
                        it.errorCode?.let { errorCode ->
                            if (errorCode == 403) {
                                showFragmentError(
                                    this@SalariedEmpCashWorkFragment,
                                    it.errorCode,
                                    ""
                                )
                            }
                        }
                        logEvent(it.toString())
                    }
                    else -> {}
                }
            }
        }

        // The adapter starts empty and is refilled from occupations by dialog and onClick.
        suggestionAdapter = activity?.let { ArrayAdapter(it, android.R.layout.simple_dropdown_item_1line, ArrayList<String>()) }
        // The handler is built with a callback on the current thread's looper, and returning false
        // lets the default handleMessage run as well. Clearing the field gives length 0, which
        // passes isInputValid, so an empty string is still fetched.
        handler = Handler { _ ->
            val input = this.binding!!.occupationInput.getText().toString()
            if (isInputValid(input)) {
                fetchOccupations(input)
            }
            false
        }
        binding?.occupationInput?.setAdapter(suggestionAdapter)
        binding?.occupationInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Debounce the lookup until typing pauses
                handler!!.removeMessages(0)
                val delayMessage = handler!!.obtainMessage(0)
                // Example: typing abcdef quickly leaves a single message, handled 300 ms after the
                // f. Length 6 passes isInputValid, so abcdef is sent.
                handler!!.sendMessageDelayed(delayMessage, debounceDelayMs)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding?.occupationInput?.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                employmentData!!.data!!.fkOccupationId = occupationItems.get(position).id!!
            }

        // Add an error-clearing watcher to the input fields
        binding?.cityInput?.addTextChangedListener(ErrorClearingWatcher(binding!!.cityLayout))
        // Each watcher is given the layout written beside it: stateInput with addressLayout,
        // addressInput with occupationLayout, and pincodeInput with emailLayout.
        binding?.stateInput?.addTextChangedListener(ErrorClearingWatcher(binding!!.addressLayout))
        binding?.addressInput?.addTextChangedListener(
            ErrorClearingWatcher(
                binding!!.occupationLayout
            )
        )
        binding?.pincodeInput?.addTextChangedListener(
            ErrorClearingWatcher(
                binding!!.emailLayout
            )
        )
        // When addressInput gains focus, onPincodeFocusChange runs onClick, which refreshes and
        // opens the occupationInput dropdown.
        binding?.addressInput?.onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                onPincodeFocusChange(
                    v!!,
                    hasFocus
                )
            }
        binding?.occupationInput?.onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                this.onCompanyFocusChange(
                    v!!,
                    hasFocus
                )
            }
        // The year popup opens on a tap rather than on focus.
        binding?.pincodeInput?.setOnClickListener(View.OnClickListener { v: View? ->
            yearMenu?.show()
        })

        Log.v("TordaZaEventHelper", "startTimer:  $EVENT_SCREEN_NAME")
        // The timer is keyed by EVENT_SCREEN_NAME. populateFields calls TordaZa.endTimer with the
        // same key; it already ran above and can run again from the industry observer.
        TordaZa.startTimer(EVENT_SCREEN_NAME)

        // Load the industries for the current company selection
        observeOccupations()
    }

    /**
     * Adds a second, coroutine-based debounce on stateInput. Each change cancels the pending
     * search and starts a new one that waits 500 ms.
     */
    override fun loadData() {
        binding?.stateInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val inputText = s.toString()
                searchJob?.cancel()
                // Wait for typing to pause before searching
                searchJob = CoroutineScope(Dispatchers.Main).launch {
                    delay(500L)
                    // Example: after a pause, abc (length 3) is fetched, while abcde (length 5)
                    // and the empty string are not.
                    if (inputText.isNotEmpty() && isInputValid(inputText)) {
                        fetchOccupations(inputText)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Both a tap and gaining focus open stateInput's dropdown, so the suggestions show without
        // typing.
        binding?.stateInput?.setOnClickListener { v: View? ->
            binding?.stateInput?.showDropDown()
        }
        binding?.stateInput?.onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    binding?.stateInput?.showDropDown()
                }
            }
    }

    /**
     * Finds and selects the company matching the current text input
     * typed by the user into the company name field.
     */
    fun findMatchingCompany() {
        // The flag is cleared first, so a failed search leaves companySelected false. Matching
        // trims characters up to space and ignores case, so the text " acme " matches a company
        // named Acme.
        companySelected = false
        for (i in companies.indices) {
            val company = companies.get(i)
            if (company.companyName.equals(binding?.cityInput?.text.toString().trim { it <= ' ' }, ignoreCase = true)) {
                selectedCompany = company
                companySelected = true
                break
            }
        }

        // If company is found, fetch occupations
        if (companySelected) {
            // Because this runs from the TextWatcher, each keystroke that produces an exact name
            // match requests industries again.
            observeOccupations()
        } else {
            // Reset company selection without triggering occupation fetch
            selectedCompany = null
            companySelected = false
        }
    }

    /**
     * Null input is ignored. Other text goes to Log.v and to TordaZa.logMessage, prefixed as
     * "Salaried_Employment_Details_Screen : <text>".
     */
    fun logEvent(eventData: String?) {
        eventData?.let {
            Log.v("TordaZaEventHelper", "logMessage: $EVENT_SCREEN_NAME:$it")
            TordaZa.logMessage("$EVENT_SCREEN_NAME : $it")
        }
    }

    /**
     * Called when the user selects an industry from the dropdown.
     * - Clears the office address field
     * - Enables the industry input field
     * - Sets the industry ID when only one industry is available
     *
     * @param parent   The AdapterView where the click occurred.
     * @param view     The view within the AdapterView that was clicked.
     * @param position The position of the view in the adapter.
     * @param id       The row id of the item that was clicked.
     */
    private fun onIndustryItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // Reads the latest industry result held by the view model. Before any fetch completes this
        // is null, and then neither branch below changes industryId.
        val industries = viewModel?.industryTypes?.value?.data?.data
        // Every industry pick clears addressInput and re-enables the industry field before the
        // result is checked.
        binding!!.addressInput.text!!.clear()
        binding!!.countryInput.isEnabled = true
        binding!!.stateLayout.isErrorEnabled = false

        // If there is only one industry and it has been selected explicitly
        if (industries?.size == 1 && companySelected) {
            // With exactly one industry and a current company, the field is filled, the cursor
            // moves to its end, and both the field and stateLayout are disabled.
            val industry = industries[0]
            binding!!.countryInput.setText(industry?.industryName)
            binding!!.countryInput.setSelection(binding!!.countryInput.text.length)
            binding!!.countryInput.isEnabled = false
            industryId = industry?.id
            binding!!.stateLayout.isEnabled = false
        } else {
            // The match is exact and case-sensitive; with no match the previous industryId is
            // kept.
            industries?.firstOrNull { it?.industryName == binding!!.countryInput.text.toString() }?.let { industryId = it.id }
        }
    }


    /**
     * Called when the user taps on a company suggestion in the autocomplete dropdown.
     * Fetches the corresponding company object from the dropdown adapter and:
     * - Sets the selected company
     * - Observes occupations for the selected company
     *
     * @param parent   The AdapterView where the click occurred.
     * @param view     The view within the AdapterView that was clicked.
     * @param position The position of the view in the adapter.
     * @param id       The row id of the item that was clicked.
     */
    private fun onCompanyItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The adapter is the ArrayAdapter of company names built in updateList, so the row is
        // matched back to a CompanyDataResponse.Data by name. With duplicate names, the first one in
        // companies wins.
        val cityAdapter = binding!!.cityInput.adapter as ArrayAdapter<*>
        val selected = cityAdapter.getItem(position) as String?

        if (TextUtils.isEmpty(selected)) return

        // The name is matched against companies; when nothing matches, the previous selection is
        // not cleared.
        setSelectedCompanyData(selected)
    }

    /**
     * Sets the selected company data based on the selected name.
     *
     * @param selected The name of the company selected.
     */
    private fun setSelectedCompanyData(selected: String?) {
        // companySelected drops to false first; if no name matches, selectedCompany keeps its
        // previous value while the flag stays false.
        companySelected = false
        for (indexName in companies) {
            if (indexName.companyName.equals(selected, ignoreCase = true)) {
                selectedCompany = indexName
                companySelected = true
                // break stops at the first case-insensitive match, so only one industry request is
                // made per pick.
                observeOccupations()
                break
            }
        }
    }

    /**
     * Updates the suggestion adapter with the current list of occupations
     * and shows the dropdown.
     */
    private fun dialog() {
        // The dropdown opens only when occupationItems is empty or the popup is already showing;
        // otherwise only the adapter contents change.
        if (!occupations.isEmpty() && suggestionAdapter != null) {
            suggestionAdapter!!.apply { clear(); addAll(occupations) }
            if (occupationItems.isEmpty() || binding!!.occupationInput.isPopupShowing) {
                binding!!.occupationInput.showDropDown()
            }
        }
    }

    /**
     * Called when the user clicks on the dropdown field.
     * Toggles the dropdown display, and ensures adapter is populated.
     *
     * @param v the view that was clicked
     */
    private fun onClick(v: View) {
        if (!occupations.isEmpty() && suggestionAdapter != null) {
            suggestionAdapter!!.apply { clear(); addAll(occupations) }
        }
        // If the dropdown is already showing, close it and reopen it after a short delay
        if (binding!!.occupationInput.isPopupShowing) {
            binding!!.occupationInput.dismissDropDown()
            Handler(Looper.getMainLooper()).postDelayed({
                if (suggestionAdapter != null && !occupations.isEmpty()) {
                    suggestionAdapter!!.apply { clear(); addAll(occupations) }
                    binding!!.occupationInput.showDropDown()
                }
            }, 100)
        } else {
            // Show the dropdown after a delay
            Handler(Looper.getMainLooper()).postDelayed({
                dialog()
            }, 200)
        }
    }

    /**
     * Handles focus change events for the office address field.
     *
     * @param v        The view that gained or lost focus.
     * @param hasFocus True if the view gained focus; false if it lost focus.
     */
    private fun onPincodeFocusChange(v: View, hasFocus: Boolean) {
        // Only gaining focus opens the dropdown; losing focus does nothing.
        if (hasFocus) {
            onClick(v)
        }
    }

    // Requests the occupation list for the typed text
    fun fetchOccupations(input: CharSequence) {
        // Passes the text to fetchCompanyDataList. The result arrives through the companyData
        // observer in onViewCreated and refreshes companies and the company dropdown.
        viewModel?.fetchCompanyDataList(input)
    }

    /**
     * Populates UI fields with data from ObreRiaDataResponse object.
     */
    private fun populateFields() {
        // The fields are written only when saved data exists; writing cityInput fires the company
        // TextWatcher.
        if (employmentData?.data != null) {
            binding?.cityInput?.setText(employmentData?.data?.companyName)
            binding?.addressInput?.setText(employmentData?.data?.officeAddress)
            binding?.stateInput?.setText(employmentData?.data?.natureOfEmployement)
            employmentData?.data?.officeZipcode?.let {
                // Convert officeZipcode to int and set it
                val zipCode = it.toInt()
                binding?.occupationInput?.setText(zipCode.toString())
            }
            officeCity = employmentData?.data?.officeCity
            officeState = employmentData?.data?.officeState
        }
        // The helper text shows when either value is non-null, formatted with R.string.s_s using
        // city first and then state. Both values keep their old contents on calls where data is
        // null.
        if (officeState != null || officeCity != null) {
            val format = getString(R.string.s_s)
            val address = String.format(format, *arrayOf<Any?>(officeCity, officeState))
            binding?.pincodeLayout?.setHelperTextEnabled(true)
            binding?.pincodeLayout?.helperText = address
        }
        employmentData?.data?.areaOfWorkId
        // industryId is reset to the saved fkIndustryId on every call, including calls made from
        // the industry observer.
        industryId = employmentData?.data?.fkIndustryId
        // Select the company matching the entered name
        for (i in companies.indices) {
            val company = companies.get(i)
            if (company.companyName.equals(binding?.cityInput?.text.toString().trim { it <= ' ' }, ignoreCase = true)) {
                selectedCompany = company
                companySelected = true
                break
            }
        }

        Log.v("TordaZaEventHelper", "endTimer:  $EVENT_SCREEN_NAME")
        // The end timer runs on every call of populateFields, not only the first.
        TordaZa.endTimer(EVENT_SCREEN_NAME)
    }

    /**
     * Resets the selected company if the input text field is cleared or changed.
     */
    private fun resetCompanySelectionIfChanged() {
        // An empty company field clears the selection, the industry and the address, and
        // re-enables the industry field. Any other text is matched again.
        if (binding?.cityInput?.text?.isNullOrEmpty() == true) {
            // Company name field is empty
            selectedCompany = null
            companySelected = false
            industryId = 0
            binding?.countryInput?.text?.clear()
            binding?.countryInput?.isEnabled = true
            binding?.addressInput?.text?.clear()
        } else {
            // Find the matching company based on the current text
            findMatchingCompany()
        }

        // Always enable the country input field explicitly when the company name field has focus
        if (binding?.cityInput?.isFocused == true) {
            binding?.countryInput?.isEnabled = true
            binding?.stateLayout?.isErrorEnabled = false
        }
    }

    /**
     * Fetches and observes the industries for the selected company.
     */
    private fun observeOccupations() {
        // The activityCode is sent only when a company is current. If companySelected is true but
        // the code is empty, that empty code is still sent.
        val activityCode = if (hasSelectedCompany() || companySelected) {
            selectedCompany?.activityCode
        } else null
        viewModel?.fetchIndustryType(activityCode)
        // Removing the earlier observer stops observers piling up across calls. A new LiveData
        // observer receives the current value once active, so a result from an earlier fetch can
        // arrive before the new one.
        viewModel?.industryTypes?.removeObservers(viewLifecycleOwner)
        viewModel?.industryTypes?.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                ResultState.SUCCESS -> {
                    // A null or empty industry list is ignored, which leaves the industry field as
                    // it was.
                    resource.data?.data?.takeIf { it.isNotEmpty() }?.let { data ->
                        // Only auto-select if we're still in the initial population phase
                        if (!hasSelectedCompany() && !companySelected) {
                            // With no current company, the saved employment text is applied again
                            // instead of any industry result.
                            populateFields()
                        } else {
                            // Company was manually selected, update the country input
                            resetCompanySelection()
                            val singleIndustry = data.size == 1
                            // Example: a company with exactly one industry fills the field,
                            // disables it and sets industryId to that industry's id.
                            if (singleIndustry && companySelected) {
                                binding?.countryInput?.apply {
                                    setText(data[0]?.industryName)
                                    text?.let { setSelection(it.length) }
                                    isEnabled = false
                                }
                                industryId = data[0]?.id
                                binding?.stateLayout?.isErrorEnabled = false
                            } else {
                                binding?.stateLayout?.isEnabled = true
                            }
                        }
                    }
                }
                ResultState.ERROR -> {
                    if (resource.errorCode == 403) {
                        showFragmentError(
                            this@SalariedEmpCashWorkFragment,
                            resource.errorCode,
                            ""
                        )
                    }
                    logEvent(resource.toString())
                }
                else -> {}
            }
        }
    }

    /**
     * Updates the list of companies based on user input and shows the dropdown.
     *
     * @param list The list of companies to filter.
     */
    private fun updateList(list: ArrayList<CompanyDataResponse.Data>) {
        // Collect the company names
        val filteredCompanyNames = filter(list)

        // Results are shown only while the company field is focused; otherwise companies is
        // updated but the adapter is not replaced.
        if (binding?.cityInput?.isFocused == true) {
            companyAdapter =
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_dropdown_item_1line, filteredCompanyNames
                )
            binding?.cityInput?.setAdapter(companyAdapter)
            binding?.cityInput?.showDropDown()
        }
    }

    /**
     * Maps the companies to their names.
     *
     * @param companies The list of companies.
     * @return An array of company names.
     */
    private fun filter(companies: ArrayList<CompanyDataResponse.Data>) =
        companies.map { it.companyName }.toTypedArray()

    /**
     * Checks if a company has been selected.
     *
     * @return `true` if a company is selected, `false` otherwise.
     */
    private fun hasSelectedCompany() = selectedCompany?.activityCode?.isNotEmpty() == true

    /**
     * Resets the UI state related to company selection.
     *
     * - Clears the industry ID
     * - Clears the industry input
     * - Enables the industry input field
     * - Disables any error message on the industry layout
     */
    fun resetCompanySelection() {
        // 0 marks that no industry is chosen; the industry observer also calls this before
        // applying a single result.
        industryId = 0
        binding?.countryInput?.text?.clear()
        binding?.countryInput?.isEnabled = true
        binding?.stateLayout?.isErrorEnabled = false
    }

    fun onCompanyFocusChange(v: View, hasFocus: Boolean) {
    }

    fun onIndustryFocusChange(v: View, hasFocus: Boolean) {
    }

}
