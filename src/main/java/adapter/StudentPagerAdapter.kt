package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.credit.CreditListFragment
import app.credit.StudentCreditDifferentDegreeFragment
import app.credit.StudentIdCardFragment
import app.credit.StudentMarksheetFragment

/**
 * The four pages of the same-college, different-degree credit check
 * (StudentsCreditCheckActivitySameCollegeDifferentDegree), in the order its page listener
 * notifies them: dates, degree type, ID card, marksheet.
 */
class StudentPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, 0) {

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> CreditListFragment()
        1 -> StudentCreditDifferentDegreeFragment()
        2 -> StudentIdCardFragment()
        else -> StudentMarksheetFragment()
    }

    override fun getCount(): Int = 4
}
