/*
 * Sends radio-group check changes to one of six fragments, chosen by the type given when the
 * listener is built. Types 0 to 4 each have their own fragment, and any other value goes to
 * StudentCreditAboutGradeFragment. The fragment passed in must be of the class matching its type,
 * or the cast throws ClassCastException. Branches either hand the checked id to the fragment or
 * its view model, or switch the fragment's views directly.
 */
package app.bottomsheet

import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import app.credit.StudentCreditAboutGradeFragment
import app.scholarship.ui.EducationDetailsFragment
import app.scholarship.ui.ScholarshipDetailsFragment
import com.nordavex.app.R
import com.nordavex.app.creditlimitincrease.ui.fragment.LaptopFragment
import com.nordavex.app.selfemploymentchange.ui.SelfEmploymentChangeFragment

class RadioSelectionListener(private val fragment: Fragment, private val type: Int) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (type) {
            0 -> (fragment as NeedHelpBottomSheet).apply {
                // ContactShareClickListener reads this id when it saves the mother contact.
                selectedMotherId = checkedId
            }
            4 -> (fragment as SelfEmploymentChangeFragment).run {
                // Reads the group's current checked id rather than checkedId. Cash and bank both
                // give true, and any other id gives false, including -1 when the group is cleared.
                val checkRadioButton: Int = group!!.checkedRadioButtonId
                when (checkRadioButton) {
                    R.id.rb_cash -> viewModel.setEventValue(true)
                    R.id.rb_bank -> viewModel.setEventValue(true)
                    else -> viewModel.setEventValue(false)
                }
            }
            1 -> (fragment as LaptopFragment).run {
                when (checkedId) {
                    R.id.rb_no -> {
                        viewModel.setLaptopStatus(false)
                        // The rootLayout visibility follows the laptop answer: hidden for no,
                        // shown for yes. Other ids change nothing.
                        binding.rootLayout.visibility = View.GONE
                    }
                    R.id.rb_yes -> {
                        viewModel.setLaptopStatus(true)
                        binding.rootLayout.visibility = View.VISIBLE
                    }
                }
            }
            3 -> (fragment as ScholarshipDetailsFragment).apply {
                updateUploadVisibility(checkedId)
            }
            2 -> (fragment as EducationDetailsFragment).apply {
                binding?.apply {
                    // Any grading-system change reveals sections two and four and clears the
                    // address error before the choice is handed on.
                    sectionTwo.visibility = View.VISIBLE
                    sectionFour.visibility = View.VISIBLE
                    addressLayout.error = ""
                }
                onGradingSystemSelected(checkedId)
            }
            else -> (fragment as StudentCreditAboutGradeFragment).apply {
                // The checked button's position in the group decides the mode: index 0 is CGPA and
                // index 1 is percentage.
                val radioButton = group!!.findViewById<View>(checkedId)
                val widgetId: Int = group.indexOfChild(radioButton)
                // Only a button pressed at the moment of the change updates anything. A check made
                // in code without a touch leaves mode and the layouts as they were.
                if (radioButton!!.isPressed) {
                    // mode takes the raw child index. For example, a third child sets mode to 2
                    // but changes no visibility, because only indexes 0 and 1 have branches.
                    mode = widgetId
                    if (widgetId == 0) {
                        //cgpa mode is selected
                        averagePercentView.visibility = View.INVISIBLE
                        percentLayout.visibility = View.INVISIBLE
                        cgpaLayout.visibility = View.VISIBLE
                        currentCgpaLayout.visibility = View.VISIBLE
                        cgpaErrorView.visibility = View.VISIBLE
                        // INVISIBLE rather than GONE keeps the hidden views' space, so the layout
                        // does not shift between modes.
                        percentErrorView.visibility = View.INVISIBLE

                    } else if (widgetId == 1) {
                        //percentage mode is selected
                        percentLayout.visibility = View.VISIBLE
                        averagePercentView.visibility = View.VISIBLE
                        cgpaLayout.visibility = View.INVISIBLE
                        currentCgpaLayout.visibility = View.INVISIBLE
                        cgpaErrorView.visibility = View.INVISIBLE
                        percentErrorView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
