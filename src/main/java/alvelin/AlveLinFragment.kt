/*
 * Collects a salaried user's monthly salary, designation and joining date, then either an uploaded
 * employment proof or an embedded EPFO step, and submits them through SalariedEmpInfoViewModel.
 * onCreate reads the arguments. onViewCreated builds helpers, chooses between the document
 * container and a child EpfoFragment kept in a StateHolder, and wires the field listeners.
 * loadData then hooks the host activity's Next and Back buttons, and it fetches the proof list
 * while proofList is empty. Next runs an ordered validation chain before posting the request, and
 * the results come back through observer classes that are handed this fragment.
 */
package alvelin

import app.fragments.Hilt_AlveLinFragment
import app.salaried.adapters.DocListAdapter
import app.analytics3.AnalyticsEvent
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import obreria.BankStatementOption
import com.google.android.material.snackbar.Snackbar
import com.nordavex.app.R
import com.nordavex.app.salaried.kyc.employment_info.sib.presentation.ui.activities.SalariedInBankEmploymentInfoActivity
import com.nordavex.app.salaried.model.response.ObreRiaDataResponse
import com.tordaza.TordaZa
import app.databinding.EmploymentInfoBinding2
import app.logging.setDebouncedClickListener
import app.caldaro.EpfoFragment
import u30.EpfoMessageHandler
import app.salaried.viewmodel.SalariedEmpInfoViewModel
import ui.callbacks.CallbackFunction
import ui.callbacks.StateHolder
import u30.EpfoMessageHandler as EpfoAnalyticsHelper2
import com.nordavex.core.network.dto.user_profile.epfo.EpfoStatus
import app.help.tickets.ViewFocusChangeListener
import app.inapp.htmlview.InAppFocusChangeListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import analytics2.EmploymentStatusMapper
import app.bank.response.AlveLinListResponse
import app.employment2.EmployerStep2DataRequest
import app.loginandregistration.coroutines.ClickRouter
import session.SessionPrefs
import app.clicks3.SwitchClickListener
import app.util.ImageCaptureUtils
import app.analytics2.FirebaseEventLogger
import app.analytics2.CommonUtils
import app.analytics2.trackPageVisited
import app.di.DocumentUploader
import app.utils.KeyboardUtils
import app.utils.LoadingDialog
import app.utils.RemoteConfig
import app.utils.ValidationUtils2
import app.utils.isNumeric
import app.utils.isNumericText
import app.settings.ErrorClearingWatcher

class AlveLinFragment : Hilt_AlveLinFragment() {
    lateinit var epfoAnalyticsUseCase: EpfoMessageHandler
    lateinit var analyticsHelper: EpfoAnalyticsHelper2
    lateinit var proofHelper: DocumentUploader
    /**
     * Checked on Next when only the EPFO step is shown: it must be COMPLETED, WAITING_FOR_DATA or
     * COMPLETE_WITH_BAA, and null fails that check.
     */
    var status: EpfoStatus? = null
    /**
     * Created lazily on first access; its state holds the hosted EpfoFragment and ready marks that
     * it has been placed.
     */
    private val helper by lazy { StateHolder() }
    lateinit var binding: EmploymentInfoBinding2
    lateinit var calendar: Calendar
    var uploadHelper: LoadingDialog? = null
    var wasLayoutVisible = false
    var isSalariedBankStatement = false
    var popupMenu: PopupMenu? = null

    var empProofStatus: String? = null
    var dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    var professionTypeId: String? = null
    /**
     * Starts empty, and loadData fetches the list only while it is empty.
     */
    var proofList: List<AlveLinListResponse.ProofList> = ArrayList()
    var viewModel: SalariedEmpInfoViewModel? = null
    private var EmploymentInfo: ObreRiaDataResponse? = null
    var adapter: DocListAdapter? = null
    private var recyclerView: RecyclerView? = null
    var mParent: SalariedInBankEmploymentInfoActivity? = null
    private var session: SessionPrefs? = null
    var analyticsTracker: FirebaseEventLogger? = null
    var proofListPos: Int? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the fragment is attached to any other activity; mParent then feeds
        // prefs, dialogs and the Next and Back buttons.
        mParent = context as SalariedInBankEmploymentInfoActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            empProofStatus = it.getString("emp_proof_status")
            EmploymentInfo = it.getParcelable("employmentInfo")

