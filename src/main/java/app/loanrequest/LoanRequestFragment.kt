/*
 * Lists requested loans in a swipe-to-refresh RecyclerView. The loan type comes from the "param1"
 * argument. The view model is shared with the host activity. onResume observes requestedLoans,
 * copies approvedLoans into the adapter, and passes each result to LoanListResultHandler.
 * ForwardingCallback handles pull-to-refresh. A tapped loan either opens NeedHelpActivity or
 * composes an email, depending on the remote config flag is_loan_request_faq_enabled.
 */
package app.loanrequest

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RefreshListBinding
import app.loan3.ApprovedLoan
import app.utils.RemoteConfig
import app.utils.buildEmailBody
import app.utils.getProfessionTypeLabel
import app.utils.sendEmail
import com.nordavex.app.R
import com.nordavex.app.norravia.ui.loanstatus.NeedHelpActivity
import norravia.viewmodel.LoanListingViewModel

class LoanRequestFragment : Fragment() {
    private var source : String? = null

    /**
     * Nullable because it is only set in onCreateView, which is why every access uses safe calls.
     */
    var binding : RefreshListBinding? = null
    val viewModel : LoanListingViewModel by activityViewModels()
    /**
     * Assigned in onCreateView. onResume and ForwardingCallback.onRefresh use it afterwards, so
     * they rely on the view having been created first.
     */
    lateinit var adapter : LoanRequestAdapter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layout = R.layout.layout_loan_request
        binding = DataBindingUtil.inflate<RefreshListBinding>(inflater, layout, container, false)
        // The refresh listener gets this fragment as its target, which
        // ForwardingCallback.onRefresh casts back to LoanRequestFragment.
        binding?.refreshLayout?.setOnRefreshListener(ForwardingCallback(this))
        arguments?.let {
            source = it.getString("param1")
        }
        val loanType = source
        adapter = LoanRequestAdapter(loanType, RemoteConfig.getInstance().config
            .getBoolean("is_loan_request_faq_enabled"),
            object : LoanRequestAdapter.LoanClickListener {
                override fun onLoanClick(approvedLoan: ApprovedLoan) {
                    // The flag is read again at each tap, so the action can differ from the button
                    // label the adapter chose when it was built.
                    if (RemoteConfig.getInstance().config
                            .getBoolean("is_loan_request_faq_enabled"))
                    startActivity(Intent(context,NeedHelpActivity::class.java).putExtra("loan_id",  approvedLoan.loanId))
                    else{
                        resources.run {
                            // The body puts the amount and timestamp line first, then the
                            // reference loan id on its own line. trimIndent removes the spacing
                            // that the multi-line string carries.
                            sendEmail(
                                context,
                                getString(R.string.loan_request_email),
                                buildEmailBody(context,
                                (getString(
                                    R.string.email_content_req_loan,
                                    approvedLoan.amount,
                                    approvedLoan.loanDisbursedTimestamp
                                ) + "\n" +
                                        "           \n"+
                                        "           ${
                                            getString(
                                                R.string.reference_loan_id,
                                                approvedLoan.loanId
                                            )
                                        }").trimIndent()),
                                context?.let { getProfessionTypeLabel(it) }
                            )
                        }
                    }

                }

            })
        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.setHasFixedSize(true)
        binding?.recyclerView?.adapter = adapter
        if (!source.isNullOrEmpty()){
            binding?.emptyView?.visibility = View.VISIBLE
        }

        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Observers are removed before observing, because onResume runs on every return to the
        // screen and would otherwise add another observer each time. Each added observer would
        // refill the list and run the handler again.
        viewModel.requestedLoans.removeObservers(viewLifecycleOwner)
        viewModel.requestedLoans.observe(viewLifecycleOwner) { loans ->
            adapter.loans = ArrayList(loans.data?.data?.approvedLoans.orEmpty())
            adapter.notifyDataSetChanged()
            LoanListResultHandler(this)(loans)
        }
    }


    companion object {
        /** The source (loan type) goes in as "param1", which onCreateView reads back. */
        fun newInstance(source: String?) = LoanRequestFragment().apply {
            arguments = Bundle().apply { putString("param1", source) }
        }
    }
}
