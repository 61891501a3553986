/*
 * Shows the salaried employment proof page: a popup picker of proof types, the joining date,
 * designation and take-home salary fields, and a list of uploaded proof documents. onCreate reads
 * the proof status, prefilled employment data and a bank statement option from the arguments built
 * by newInstance. onViewCreated builds the session, loader, view model and document list, and
 * onResume wires the host's Next and Back buttons. While no proof types are held, onResume fetches
 * them, fills the menu and the fields, then fetches the user's documents to fill the list and the
 * chosen proof type. A 403 on either fetch logs the user out, and any other failure of the proof
 * type fetch closes the host.
 */
package app.salaried.employment

import app.analytics2.CommonUtils
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.analytics2.FirebaseEventLogger
import app.bank.response.AlveLinListResponse
import app.core.resource.ResultState
import app.databinding.EmploymentInfoBinding2
import app.di.DocumentUploader
import app.inapp.htmlview.InAppFocusChangeListener
import app.kyc2.DocData
import app.salaried.adapters.DocListAdapter
import app.salaried.viewmodel.SalariedEmpInfoViewModel
import app.settings.ErrorClearingWatcher
import app.utils.LoadingDialog
import app.utils.LogoutHelper
import app.utils.showFragmentError
import app.utils.showToast
import obreria.BankStatementOption
import com.nordavex.app.R
import androidx.appcompat.app.AppCompatActivity
import app.databinding.EmploymentInfoBinding
import com.nordavex.app.salaried.kyc.employment_info.bank_update.ObreRiaYesActivity
import com.nordavex.app.salaried.kyc.employment_info.bank_update.SalariedBankUpdateEmpInfoActivity
import com.nordavex.app.salaried.model.response.ObreRiaDataResponse
import com.tordaza.TordaZa
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import ralribex.KycFocusChangeListener
import ralribex.PopupMenuClickListener
import session.SessionPrefs
import app.fragment.BaseProgressFragment

/**
 * Relies on the lifecycle order: onAttach sets activity before onViewCreated reads it, and
 * onViewCreated creates viewModel before onResume starts the fetch.
 */
class AlveLinFragment : BaseProgressFragment() {
    /**
     * Set in onCreateView; other members reach it with ?., so their view work is skipped while it
     * is null.
     */
    var binding: EmploymentInfoBinding2? = null
    var viewModel: SalariedEmpInfoViewModel? = null
    var session: SessionPrefs? = null
    /** The host: SalariedBankUpdateEmpInfoActivity, or the same employer's ObreRiaYesActivity. */
    var activity: AppCompatActivity? = null
    /**
     * Built afresh each time the proof type list loads, anchored to proofEdit, with one item per
     * entry of proofTypes.
     */
    var proofMenu: PopupMenu? = null
    private var recyclerView: RecyclerView? = null
    var calendar: Calendar? = null
    var uploadHelper: FirebaseEventLogger? = null
    /**
     * Read from the arguments in onCreate; once proof types load, it prefills the joining date,
     * designation and salary.
     */
    private var employmentData: ObreRiaDataResponse? = null

    var adapter: DocListAdapter? = null

