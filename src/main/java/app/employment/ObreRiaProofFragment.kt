/*
 * Runs the salaried employment proof step inside SalariedSICEmpInfoActivity. newInstance stores
 * the employment data and cash config in the arguments, and onCreate reads them back under the
 * same keys. onCreateView inflates the layout and builds the binding only if every required child
 * view is found, and throws otherwise. onViewCreated then creates the session, logger, uploader,
 * dialog and view model, and pairs each input field with its layout. On every resume the host
 * activity's next and back buttons are wired again, and the proof type list is requested while the
 * local list is still empty.
 */
package app.employment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.FirebaseEventLogger
import app.analytics2.CommonUtils
import app.analytics5.BankAnalyticsTracker
import app.databinding.FragmentSalariedEmpProofBinding
import app.di.DocumentUploader
import app.logging.setDebouncedClickListener
import app.salaried.adapters.DocListAdapter
import app.salaried.viewmodel.SalariedEmpInfoViewModel
import app.settings.ErrorClearingWatcher
import app.utils.LoadingDialog
import app.utils.downloadFileNamed
import app.clicks3.SwitchClickListener
import app.loginandregistration.coroutines.ClickDispatcher
import com.google.android.material.textfield.TextInputLayout
import com.nordavex.app.R
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.salaried.kyc.SalariedSICEmpInfoActivity
import com.nordavex.app.salaried.model.response.SalariedCashConfig
import com.nordavex.app.salaried.model.response.ObreRiaDataResponse
import com.tordaza.TordaZa
import app.util.ImageCaptureUtils
import ralribex.KycFocusChangeListener
import session.SessionPrefs
import androidx.viewbinding.ViewBindings

/**
 * Fragment for the salaried employment proof step.
 */
class ObreRiaProofFragment : Hilt_ObreRiaProofFragment() {

    /**
     * Stays null until onCreateView finds every required view; the other members use safe calls,
     * so they do nothing before that.
     */
    var binding: FragmentSalariedEmpProofBinding? = null
    /**
     * Set in onAttach, which runs before onViewCreated reads it to build the helpers.
     */
    var activity: SalariedSICEmpInfoActivity? = null
    /**
     * Read in onCreate from the "employmentDetails" argument, so it is null unless newInstance or
     * a caller supplied it.
     */
    var employmentData: ObreRiaDataResponse? = null
    /**
     * Its work employmentFormLink is the URL the download label fetches in loadData.
     */
    var cashConfig: SalariedCashConfig? = null
    var sessionManager: SessionPrefs? = null
    var profileStore: FirebaseEventLogger? = null
    var tracker: DocumentUploader? = null
    var dialogHelper: LoadingDialog? = null
    var professionTypeId: String? = null
    var viewModel: SalariedEmpInfoViewModel? = null
    var adapter: DocListAdapter? = null
    var proofSelected: Boolean = false

    var proofTypeMenu: PopupMenu? = null
    var selectedProofTypeId: Int? = null
    /**
     * While this list is empty, each onResume requests the list again and registers another
     * observer.
     */
    var proofTypes =
        mutableListOf<app.bank.response.AlveLinListResponse.ProofList>()

    var uploadHelper: BankAnalyticsTracker? = null

