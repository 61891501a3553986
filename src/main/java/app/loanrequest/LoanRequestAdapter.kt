/*
 * Binds ApprovedLoan items into item_requested_loan cards. showNeedHelp picks the header button
 * label, and a tap anywhere on the card clicks that button, which passes the loan to
 * raiseIssueListener. For loanType "DIS", compared ignoring case, the description is the disbursal
 * timestamp reformatted as hour and minute. Other types get an empty description. Callers replace
 * loans from outside and must then call notifyDataSetChanged.
 */
package app.loanrequest

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MaterialCardBinding2
import app.dates.LoanDateFormats
import app.loan3.ApprovedLoan
import com.nordavex.app.R
import java.util.Calendar

class LoanRequestAdapter(
    val loanType: String?,
    private val showNeedHelp: Boolean,
    val raiseIssueListener: LoanClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    /**
     * Set in onCreateViewHolder, so reading it before the first row is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context : Context
    var loans = arrayListOf<ApprovedLoan>()

    inner class LoanRequestViewHolder(val binding : MaterialCardBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as LoanRequestViewHolder){
            binding.setViewModel(loans[position])
            if (showNeedHelp)
                binding.headerBinding.button.text = binding.headerBinding.button.resources.getString(R.string.need_help_small)
            else
                binding.headerBinding.button.text = binding.headerBinding.button.resources.getString(R.string.raise_an_issue)
            // The card and the button share one handler, so both report the same loan.
            binding.cardView.setOnClickListener { binding.headerBinding.button.performClick() }
            // Disbursed loans show the disbursal time of day
            if (loanType.equals("DIS",true))
                // A parse failure clears the description.
                try {
                    val loanDate = LoanDateFormats
                        .timestampFormat
                        .parse(loans[position].loanDisbursedFullTimestamp)
                    // If parse returns null, the Calendar keeps the current time, so the row shows
                    // the current hour and minute instead of the disbursal time.
                    binding.setDescription(Calendar.getInstance().run {
                        if (loanDate!=null)
                            time = loanDate
                        LoanDateFormats.hourMinFormat
                            .format(time)
                    })
                }catch (e : Exception){ binding.setDescription("") }
            else binding.setDescription("")
            binding.headerBinding.button.setOnClickListener {
                // The lambda reads loans[position] at click time, using the position captured at
                // bind time.
                raiseIssueListener.onLoanClick(loans[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val binding = DataBindingUtil.inflate<MaterialCardBinding2>(
            LayoutInflater.from(parent.context), R.layout.item_requested_loan, parent,false
        )
        return LoanRequestViewHolder(binding)
    }

    override fun getItemCount() = loans.size

    interface LoanClickListener{
        fun onLoanClick(approvedLoan: ApprovedLoan)
    }

}
