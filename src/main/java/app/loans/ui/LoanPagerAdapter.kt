/*
 * Builds the loan screen's tab pages from the loan type. When it equals "DIS" ignoring case there
 * are two tabs, a loan request page and an open-loan page. Otherwise there are three tabs: open
 * loans, paid loans and loan requests. getCount, getItem and getPageTitle each repeat the same
 * check, so the count, fragments and titles must be changed together.
 */
package app.loans.ui

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.livedata2.OpenLoanFragment
import app.loanrequest.LoanRequestFragment
import app.velvotec.PaidLoanFragment
import com.nordavex.app.R

@Suppress("DEPRECATION")
class LoanPagerAdapter(private val context: Context?, private val loanType: String?, fm: FragmentManager) : FragmentStatePagerAdapter(fm, 1) {

    override fun getCount(): Int {
        // A null loanType is not equal to "DIS", so it gets three tabs.
        return if (loanType.equals("DIS", ignoreCase = true)) 2 else 3
    }

    override fun getItem(position: Int): Fragment {
        // Positions without a page leave this unset, so returning it throws
        lateinit var fragment: Fragment
        if (loanType.equals("DIS", ignoreCase = true)) {
            if (position == 0) {
                fragment = LoanRequestFragment.newInstance(loanType)
            } else if (position == 1) {
                // Same fragment class as tab 0 of the three-tab layout, but given "emailus"
                // instead of "activity".
                fragment = OpenLoanFragment.newInstance(loanType, "emailus")
            }
        } else {
            when (position) {
                0 -> fragment = OpenLoanFragment.newInstance(loanType, "activity")
                1 -> fragment = PaidLoanFragment()
                2 -> fragment = LoanRequestFragment.newInstance(loanType)
            }
        }
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        if (loanType.equals("DIS", ignoreCase = true)) {
            if (position == 0) {
                return context?.getString(R.string.activity_loan_request_loan_tab)
            } else if (position == 1) {
                return context?.getString(R.string.disbursed_loans)
            }
        } else {
            if (position == 0) {
                return context?.getString(R.string.activity_open_loan_tab)
            } else if (position == 1) {
                return context?.getString(R.string.paid_loans)
            } else if (position == 2) {
                return context?.getString(R.string.activity_loan_request_loan_tab)
            }
        }
        // Positions past the tab count get no title, and a null context also makes the branches
        // above return null.
        return null
    }
}
