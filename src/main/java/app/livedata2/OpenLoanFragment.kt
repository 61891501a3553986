package app.livedata2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.config.OpenLoanRefreshListener
import app.core.resource.ResultState
import app.databinding.RefreshListBinding2
import app.loan3.OpenLoan
import com.nordavex.app.referral.ReferAndEarnNewActivity
import app.utils.LoadingDialog
import app.utils.showFragmentError
import com.bumptech.glide.Glide
import com.nordavex.app.R
import com.nordavex.app.norravia.ui.loandetails.LoanDetailActivity
import com.tordaza.TordaZa
import norravia.viewmodel.LoanListingViewModel

private const val ARG_LOAN_TYPE = "param1"
private const val ARG_SOURCE = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [OpenLoanFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class OpenLoanFragment : Fragment(),OpenLoanEventListener {
    private var loanType: String? = null
    private var source: String? = null
    private lateinit var binding: RefreshListBinding2
    lateinit var adapter: OpenLoanAdapter

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_open_loan, container, false)
        // loanType is both the adapter's status filter and the email_us_key extra; source goes only
        // to the swipe-refresh listener.
        arguments?.let {
            loanType = it.getString(ARG_LOAN_TYPE)
            source = it.getString(ARG_SOURCE)
        }

        // The banner starts the loan flow tagged with its place and opens the referral screen, as
        // the paid-loans banner does.
        binding.ivEmpty.setOnClickListener {
            viewModel.startLoanFlow("Open Loans_Banner")
            startActivity(Intent(requireActivity(), ReferAndEarnNewActivity::class.java))
        }
        adapter = OpenLoanAdapter(this,loanType)
        // The view model is scoped to the activity, so a recreated view gets the last result
        // again. Observing with the view's lifecycle stops updates once the view is destroyed.
        getOpenLoanViewModel().loanHistoryLiveData.observe(viewLifecycleOwner) { result->
            result?.let {
            when (it.status) {
                ResultState.SUCCESS -> {
                    loadingPopup.run {
                        if(isShowing){
                            dismiss()
                        }
                    }

                    binding.setViewModel(it.data)
                    it.data?.data?.bannerImage?.let {
                        Glide.with(binding.ivEmpty).load(it).into(binding.ivEmpty)
                    }
                    // The list is replaced before adding, so a repeated result never appends to
                    // old rows.
                    adapter.items= ArrayList()
                    adapter.notifyDataSetChanged()
                    // A null openLoanData leaves the list empty and the subtitle as it was. An
                    // empty list hides the subtitle.
                    it.data?.data?.openLoanData?.let { it->
                        adapter.items.addAll(it)
                        adapter.notifyDataSetChanged()
                        if(it.isEmpty()){
                            binding.tvSubtitle.visibility=View.GONE
                        }

                    }
                }
                ResultState.ERROR -> {
                    loadingPopup.run {
                        if(isShowing){
                            dismiss()
                        }
                    }
                    showFragmentError(it?.errorCode, it?.data?.message)
                }
                ResultState.LOADING -> {
                    loadingPopup.run {
                        if(!isShowing){
                            show()
                        }
                    }
                }
            }

        }
        }
        // source is handed to the refresh listener unchanged.
        binding.swipeRefresh.setOnRefreshListener (OpenLoanRefreshListener (this,source));

        val recyclerView = binding.recyclerView
        recyclerView.adapter = adapter
        // 1. User Experior Screen Name - Open_Loan_Screen
        TordaZa.startScreen("Open_Loan_Screen");

        // 2. Resume the recording if it is not running.
        if (!TordaZa.isRecording())
        {
            TordaZa.resumeRecording();
        }
        // The subtitle shows only for a non-empty loanType. The observer cannot run before this
        // line, since the view lifecycle is not yet started, so an empty result can hide the
        // subtitle again afterwards.
        if(loanType != null && loanType!="") {
            binding.tvSubtitle.visibility = View.VISIBLE
        }
        return binding.root
    }

    /**
     * Shared with the host activity and other fragments that use the same view model.
     */
    val viewModel: LoanListingViewModel by activityViewModels()

    fun getOpenLoanViewModel(): LoanListingViewModel = viewModel
    /**
     * Created once on first use, so show and dismiss always act on the same dialog.
     */
    private val loadingPopup: LoadingDialog by lazy {
        LoadingDialog(activity)
    }

    override fun onEvent(viewIds: Int, data: OpenLoan) {
        when(viewIds){
            R.id.card_loan->{
                // The activity starts the request, so result code 100 reaches the activity's
                // onActivityResult, not this fragment's.
                activity?.startActivityForResult(
                    Intent(context, LoanDetailActivity::class.java).putExtra("loanId",data.loanId).putExtra("amount",data.totalAmountTobeRepaid)
                        .putExtra("email_us_key",loanType)
                        .putExtra("loanDisbursementTimeStamp",data.loanDisbursedTimeStamp),
                    100
                )
            }



        }
    }
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param loanType Loan type, used as the status filter.
         * @param source Source sent with the loan-history request.
         * @return A new instance of fragment OpenLoanFragment.
         */
        @JvmStatic
        fun newInstance(loanType: String?, source: String?) =
                OpenLoanFragment().apply {
                    // Either value may be null; getString then returns null, and the subtitle
                    // stays hidden.
                    arguments = Bundle().apply {
                        putString(ARG_LOAN_TYPE, loanType)
                        putString(ARG_SOURCE, source)
                    }
                }
    }
}
