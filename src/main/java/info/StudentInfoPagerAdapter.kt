package info

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.student.form.AddressFragment
import app.student.form.DegreeDetailsFragment
import app.student.form.StudentCollegeFragment
import app.student.form.StudentIdFragment

/**
 * The four pages of StudentsInfoActivity, in the order its page listener notifies them: college,
 * college start and graduation dates, degree type, ID card.
 */
class StudentInfoPagerAdapter(val context: Context, fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> StudentCollegeFragment()
        1 -> AddressFragment()
        2 -> DegreeDetailsFragment()
        else -> StudentIdFragment()
    }

    override fun getCount(): Int = 4
}
