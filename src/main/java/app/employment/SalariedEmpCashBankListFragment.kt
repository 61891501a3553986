/*
 * Shows the user's saved bank accounts as a list and lets each one be edited or deleted. The view
 * model is created in onViewCreated. Each onResume requests the bank list and observes its
 * LiveData, which builds a new adapter when a list arrives, shows empty-state views on error or an
 * empty list, and logs out on HTTP 403. Delete goes through a confirm dialog whose action,
 * DeleteZenroVikAction, reaches back into the internal adapter, item list and pending-position
 * fields. Edit opens the add-bank-account screen for that item.
 */
package app.employment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics2.FirebaseEventLogger
import app.analytics5.BankAnalyticsTracker
import app.clicklisteners.ClickDispatcher
import app.core.resource.ResultState
import app.databinding.ScrollListBinding
import app.salaried.adapters.BankListAdapter
import app.salaried.viewmodel.SalariedEmpInfoViewModel
import app.utils.LoadingDialog
import app.utils.LogoutHelper
import com.nordavex.app.R
import com.nordavex.app.salaried.kyc.SalariedSICEmpInfoActivity
import com.nordavex.app.salaried.kyc.employment_info.sic.SalariedEmpAddBankAccountActivity
import com.nordavex.app.salaried.model.response.BankItem
import com.nordavex.app.salaried.model.response.SalariedCashConfig
import com.nordavex.app.salaried.model.response.ObreRiaDataResponse
import javax.net.ssl.HttpsURLConnection
import ralribex.ActionDialogFragment
import app.analytics2.CommonUtils
import app.util.ImageCaptureUtils
import session.SessionPrefs

class SalariedEmpCashBankListFragment : Hilt_SalariedEmpCashBankListFragment() {

    private var binding: ScrollListBinding? = null
    private var activity: SalariedSICEmpInfoActivity? = null
    var salariedConfig: SalariedCashConfig? = null

    /**
     * Internal so that the delete action can call it; it stays null until onViewCreated.
     */
    internal var viewModel: app.salaried.viewmodel.SalariedEmpInfoViewModel? = null
    private var loginSession: SessionPrefs? = null
    private var professionTypeId: String? = null

    internal var bankAdapter: BankListAdapter? = null
    /**
     * The list last shown. After a removal the delete action replaces it with the adapter's list
     * and reads it for the empty check.
     */
    internal var bankItems: List<BankItem>? = null
    /**
     * Position of the row awaiting delete. The delete action sets it and clears it once the
     * removal succeeds.
     */
    internal var pendingDeletePosition: Int? = null

