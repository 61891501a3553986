package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.credit.CreditCheckFragment
import app.credit.DegreeTypeFragment
import app.credit.StudentCreditAboutGradeFragment
import app.credit.StudentCreditCollegeFragment
import app.credit.StudentCreditIdFragment
import app.credit.StudentCreditCheckMarksheetFragment

/**
 * The six pages of the different-college credit check (StudentsCreditCheckDifferentCollegeActivity),
 * one per step dot, in the order its page listener notifies them: college, dates, degree type,
 * grades, ID card, marksheet.
 */
class StudentCreditPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, 0) {

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> StudentCreditCollegeFragment()
        1 -> CreditCheckFragment()
        2 -> DegreeTypeFragment()
        3 -> StudentCreditAboutGradeFragment()
        4 -> StudentCreditIdFragment()
        else -> StudentCreditCheckMarksheetFragment()
    }

    override fun getCount(): Int = 6
}