            // getInt returns 0 for a missing key, so the flag stays false unless an option's value
            // matches 0.
            when (it.getInt("bank_statement_update")) {
                BankStatementOption.YES.value -> isSalariedBankStatement = true
                BankStatementOption.NO.value -> isSalariedBankStatement = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EmploymentInfoBinding2.inflate(inflater, container, false)
        // The scroll root, not a generic root view, is what the fragment shows.
        return binding.scrollRoot
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        session = SessionPrefs.getInstance(mParent)
        analyticsTracker = mParent?.let { FirebaseEventLogger.getInstance(it) }
        proofHelper = DocumentUploader(mParent)
        professionTypeId = session?.loginData?.fkProfessionTypeId
        uploadHelper = LoadingDialog(mParent)
        calendar = Calendar.getInstance()
        viewModel = ViewModelProvider(this)[SalariedEmpInfoViewModel::class.java]
        val inf = binding.childContainer
        // With remote EPFO off, the child container shows only for a COMPLETED status; with it on,
        // the container always shows.
        inf.isVisible = if (!RemoteConfig.getInstance().isEpfoEnabled) {
            val status = EmploymentInfo?.data?.epfo?.statusEPFO
            status == EpfoStatus.COMPLETED
        } else true

        // Example: flag off and status not COMPLETED makes the document upload section visible
        // with no EpfoFragment; flag on, or status COMPLETED, hosts the EPFO step instead.
        if (!RemoteConfig.getInstance().isEpfoEnabled
            && EmploymentInfo?.data?.epfo?.statusEPFO != EpfoStatus.COMPLETED
        ) {
            binding.docsContainer.visibility = View.VISIBLE
        } else {
            // Host the EPFO step in the child container
            helper.apply {
                val id = binding.childContainer.id
                val it = EmploymentInfo?.data?.epfo
                val panStatus = EmploymentInfo?.data?.panStatus
                val dobAvailable = EmploymentInfo?.data?.isDobAvailable

                val fragment = EpfoFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("parceled_epfo_data", it)
                        // A null PAN status or DOB flag becomes false through the == true
                        // comparison.
                        putBoolean("parcled_pan_status", panStatus == true)
                        putBoolean("parcled_dob_status", dobAvailable == true)
                    }
                }
                // The statusListener assignment at the end of this method reads this same stored
                // instance.
                state = fragment

                ready = true
                // Uses the activity's fragment manager and replaces whatever sits in the container
                // with that id.
                val tr = requireActivity().supportFragmentManager.beginTransaction()
                tr.replace(id, fragment, null)
                tr.commit()
            }
        }

        recyclerView = binding.documentsList
        recyclerView?.itemAnimator = DefaultItemAnimator()
        adapter = DocListAdapter(ProofDocListListener(this))
        recyclerView?.adapter = adapter

        // A proof status of "R" reveals the error text above the form.
        if (empProofStatus == "R") {
            binding.errorText?.visibility = View.VISIBLE
        }

        // epfoAnalyticsUseCase is lateinit and must be set before this point, or access throws
        // UninitializedPropertyAccessException; two visit events are sent.
        epfoAnalyticsUseCase.apply {
            //send screen and visit page event
            val map = mapOf(Pair("Profession Type", EmploymentStatusMapper.getEmploymentStatus(SessionPrefs.getInstance(requireContext())).label))
            analytics.onEvent(AnalyticsEvent("Employment Proof Page Visited", map))
            analytics.onEvent(AnalyticsEvent("Employment_Proof_Screen_Visited"))

        }

        // Each watcher clears the error that the Next validation puts on its layout, once the user
        // edits the field.
        binding.salaryEdit?.addTextChangedListener(ErrorClearingWatcher(binding.salaryLayout))
        binding.joiningDateEdit?.addTextChangedListener(
            ErrorClearingWatcher(
                binding.joiningDateLayout
            )
        )
        binding.proofEdit?.addTextChangedListener(ErrorClearingWatcher(binding.proofLayout))
        binding.designationEdit?.addTextChangedListener(
            ErrorClearingWatcher(
                binding.designationLayout
            )
        )

        // Click and focus handlers receive this fragment plus a fixed integer that the handler
        // classes use.
        binding.proofEdit?.setOnClickListener(
            ClickRouter(
                this,
                18
            )
        )
        binding.joiningDateEdit?.setOnClickListener(
            SwitchClickListener(
                this,
                23
            )
        )
        binding.salaryEdit?.onFocusChangeListener =
            ViewFocusChangeListener(this, 6)
        binding.designationEdit?.onFocusChangeListener =
            InAppFocusChangeListener(this, 11)

        helper.apply {
            // The safe call skips the listener when no EpfoFragment was stored, so status is then
            // not updated through it.
            state?.statusListener = EpfoStatusCallback(this@AlveLinFragment)
        }
    }

    override fun loadData() {
        // The same screen name is reused for TordaZa.startTimer when the proof list is
        // fetched.
        val startScreen = "Salaried_Employment_Proof_Screen"
        // Marks the screen start each time loadData runs, even when the proof list is already
        // loaded.
        TordaZa.startScreen(startScreen)
        mParent?.binding?.btnNext?.setDebouncedClickListener {
            KeyboardUtils.hideKeyboard(mParent)

            // Only the final else sets this; the first failing check shows its own error and stops
            // the chain.
            var isValid = false

            if (TextUtils.isEmpty(binding.salaryEdit?.text)) {
                binding.salaryLayout?.apply {
                    val eT = getString(R.string.enter_monthly_salary)
                    isErrorEnabled = true
                    error = eT
                }
            } else if (!binding.salaryEdit?.text.toString().isNumeric()) {
                binding.salaryLayout?.apply {
                    isErrorEnabled = true
                    error = getString(R.string.enter_monthly_salary_in_numbers)
                }
            } else if (!ValidationUtils2.isHighValue(
                    binding.salaryEdit?.text.toString().trim { it <= ' ' }.toIntOrNull()
                )
            ) {
                binding.salaryLayout?.apply {
                    isErrorEnabled = true
                    error = getString(R.string.min_salary_9000)
                }
            } else if (TextUtils.isEmpty(binding.designationEdit?.text)) {
                binding.designationLayout?.apply {
                    isErrorEnabled = true
                    error = getString(R.string.enter_designation)
                }
            } else if (binding.designationEdit?.isNumericText() == true) {
                binding.designationLayout?.apply {
                    isErrorEnabled = true
                    error = getString(R.string.enter_valid_designation)
                }
            } else if (TextUtils.isEmpty(binding.joiningDateEdit?.text)) {
                binding.joiningDateLayout?.apply {
                    isErrorEnabled = true
                    error = getString(R.string.select_joining_date)
                }
            } else if (TextUtils.isEmpty(binding.proofEdit?.text)
                && binding.docsContainer.isVisible
            ) {
                binding.proofLayout?.apply {
                    isErrorEnabled = true
                    error = getString(R.string.select_payment_proof)
                }
            } else if (!binding.docsContainer.isVisible
                && binding.childContainer.isVisible
                && !listOf(
                    EpfoStatus.COMPLETED,
                    EpfoStatus.WAITING_FOR_DATA,
                    EpfoStatus.COMPLETE_WITH_BAA
                ).contains(status)
            ) {
                Snackbar.make(
                    requireView(),
                    getString(R.string.please_submit_your_employment_online),
                    Snackbar.LENGTH_SHORT
                )
                    .show()
            } else if (adapter?.itemCount!! < 2 && binding.docsContainer.isVisible) {
                Snackbar.make(
                    requireView(),
                    "Upload Your ${binding.proofEdit?.text.toString()
                        .lowercase(Locale.ROOT)}",
                    Snackbar.LENGTH_SHORT
                )
                    .show()
            } else {
                isValid = true
            }

            if (isValid) {
                // The loading dialog opens before the request is sent.
                uploadHelper?.show()
                val userId = session?.userId
                val designation = binding.designationEdit.text.toString()
                val joiningDate = binding.joiningDateEdit.text.toString()
                val declaredSalary = binding.salaryEdit.text.toString()

                // The request carries the raw field text; salary is sent as typed, untrimmed.
                viewModel?.uploadEmployerStep2Data(
                    EmployerStep2DataRequest(
                        userId,
                        designation,
                        joiningDate,
                        declaredSalary
                    )
                )
                // The observer is tied to this fragment's lifecycle and replaces any earlier one
                // on every click that passes validation.
                viewModel?.employerStep2Result?.removeObservers(this)
                viewModel?.employerStep2Result
                    ?.observe(this, Observer(EmployerStep2Observer(this)))

                mParent?.let {
                    it.trackPageVisited(
                        "Employment Info Section 2",
                        professionTypeId
                    )
                }

                analyticsTracker?.trackEvent("eft_empinfo2_click_next")
            }
        }
        mParent?.binding?.btnBack?.setDebouncedClickListener {
            analyticsTracker?.trackEvent("eft_empinfo2_click_back")

            // Back only signals kycProgressListener; no data is saved.
            kycProgressListener?.onLoadEnd()

        }

        // Skipped once proofList holds items, so returning to the screen does not refetch or
        // restart the timer.
        if (proofList.isEmpty()) {
            Log.v("TordaZaEventHelper", "startTimer:  $startScreen")
            TordaZa.startTimer(startScreen)
            viewModel?.fetchAlveLinList()
            viewModel?.alveLinList?.removeObservers(this)
            // Removing earlier observers first keeps a single ProofListObserver on the list per
            // fragment.
            viewModel?.alveLinList?.observe(this, Observer(ProofListObserver(this)))
        }
    }

    companion object {

        /**
         * Only employmentInfo is set, so emp_proof_status reads null and bank_statement_update
         * reads 0 in onCreate.
         */
        fun newInstance(employmentInfo: ObreRiaDataResponse?) = AlveLinFragment().apply {
            arguments = Bundle().apply { putParcelable("employmentInfo", employmentInfo) }
        }

        @JvmStatic
        fun logEvent(frag: AlveLinFragment, eventName: String?) {
            // A null eventName logs nothing; otherwise the message is built by CommonUtils with
            // this screen name, then the event name is appended.
            if (null != eventName) {
                val cs = CommonUtils.logAndStartBuilder("Salaried_Employment_Proof_Screen", "tag", eventName, "event", "logMessage: ", "Salaried_Employment_Proof_Screen", ":", eventName, "TordaZaEventHelper", "Salaried_Employment_Proof_Screen")
                ImageCaptureUtils.logAppended(cs, " : ", eventName)
            }
        }
    }

}