    private var uploadHelper: BankAnalyticsTracker? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException when the fragment is hosted by any other activity.
        activity = context as SalariedSICEmpInfoActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getParcelable<ObreRiaDataResponse?>("employmentDetails")
        // Uses the same key that newInstance writes; the value is null when the fragment was built
        // without arguments.
        salariedConfig = arguments?.getParcelable<SalariedCashConfig?>("salaried_config")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_salaried_emp_cash_bank_list, container, false)
        val initView = ScrollListBinding.bind(root)
        // Kept in a nullable field, so every later access goes through safe calls.
        binding = initView
        return root
    }

    override fun onResume() {
        super.onResume()

        this.activity?.binding?.btnNext?.setOnClickListener {
        }

        this.activity?.binding?.btnBack?.setOnClickListener {
            // Back closes the whole hosting activity.
            requireActivity().finish()
        }

        // 1) Kick off bank list
        viewModel?.fetchBankList()

        // 2) Observe bank list LiveData
        viewModel?.bankList?.removeObservers(this)
        // Observers are removed first so that each resume keeps a single observer, tied to the
        // fragment's own lifecycle.
        viewModel?.bankList?.observe(this) { resource ->
            when (resource.status) {

                ResultState.SUCCESS -> {
                    progressHelper?.dismiss()
                    resource.data?.bankItem?.let { banks ->
                        bankItems = banks
                        // A new adapter replaces any earlier one on each load. Delete opens the
                        // confirm dialog. Edit starts the add-bank-account activity and passes the
                        // item id as a Long extra when the id is present.
                        bankAdapter = BankListAdapter(
                            bankList = banks,
                            onDeleteClick = { position, bankItem ->
                                deleteBank(bankItem, position = position)
                            },
                            onEditClick = { _, bankItem ->
                                val intent = Intent(
                                    requireContext(),
                                    SalariedEmpAddBankAccountActivity::class.java
                                )
                                bankItem.id?.let { intent.putExtra("bank_item_id", it.toLong()) }
                                startActivity(intent)
                            }
                        )
                        binding?.recyclerList?.adapter = bankAdapter
                    }

                    // A non-empty list hides the empty-state views; an empty list shows them.
                    resource.data?.bankItem?.let { banks ->
                        if (banks.size >= 0) {
                            setLoadingState(banks.isEmpty())
                        }
                    }
                }

                ResultState.ERROR -> {
                    progressHelper?.dismiss()
                    // Any failure shows the empty-state views.
                    setLoadingState(true)

                    val code = resource.errorCode
                    val errorMessage = resource.toString()

                    // A 403 Forbidden response ends the session through LogoutHelper with the
                    // session logout message. The error is logged below in every case.
                    if (code == HttpsURLConnection.HTTP_FORBIDDEN) {
                        LogoutHelper().logout(
                            requireActivity(),
                            getString(R.string.sessionL_logout_error_message)
                        )
                    }

                    ImageCaptureUtils.logAppended(
                        CommonUtils.logAndStartBuilder(
                            "Salaried_Employment_Details_Screen", "tag", errorMessage, "event", "logMessage: ",
                            "Salaried_Employment_Details_Screen", ":", errorMessage, "TordaZaEventHelper",
                            "Salaried_Employment_Details_Screen"
                        ), " : ", errorMessage
                    )
                }

                ResultState.LOADING -> {
                    progressHelper?.show()
                }

                else -> Unit
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Session data is read here and supplies the profession type id.
        loginSession = SessionPrefs.getInstance(activity)
        activity?.let { FirebaseEventLogger.getInstance(it) }

        professionTypeId = loginSession?.loginData?.fkProfessionTypeId

        progressHelper = LoadingDialog(activity)


        // Scoped to this fragment, so the view model lives as long as the fragment does.
        viewModel = ViewModelProvider(this).get(SalariedEmpInfoViewModel::class.java)

        binding?.retryButton?.setOnClickListener(
            ClickDispatcher(this, 20)
        )

    }

    /**
     * Show/hide "no data" UI.
     */
    internal fun setLoadingState(isLoading: Boolean) {
        // True shows the empty image and text; false removes both from the layout with GONE.
        binding?.emptyImage?.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding?.emptyText?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }


    private fun deleteBank(bankItem: BankItem?, position: Int) {

        // Show confirm dialog
        val arguments = Bundle().apply {
            putString("KEY_DESCRIPTION", getString(R.string.delete_bank_msg))
            putString("KEY_POSITIVE", getString(R.string.yes))
            putString("KEY_NEGATIVE", getString(R.string.no))
            putBoolean("SHOW_ICON", true)
        }
        // The positive action removes the item at this position after confirmation; the negative
        // action only closes the dialog.
        ActionDialogFragment().also { it.arguments = arguments }.showWithActions(
            parentFragmentManager,
            DeleteZenroVikAction(this@SalariedEmpCashBankListFragment, position, bankItem),
            CancelDialogAction
        )

    }

    override fun loadData() {}

    companion object {
        /**
         * The arguments use the same keys that onCreate reads back.
         */
        fun newInstance(data: ObreRiaDataResponse?, salariedConfig: SalariedCashConfig?) = SalariedEmpCashBankListFragment().apply {
            arguments = Bundle().apply {
                putParcelable("employmentDetails", data)
                putParcelable("salaried_config", salariedConfig)
            }
        }
    }
}
