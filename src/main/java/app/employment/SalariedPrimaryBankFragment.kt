/*
 * Screen where a salaried user picks the primary bank account. Each onResume clears primaryBankId,
 * fetches the bank list and attaches a BankListObserver, which fills bankItems, the adapter and
 * primaryBankId. The host activity's Next button then sends that id through the view model and
 * observes the result. On success it records analytics, notifies kycProgressListener and finishes
 * the activity, while a 403 error logs the user out. The dialog and view model are created in
 * onViewCreated, so the calls in onResume rely on that having run first.
 */
package app.employment

import app.bank2.UpdateDoc
import android.content.Context
import app.analytics2.trackPageVisited
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics2.FirebaseEventLogger
import app.analytics2.logEvent
import app.analytics2.logMessage
import app.analytics5.BankAnalyticsTracker
import app.databinding.HelpListBinding
import app.salaried.adapters.BankAccountSelectionAdapter
import app.salaried.viewmodel.SalariedEmpInfoViewModel
import app.utils.LoadingDialog
import app.utils.LogoutHelper
import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.MessageResponse
import com.nordavex.app.R
import com.nordavex.app.salaried.kyc.SalariedSICEmpInfoActivity
import com.nordavex.app.salaried.model.response.BankItem
import com.nordavex.app.salaried.model.response.SalariedCashConfig
import com.nordavex.app.salaried.model.response.ObreRiaDataResponse
import javax.inject.Inject
import session.SessionPrefs

class SalariedPrimaryBankFragment : Hilt_SalariedPrimaryBankFragment() {
    private var activity: SalariedSICEmpInfoActivity? = null
    var binding: HelpListBinding? = null
    private var salariedConfig: SalariedCashConfig? = null
    private var userSession: SessionPrefs? = null
    var loadingDialog: LoadingDialog? = null
    private var professionTypeId: String? = null
    private var viewModel: SalariedEmpInfoViewModel? = null
    var bankListAdapter: BankAccountSelectionAdapter? = null

    var bankItems: List<BankItem>? = null

    var primaryBankId: Long? = null
    var primaryDocumentCount: Int? = null

    @Inject
    lateinit var salariedInCashAnalyticsUseCase: BankAnalyticsTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the host is not SalariedSICEmpInfoActivity; the Next and Back buttons
        // belong to that activity's binding.
        activity = context as SalariedSICEmpInfoActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            getParcelable<ObreRiaDataResponse?>("employmentDetails")
        }
        // Read from the key that newInstance writes; it stays null if none was passed.
        salariedConfig = arguments?.getParcelable("salaried_config")

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HelpListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Listeners are reassigned on every resume, replacing earlier ones, and Next does nothing
        // until an observer has set primaryBankId.
        activity?.binding?.btnNext?.setOnClickListener {
            if (primaryBankId != null) {
                loadBankDetails()
            }
        }

        activity?.binding?.btnBack?.setOnClickListener {
            (activity as SalariedSICEmpInfoActivity).onBackPressed()
        }

        // Cleared so a selection from before the pause can't be submitted before the new list
        // arrives.
        primaryBankId = null
        viewModel?.fetchBankList()
        // Removing old observers first keeps a single BankListObserver attached instead of adding
        // another on each resume.
        viewModel?.bankList?.removeObservers(this)
        viewModel?.bankList?.observe(
            this,
            BankListObserver(this)
        )
    }

    override fun loadData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userSession = SessionPrefs.getInstance(activity)
        // The tracker is initialised here, when the view is created.
        activity?.let { FirebaseEventLogger.getInstance(it) }

        professionTypeId = userSession?.loginData?.fkProfessionTypeId
        loadingDialog = LoadingDialog(activity)
        // Scoped to this fragment, so the view model lives as long as the fragment rather than the
        // activity.
        viewModel = ViewModelProvider(this)[SalariedEmpInfoViewModel::class.java]
        binding?.subtitle?.text = salariedConfig?.data?.bank?.primaryBankInfo
        salariedConfig?.data?.bank?.primaryBankInfoDesc?.let {
            binding?.title?.text = it
        }

    }

    public fun loadBankDetails() {
        primaryBankId?.let {
            viewModel?.selectPrimaryBankAccount2(it.toLong(), UpdateDoc(null))
        }
        // Reuses one observer instance, so repeated Next taps add no duplicate observers, since
        // LiveData ignores re-adding the same observer for the same owner.
        viewModel?.primaryBankResult?.observe(
            this,
            primaryBankResultObserver

        )
    }

    /**
     * Null messages are dropped; others go to the logger under this screen's tag.
     */
    fun logMessage(message: String?) {
        if (message != null) {
            logMessage("Salaried_Employment_Details_Screen", message)
        }
    }

    private fun handlePrimaryBankResult(any: Resource<out MessageResponse?>) {
        when (any.status) {
            ResultState.SUCCESS -> {
                loadingDialog?.dismiss()
                activity?.let {
                    it.trackPageVisited(
                        "Primary_Account_Select",
                        professionTypeId
                    )
                }
                // The success event is sent only when the profession type id is known.
                professionTypeId?.let {
                    logEvent(
                        it,
                        "Success",
                        "SIC_Primary_Account_Select"
                    )
                }
                // Both progress trackers are reported at 100 once the primary account is accepted.
                salariedInCashAnalyticsUseCase.trackBankAccountsFill(100)
                salariedInCashAnalyticsUseCase.trackEmploymentInfoFill(100)

                // Listeners are told before the activity finishes, so they run while it is still
                // alive.
                kycProgressListener?.onLoadStart()

                activity?.finish()

            }

            // The dialog is dismissed before branching, so it closes on every error.
            ResultState.ERROR -> {
                loadingDialog?.dismiss()
                val errorCode: Int? = any.errorCode
                // A 403 logs the user out and sends no failure event; other errors log a failure
                // event only when the profession type id is known.
                if (errorCode != null && errorCode == 403) {
                    LogoutHelper().logout(
                        activity,
                        getString(R.string.sessionL_logout_error_message)
                    )
                } else {
                    professionTypeId?.let {
                        logEvent(
                            it,
                            "Failure",
                            "SIC_Primary_Account_Select"
                        )
                    }
                }
            }

            ResultState.LOADING -> {
                loadingDialog?.show()
            }

            else -> {

            }
        }
    }

    /**
     * Built once per fragment as a field, so loadBankDetails always passes the same observer.
     */
    private val primaryBankResultObserver =
        Observer<Resource<out MessageResponse?>> { t ->
                handlePrimaryBankResult(t)
        }

    companion object {
        /**
         * Arguments are read back in onCreate under the same keys, and either value may be null.
         */
        fun newInstance(data: ObreRiaDataResponse?, salariedConfig: SalariedCashConfig?) = SalariedPrimaryBankFragment().apply {
            arguments = Bundle().apply {
                putParcelable("employmentDetails", data)
                putParcelable("salaried_config", salariedConfig)
            }
        }
    }
}