    var proofTracker: DocumentUploader? = null
    var loadingDialog: LoadingDialog? = null
    /**
     * Empty until the proof type fetch succeeds; onResume fetches only while it is empty, so
     * returning to the page after a load does not fetch again.
     */
    var proofTypes: List<AlveLinListResponse.ProofList> = arrayListOf()
    /**
     * Taken from the documents response and matched against proofTypes ids to show the chosen
     * proof's name.
     */
    var selectedProofId: Int? = null
    var professionTypeId: String? = null
    /**
     * A value of exactly "R" shows errorText in onViewCreated; null or any other value leaves it
     * as laid out.
     */
    private var proofStatus: String? = null
    /**
     * Picks the second argument of fetchAlveLinDocs: 1 when true, 0 when false.
     */
    private var bankStatementUpdate: Boolean = false
    var proofFlag: Boolean = false
    var dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /** The Next and Back buttons of either host, both of which lay out EmploymentInfoBinding. */
    private val AppCompatActivity.binding: EmploymentInfoBinding
        get() = (this as? ObreRiaYesActivity)?.binding ?: (this as SalariedBankUpdateEmpInfoActivity).binding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The same employer's pages (ObreRiaYesActivity) host this page too.
        if (context is ObreRiaYesActivity) {
            activity = context
            return
        }
        // Any host other than the two named types fails this cast with a ClassCastException, so
        // the fragment can't attach anywhere else.
        activity = context as SalariedBankUpdateEmpInfoActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments, proofStatus, employmentData and bankStatementUpdate all keep their
        // defaults.
        proofStatus = arguments?.getString(ARG_PROOF_STATUS)
        employmentData = arguments?.getParcelable(ARG_EMPLOYMENT_DATA)
        arguments?.let {
            val bankStatementOption = it.getInt(ARG_BANK_STATEMENT_UPDATE)
            if (bankStatementOption == BankStatementOption.YES.value) {
                bankStatementUpdate = true
            } else if (bankStatementOption == BankStatementOption.NO.value) {
                bankStatementUpdate = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EmploymentInfoBinding2.inflate(inflater, container)
        return binding!!.scrollRoot
    }

    override fun onResume() {
        super.onResume()

        // Marks the screen start on every resume, while the timer below starts only when proof
        // types still need loading.
        TordaZa.startScreen(EMPLOYMENT_PROOF)

        // Next and Back belong to the host, so their listeners are set again on each resume,
        // replacing whatever was set on them before.
        activity?.let {
            it.binding.btnNext.setOnClickListener(
                EmploymentClickListener(
                    this,
                    1
                )
            )
        }
        activity?.let {
            it.binding.btnBack.setOnClickListener(
                EmploymentInfoClickListener(
                    this,
                    1
                )
            )
        }

        // A response whose proofList holds only nulls leaves proofTypes empty, so the next resume
        // fetches again.
        if (proofTypes.isEmpty()) {

            Log.v(UX_TAG, "startTimer:  $EMPLOYMENT_PROOF")
            TordaZa.startTimer(EMPLOYMENT_PROOF)

            // The fetch starts before the observer is attached; LiveData still hands its latest
            // value to a new observer once that observer is active.
            viewModel?.fetchAlveLinList()
            // Clears observers left by earlier resumes so that one emission is not handled twice.
            viewModel?.alveLinList?.removeObservers(this)
            viewModel?.alveLinList?.observe(this, Observer {
                when (it.status) {
                    ResultState.SUCCESS -> {
                        loadingDialog?.dismiss()
                        val proofList = it.data?.proofList
                        if (proofList != null) {
                            // Null entries are dropped, so [A, null, B] becomes [A, B].
                            proofTypes = proofList.filterNotNull()
                            proofMenu =
                                PopupMenu(activity, binding?.proofEdit)
                            // Each item's id is its index in proofTypes, so with [A, B] the ids
                            // are 0 and 1, and a clicked item's id indexes straight back into the
                            // list.
                            for (index in proofTypes.indices) {
                                proofMenu?.menu?.add(
                                    Menu.NONE, index, Menu.NONE,
                                    proofTypes[index].name
                                )
                            }
                            proofMenu?.setOnMenuItemClickListener(
                                PopupMenuClickListener(
                                    this,
                                    2
                                )
                            )

                            // Prefill runs only when employment data came in the arguments; the
                            // joining date is set only when present, while designation and salary
                            // are always written.
                            employmentData?.let { ralriBexViewModel ->
                                if (ralriBexViewModel.data?.joiningDate != null) {
                                    binding?.joiningDateEdit?.setText(
                                        employmentData?.data?.joiningDate
                                    )
                                }
                                binding?.designationEdit?.setText(employmentData?.data?.designation)
                                binding?.salaryEdit?.setText(employmentData?.data?.monthlyTakehomeSalary)

                                Log.v(UX_TAG, "endTimer:  $EMPLOYMENT_PROOF")
                                TordaZa.endTimer(EMPLOYMENT_PROOF)

                            }

                            // The documents fetch waits for the proof types, so the alveLinId it
                            // returns can be matched against a filled proofTypes.
                            if (bankStatementUpdate) {
                                val userId = session?.userId
                                // With no user id in the session, no documents are requested.
                                if (userId != null) viewModel?.fetchAlveLinDocs(
                                    userId,
                                    1
                                )
                            } else {
                                val userId = session?.userId
                                if (userId != null) viewModel?.fetchAlveLinDocs(
                                    userId,
                                    0
                                )
                            }

                            // This code runs inside each successful list emission, so clearing
                            // first leaves a single documents observer.
                            viewModel?.alveLinDocs?.removeObservers(this)
                            viewModel?.alveLinDocs?.observe(this,
                                Observer { data ->
                                    when (data.status) {
                                        ResultState.SUCCESS -> {
                                            loadingDialog?.dismiss()

                                            data.data?.data?.let { docData ->
                                                if (docData.documents != null) {
                                                    // The adapter list is replaced, not appended to; a
                                                    // null entry in documents still yields a DocData
                                                    // whose three fields are null.
                                                    adapter?.dataList =
                                                        ArrayList<DocData>().apply {
                                                            docData.documents?.forEach {
                                                                add(
                                                                    DocData(
                                                                        it?.fileType,
                                                                        it?.actualPath,
                                                                        it?.mediaPath
                                                                    )
                                                                )
                                                            }
                                                        }

                                                    // Overwrites any earlier pick; a null id leaves
                                                    // proofEdit as it was.
                                                    selectedProofId = data.data?.data?.alveLinId

                                                    if (selectedProofId != null) {
                                                        // The loop does not stop at a match, so if two types
                                                        // share the id the last one's name is shown; if none
                                                        // matches, the text is unchanged.
                                                        proofTypes.forEach {
                                                            if (selectedProofId == it.id) {
                                                                binding?.proofEdit?.setText(it.name)
                                                            }
                                                        }
                                                    }

                                                }


                                            }
                                        }

                                        ResultState.ERROR -> {
                                            loadingDialog?.dismiss()
                                            logEvent(data.toString())
                                            // Only a 403 acts here; other document errors are just
                                            // logged, and the page stays open without a message.
                                            if (data.errorCode == 403) {
                                                LogoutHelper().logout(
                                                    activity, getString(
                                                        R.string.sessionL_logout_error_message
                                                    )
                                                )
                                            }
                                        }

                                        ResultState.LOADING -> {
                                            loadingDialog?.show()
                                        }
                                        else -> {}
                                    }
                                })

                            Log.v(UX_TAG, "endTimer:  $EMPLOYMENT_PROOF_TIMER")
                            TordaZa.endTimer(EMPLOYMENT_PROOF_TIMER)

                        } else {
                            // A success with no proofList is handled as a failure: a toast is
                            // shown and the host closes.
                            activity?.let { context ->
                                showToast(context, getString(R.string.something_went_wrong))
                            }
                            activity?.finish()
                        }
                    }
                    ResultState.ERROR -> {
                        loadingDialog?.dismiss()
                        // A 403 ends the session; any other error shows a toast and closes the
                        // host, and either way the result is logged afterwards.
                        if (it.errorCode == 403) {
                            LogoutHelper().logout(
                                activity,
                                getString(R.string.sessionL_logout_error_message)
                            )
                        } else {
                            activity?.let { context ->
                                showToast(context, getString(R.string.something_went_wrong))
                            }
                            activity?.finish()
                        }
                        logEvent(it.toString())
                    }
                    ResultState.LOADING -> {
                        // Both fetches share this loader; each SUCCESS or ERROR branch dismisses
                        // it.
                        loadingDialog?.show()
                    }
                    else -> {}
                }
            })
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        session = SessionPrefs.getInstance(activity)
        uploadHelper = activity?.let {
            FirebaseEventLogger.getInstance(
                it
            )
        }
        proofTracker = DocumentUploader(activity)
        // Null when the session holds no login data.
        professionTypeId = session?.loginData?.fkProfessionTypeId
        loadingDialog = LoadingDialog(activity)
        calendar = Calendar.getInstance()
        // Scoped to this fragment, so it survives configuration changes and is cleared with the
        // fragment; onResume, which runs after this, needs it set.
        viewModel = ViewModelProvider(this).get(SalariedEmpInfoViewModel::class.java)
        // The proof that Next sends after the job (EmploymentClickListener) ends the page: the host
        // moves on; an error shows and the page stays. Either takes down the loader Next showed.
        viewModel?.employmentDocsProofResult?.observe(viewLifecycleOwner) {
            if (it.status != ResultState.LOADING) loadingDialog?.dismiss()
            if (it.status == ResultState.SUCCESS) kycProgressListener?.onLoadStart()
            else if (it.status == ResultState.ERROR) showFragmentError(it.errorCode, it.data?.error_message)
        }
        // The adapter sends its retry callbacks to ProofPickerListener, which opens the file
        // picker for this fragment.
        recyclerView = binding?.documentsList
        recyclerView?.itemAnimator = DefaultItemAnimator()
        adapter = DocListAdapter(ProofPickerListener(this))
        recyclerView?.adapter = adapter

        if (proofStatus == "R") {
            binding?.errorText?.visibility = View.VISIBLE
        }

        binding?.let {
            // Each field's watcher is given that field's own input layout, so typing in one field
            // reaches only its own layout.
            it.salaryEdit?.addTextChangedListener(ErrorClearingWatcher(it.salaryLayout))
            it.joiningDateEdit?.addTextChangedListener(ErrorClearingWatcher(it.joiningDateLayout))
            it.proofEdit?.addTextChangedListener(ErrorClearingWatcher(it.proofLayout))
            it.designationEdit?.addTextChangedListener(ErrorClearingWatcher(it.designationLayout))

            // The proof field and Next share EmploymentClickListener, with 0 here and 1 on Next;
            // the date field and Back share EmploymentInfoClickListener in the same way.
            it.proofEdit?.setOnClickListener(
                EmploymentClickListener(
                    this,
                    0
                )
            )
            it.joiningDateEdit?.setOnClickListener(
                EmploymentInfoClickListener(
                    this,
                    0
                )
            )

            it.salaryEdit?.onFocusChangeListener =
                InAppFocusChangeListener(this, 9)
            it.designationEdit?.onFocusChangeListener =
                KycFocusChangeListener(this, 5)
        }

    }

    override fun loadData() {
    }

    /**
     * Writes to logcat and to TordaZa, with the screen name as a prefix; a null message is
     * dropped.
     */
    private fun logEvent(logMessage: String?) {
        if (logMessage != null) {
            Log.v(UX_TAG, "logMessage: $EMPLOYMENT_PROOF:$logMessage")
            TordaZa.logMessage("$EMPLOYMENT_PROOF : $logMessage")
        }
    }

    /**
     * Holds the argument keys shared by newInstance and onCreate, along with the screen, timer and
     * tag names used in logging.
     */
    companion object FACTORY {
        private const val ARG_PROOF_STATUS = "emp_proof_status"
        private const val ARG_EMPLOYMENT_DATA = "employmentInfo"
        private const val ARG_BANK_STATEMENT_UPDATE = "bank_statement_update"
        private const val EMPLOYMENT_PROOF = "Salaried_Employment_Proof_Screen"
        private const val EMPLOYMENT_PROOF_TIMER = "Salaried_Employment_Proof_Timer"
        private const val UX_TAG = "TordaZaEventHelper"

        fun newInstance(
            bankStatementOption: Int?,
            employmentData: ObreRiaDataResponse?,
            proofStatus: String?,
        ): AlveLinFragment {
            return AlveLinFragment().apply {
                // The values go in a Bundle so the framework can rebuild the fragment with them
                // after recreation.
                val bundle = Bundle()
                bundle.putString(ARG_PROOF_STATUS, proofStatus)
                bundle.putParcelable(ARG_EMPLOYMENT_DATA, employmentData)
                // A null option is left out of the bundle, so onCreate's getInt reads it as 0.
                bankStatementOption?.let { bundle.putInt(ARG_BANK_STATEMENT_UPDATE, it) }
                arguments = bundle
            }
        }

        /**
         * Logs an event of the employment proof screen; a null event name logs nothing.
         */
        @JvmStatic
        fun logEvent(frag: AlveLinFragment, eventName: String?) {
            if (null != eventName) {
                CommonUtils.logAndStartBuilder(EMPLOYMENT_PROOF, "tag", eventName, "event", "logMessage: ", EMPLOYMENT_PROOF, ":", eventName, UX_TAG, EMPLOYMENT_PROOF)
            }
        }
    }
}
