/*
 * Runs the employment details step inside ObreRiaYesActivity. It takes the employment data passed
 * in its arguments, builds a form binding by hand from the inflated layout, and wires the company
 * name and pincode fields to listener, watcher and adapter objects that each receive this
 * fragment. onAttach must run before onViewCreated, because the session, logger and pincode
 * adapter are built from the activity it stores. After setup the fragment asks its view model for
 * industry types and observes the answer, acting only on a 403 error. Each onResume restarts the
 * TordaZa screen and points the host activity's back and next buttons at this fragment.
 */
package app.salaried.employment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.nordavex.app.R
import com.nordavex.app.salaried.kyc.employment_info.bank_update.ObreRiaYesActivity
import com.nordavex.app.salaried.model.response.ObreRiaDataResponse
import com.tordaza.TordaZa
import app.salaried.adapters.PinCodeAdapter2
import app.analytics2.FirebaseEventLogger
import app.fragment.BaseProgressFragment
import app.clicks3.SwitchClickListener
import app.databinding.FormBinding8
import app.clicks.ClickHandler
import app.createticket.di.CreateTicketFocusListener
import app.itemclick.FragmentMessageHandler
import app.itemclick.ItemClickListener
import app.core.resource.Resource
import app.core.resource.ResultState
import app.pincode2.PinCodeViewModel
import app.bank.response.CompanyDataResponse
import app.bank.response.IndustryListDataResponse
import ralribex.KycFocusChangeListener
import session.SessionPrefs
import app.help.tickets.ViewFocusChangeListener
import app.utils.showFragmentError
import app.utils.LoadingDialog
import app.salaried.viewmodel.SalariedEmpInfoViewModel
import androidx.viewbinding.ViewBindings
import app.settings.ErrorClearingWatcher

/**
 * Salaried Employment Information - Employment Details Step
 * 
 * Handles the employment details step where users enter:
 * - Company name (with autocomplete)
 * - Designation
 * - Office address
 * - Pincode
 * - Salary
 */
class ObreRiaYesFragment : BaseProgressFragment() {

    companion object {
        /**
         * Used as the TordaZa screen name, the timer name and the log message prefix, so all
         * three stay keyed to the same string.
         */
        private const val SCREEN_NAME = "Salaried_Employment_Details_Screen"
    }

    private var _binding: FormBinding8? = null
    /**
     * Null until onCreateView builds it, so callers outside the fragment read it through this
     * getter and must handle null.
     */
    val binding: FormBinding8? get() = _binding
    
    private val finalHintList = ArrayList<IndustryListDataResponse.Data>()

    /**
     * Set in onAttach. This private field shadows the Fragment's own activity property, so inside
     * this class activity means this typed reference.
     */
    private var activity: ObreRiaYesActivity? = null
    var viewModel: SalariedEmpInfoViewModel? = null
    var employmentViewModel: PinCodeViewModel? = null
    private var session: SessionPrefs? = null
    var loader: LoadingDialog? = null
    var screenHelper: FirebaseEventLogger? = null
    
    /**
     * Built in onViewCreated only when activity is set, then used as the pincode field's
     * suggestion adapter.
     */
    var pincodeAdapter: PinCodeAdapter2? = null
    var handler: Handler? = null
    private val searchLimit = 100
    val searchDelayMillis: Long = 300
    /**
     * The chosen company. hasActivityCode and the industry type request in onViewCreated read its
     * activityCode.
     */
    var selectedActivity: CompanyDataResponse.Data? = null
    // Companies from the last search, in the order the dropdown lists their names.
    var items = ArrayList<CompanyDataResponse.Data>()
    var employmentData: ObreRiaDataResponse? = null
    var adapter: ArrayAdapter<String>? = null
    var professionTypeId: String? = null
    /**
     * Starts at 0 and changes only through selectFirstId.
     */
    var selectedId: Int? = 0
    var designation: String? = null
    var activityCode: String? = null

    var pincode :String ?= null
    /**
     * When true, the industry type request sends the company's code even when it is null or empty,
     * and selectFirstId is allowed to pick an id.
     */
    var isEditMode: Boolean = false

    override fun loadData() {}