    /**
     * Logs [msg] for the employment proof screen.
     * @param msg
     */
    fun logMessage(msg: String?) {
        // A null message logs nothing.
        if (msg != null) {
            ImageCaptureUtils.logAppended(
                CommonUtils.logAndStartBuilder(
                    "Salaried_Employment_Proof_Screen", "tag", msg, "event", "logMessage: ",
                    "Salaried_Employment_Proof_Screen", ":", msg, "TordaZaEventHelper",
                    "Salaried_Employment_Proof_Screen"
                ), " : ", msg
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to any other activity
        // type.
        activity = context as SalariedSICEmpInfoActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe call leaves both fields null when the fragment has no arguments.
        employmentData = arguments?.getParcelable(
            "employmentDetails"
        )
        cashConfig = arguments?.getParcelable("salaried_config")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_salaried_emp_cash_work_n_income_step, container, false)
        // Id of the view currently being looked up, reported if it is missing
        var missingViewId = R.id.cl_form_download
        // Each lookup runs only after the one before it succeeds, and missingViewId is updated
        // first, so the exception names the first absent view. For example, if etProof is found
        // but etProofType is not, the message names etProofType.
        val clFormDownload = ViewBindings.findChildViewById(view, R.id.cl_form_download) as ConstraintLayout?
        if (clFormDownload != null) {
            missingViewId = R.id.cl_upload_container
            val clUploadContainer = ViewBindings.findChildViewById(view, R.id.cl_upload_container) as ConstraintLayout?
            if (clUploadContainer != null) {
                missingViewId = R.id.etProof
                val etProof = ViewBindings.findChildViewById(view, R.id.etProof) as EditText?
                if (etProof != null) {
                    missingViewId = R.id.etProofType
                    val etProofType = ViewBindings.findChildViewById(view, R.id.etProofType) as EditText?
                    if (etProofType != null) {
                        missingViewId = R.id.etSalary
                        val etSalary = ViewBindings.findChildViewById(view, R.id.etSalary) as EditText?
                        if (etSalary != null) {
                            missingViewId = R.id.recyclerView
                            val recyclerView = ViewBindings.findChildViewById(view, R.id.recyclerView) as RecyclerView?
                            if (recyclerView != null) {
                                missingViewId = R.id.tilProof
                                val tilProof = ViewBindings.findChildViewById(view, R.id.tilProof) as TextInputLayout?
                                if (tilProof != null) {
                                    missingViewId = R.id.tilProofType
                                    val tilProofType = ViewBindings
                                        .findChildViewById(
                                            view, R.id.tilProofType
                                        ) as TextInputLayout?
                                    if (tilProofType != null) {
                                        missingViewId = R.id.tilSalary
                                        val tilSalary = ViewBindings.findChildViewById(view, R.id.tilSalary) as TextInputLayout?
                                        if (tilSalary != null) {
                                            missingViewId = R.id.tv_download_form
                                            val tvDownloadForm = ViewBindings.findChildViewById(view, R.id.tv_download_form) as TextView?
                                            if (tvDownloadForm != null) {
                                                missingViewId = R.id.tv_employment_proof
                                                val tvAlveLin = ViewBindings.findChildViewById(view, R.id.tv_employment_proof) as TextView?
                                                if (tvAlveLin != null) {
                                                    missingViewId = R.id.tv_employment_proof_optional_label
                                                    // This view and the other labels around it must
                                                    // exist before the view is returned, but only the
                                                    // ten views passed below go into the binding.
                                                    val tvOptionalLabel = ViewBindings.findChildViewById(view, R.id.tv_employment_proof_optional_label) as TextView?
                                                    if (tvOptionalLabel != null) {
                                                        missingViewId = R.id.tv_supported_types
                                                        val tvSupportedTypes = ViewBindings.findChildViewById(view, R.id.tv_supported_types) as TextView?
                                                        if (tvSupportedTypes != null) {
                                                            missingViewId = R.id.tv_upload_description
                                                            val tvUploadDescription = ViewBindings.findChildViewById(view, R.id.tv_upload_description) as TextView?
                                                            if (tvUploadDescription != null) {
                                                                // The root must be a ScrollView; any other root type
                                                                // makes this cast throw.
                                                                this.binding = FragmentSalariedEmpProofBinding(view as ScrollView, clFormDownload, etProof, etProofType, etSalary, recyclerView, tilProof, tilProofType, tilSalary, tvDownloadForm)

                                                                val rootView = view

                                                                return rootView
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full "package:type/name" form for the
        // message.
        val missingId =
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(
                    missingViewId
                )
            )
        // Throwing here means no view is returned when the layout lacks any required child.
        throw NullPointerException(missingId)
    }


    override fun onResume() {
        super.onResume()
        // Uses the same screen name as logMessage and the timer below, so events from this step
        // share one key.
        TordaZa.startScreen("Salaried_Employment_Proof_Screen")
        // The buttons belong to the host activity's binding, so they are wired again on each
        // resume to act for this step.
        activity?.binding?.btnNext?.setOnClickListener(SwitchClickListener(this, 26))
        activity?.binding?.btnBack?.setOnClickListener(
            ClickDispatcher(this, 21)
        )

        // The timer and the fetch run only while no proof types are held locally.
        if (proofTypes.isEmpty()) {
            Log.v("TordaZaEventHelper", "startTimer:  Salaried_Employment_Proof_Screen")
            TordaZa.startTimer("Salaried_Employment_Proof_Screen")
            viewModel?.fetchAlveLinList()
            // The fragment is the lifecycle owner here, so updates arrive only while it is
            // started.
            viewModel?.alveLinList?.observe(
                this,
                FunctionObserver(AlveLinObserver(this))
            )
        }
        activity?.binding?.btnBack?.setOnClickListener(
            ClickHandler(this,  1)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity set in onAttach is the context for the session and every helper built here.
        sessionManager = SessionPrefs.getInstance(activity)
        profileStore = activity?.let { FirebaseEventLogger.getInstance(it) }
        tracker = DocumentUploader(activity)
        professionTypeId = sessionManager?.loginData?.fkProfessionTypeId
        dialogHelper = LoadingDialog(activity)
        // Scoped to this fragment, so the view model survives configuration changes for as long as
        // the fragment does.
        viewModel = ViewModelProvider(this).get(SalariedEmpInfoViewModel::class.java)

        // The adapter's listener holds this fragment, so item events reach its methods.
        adapter = DocListAdapter(EmploymentStepListener(this) )
        binding?.recyclerView?.adapter = adapter

        // Each input gets a watcher built with its own layout: etSalary with tilSalary, etProof
        // with tilProof, and etProofType with tilProofType.
        binding?.let { it.etSalary.addTextChangedListener(ErrorClearingWatcher(it.tilSalary)) }
        binding?.let { it.etProof.addTextChangedListener(ErrorClearingWatcher(it.tilProof)) }
        // Tapping the proof field goes to a click handler rather than opening the keyboard for
        // typing.
        binding?.etProof?.setOnClickListener(ClickHandler(this,0))
        binding?.let { it.etProofType.addTextChangedListener(ErrorClearingWatcher(it.tilProofType)) }
        // Focus changes on the salary field go to a shared KYC listener bound to this fragment.
        binding?.etSalary?.onFocusChangeListener = KycFocusChangeListener(this, 7)
    }

    /**
     * Shows or hides the form download section.
     * @param visible
     */
    fun setRootVisible(visible: Boolean) {
        // GONE also frees the section's layout space, which INVISIBLE would keep.
        binding?.clFormDownload?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun loadData() {
        // Debouncing keeps rapid taps from starting several downloads.
        binding?.tvDownloadForm?.setDebouncedClickListener {
            // If the config, its data, its work entry or the link is null, the tap shows the
            // server error toast instead.
            val url: String? = cashConfig?.data?.work?.employmentFormLink
            if (url != null) {
                // The toast action passed here holds this fragment so the result can be reported
                // on this screen.
                downloadFileNamed(Constant.V, url, activity, DownloadToastAction(this))
            } else {
                Toast.makeText(context, getString(R.string.server_failed), Toast.LENGTH_LONG).show()
            }
        }
    }


    /**
     * newInstance is the way to create this fragment with the argument keys onCreate expects.
     */
    companion object FACTORY {
        /**
         * Gets instance.
         *
         * @param employmentData the employment data
         * @param cashConfig     the cash config
         * @return the instance
         */
        fun newInstance(
            employmentData: ObreRiaDataResponse?,
            cashConfig: SalariedCashConfig?
        ): ObreRiaProofFragment {
            // Fragment arguments are kept when the system recreates the fragment, so onCreate
            // reads the same data again afterwards.
            val fragment = ObreRiaProofFragment()
            val args = Bundle()
            args.putParcelable("employmentDetails", employmentData)
            // Null values are stored as well, and they come back as null fields in onCreate.
            args.putParcelable("salaried_config", cashConfig)
            fragment.arguments = args
            return fragment
        }
    }
}