    /**
     * A null message is dropped. Others go both to logcat at verbose level and to TordaZa,
     * each prefixed with the screen name.
     */
    fun logMessage(message: String?) {
        if (message != null) {
            // The two outputs use different separators. For message x, logcat gets "logMessage:
            // Salaried_Employment_Details_Screen:x" and TordaZa gets
            // "Salaried_Employment_Details_Screen : x".
            Log.v("TordaZaEventHelper", "logMessage: " + SCREEN_NAME + ":" + message)
            TordaZa.logMessage(SCREEN_NAME + " : " + message)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is attached to any other host.
        activity = context as ObreRiaYesActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when there are no arguments or no employmentInfo entry.
        employmentData = arguments?.getParcelable("employmentInfo")
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached to parent, so parent only supplies layout params and the
        // returned view is the layout's root.
        val view = inflater.inflate(R.layout.fragment_salaried_emp_yes, parent, false)

        // Fails with the resource name of a required view that the layout lacks
        @Suppress("UNCHECKED_CAST")
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById(view, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Field names do not match the views. categoryDropdown is the company name, nameEditText
        // the designation, emailEditText the office address, stateDropdown the pincode and
        // phoneEditText the salary. The root of the layout must be a ScrollView, or the cast to
        // parent throws.
        // Arguments in constructor order: parent, categoryDropdown, nameEditText, emailEditText,
        // stateDropdown, phoneEditText, nameLayout, emailLayout, phoneLayout, categoryLayout,
        // amountLayout.
        _binding = FormBinding8(
            view as ScrollView,
            findRequired<AppCompatAutoCompleteTextView>(R.id.et_company_name),
            findRequired<EditText>(R.id.et_designation),
            findRequired<EditText>(R.id.et_office_address),
            findRequired<AutoCompleteTextView>(R.id.et_office_pincode),
            findRequired<EditText>(R.id.et_salary),
            findRequired<TextInputLayout>(R.id.til_company_name),
            findRequired<TextInputLayout>(R.id.til_designation),
            findRequired<TextInputLayout>(R.id.til_office_address),
            findRequired<TextInputLayout>(R.id.til_salary),
            findRequired<TextInputLayout>(R.id.til_office_pincode)
        )
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once per created view.
        TordaZa.startScreen(SCREEN_NAME)

        // setOnClickListener replaces whatever listener the host's buttons had, so every resume
        // points them back at this fragment.
        activity?.binding?.btnBack?.setOnClickListener(SwitchClickListener(this, 21))
        activity?.binding?.btnNext?.setOnClickListener(ClickHandler(this, 15))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the activity stored in onAttach.
        session = SessionPrefs.getInstance(activity)
        professionTypeId = session?.loginData?.fkProfessionTypeId

        // getActivity() is called directly because the private activity field shadows the activity
        // property.
        loader = LoadingDialog(getActivity())
        screenHelper = activity?.let { FirebaseEventLogger.getInstance(it) }
        // ViewModelProvider(this) scopes both view models to this fragment, not to the host
        // activity.
        viewModel = ViewModelProvider(this).get(SalariedEmpInfoViewModel::class.java)
        employmentViewModel = ViewModelProvider(this).get(PinCodeViewModel::class.java);

        _binding?.categoryDropdown?.onFocusChangeListener = EmploymentFieldFocusListener(this, 1)

        _binding?.categoryDropdown?.setOnItemClickListener(EmploymentItemClickListener(this, 0))

        val textWatcheractivity = CompanyNameWatcher(this)

        _binding?.categoryDropdown?.addTextChangedListener(textWatcheractivity)
        

        // If activity is null, pincodeAdapter stays null and the pincode field is then given a
        // null adapter below.
        pincodeAdapter = activity?.let { PinCodeAdapter2(it) };
        // Handler(callback) binds to the looper of the calling thread, here the main thread
        // running onViewCreated. It passes its messages to FragmentMessageHandler.
        handler = Handler(FragmentMessageHandler(this, 1));

        _binding?.stateDropdown?.setAdapter(pincodeAdapter)

        // Pincode field text watcher
        val textWatcher: TextWatcher = PincodeSearchWatcher(this);
        _binding?.stateDropdown?.addTextChangedListener(textWatcher);

        _binding?.stateDropdown?.setOnItemClickListener(ItemClickListener(this, 1));
        // Must come after onCreateView, since setupForm works only on the built binding.
        setupForm()

        // The code is sent when a company with a non-empty activityCode is chosen, or always in
        // edit mode. For example, with isEditMode false and an empty activityCode, null is sent.
        viewModel?.fetchIndustryType(
            if (hasActivityCode() || isEditMode) {
                selectedActivity?.activityCode
            } else {
                null
            }
        )

        // Observed with the view's lifecycle, so updates stop when the view is destroyed.
        // Successes are not handled here, and values that are not a Resource are dropped by the
        // safe cast.
        viewModel?.industryTypes?.observe(getViewLifecycleOwner(),
            EmploymentDetailsObserver({ response: Any? ->
                val result = response as? Resource<*>
                if (result != null && result.status == ResultState.ERROR && result.errorCode == 403) {
                    showFragmentError(this, result.errorCode, "")
                }
            })
        )

        Log.v("TordaZaEventHelper", "startTimer:  " + SCREEN_NAME)
        // Started last, after all listeners and the request are set up.
        TordaZa.startTimer(SCREEN_NAME)
    }
    /**
     * Sets selectedId only in edit mode with exactly one item. A two-item list leaves it
     * unchanged, and a single null item sets it to null.
     */
    fun selectFirstId(list: List<IndustryListDataResponse.Data?>?) {
        if (list != null && list.size == 1 && isEditMode)
            selectedId = list[0]?.id
    }
    /**
     * Adapts a plain lambda to LiveData's Observer by forwarding every value to it.
     */
    class EmploymentDetailsObserver<T>(private val function: (T) -> Unit) : Observer<T> {
        override fun onChanged(value: T) {
            function.invoke(value)
        }
    }

    private fun setupForm() {
        _binding?.apply {
            // Each watcher clears the error on its own field's TextInputLayout: company name,
            // salary, designation and office address, in that order. The pincode layout gets no
            // such watcher here.
            categoryDropdown.addTextChangedListener(ErrorClearingWatcher(nameLayout))
            phoneEditText.addTextChangedListener(ErrorClearingWatcher(categoryLayout))
            nameEditText.addTextChangedListener(ErrorClearingWatcher(emailLayout))
            emailEditText.addTextChangedListener(ErrorClearingWatcher(phoneLayout))
        }

        _binding?.emailEditText?.onFocusChangeListener = KycFocusChangeListener(this, 3)

        // Pincode field focus listener
        _binding?.stateDropdown?.onFocusChangeListener = ViewFocusChangeListener(this, 4)

        // Salary field focus listener
        _binding?.phoneEditText?.onFocusChangeListener = EmploymentFieldFocusListener(this, 0)

        _binding?.nameEditText?.onFocusChangeListener = CreateTicketFocusListener(this, 3)
    }



    /**
     * True only when a company is chosen and its activityCode is neither null nor empty. A chosen
     * company whose activityCode is empty gives false.
     */
    fun hasActivityCode(): Boolean = selectedActivity != null && !selectedActivity?.activityCode.isNullOrEmpty();

}
