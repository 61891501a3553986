/*
 * Reports analytics when one of two employment form fields loses focus, with caseIndex choosing
 * the field: 0 is the take-home salary input, read from binding.phoneEditText, and any other value
 * is the company name input, read from binding.categoryDropdown. Each call reads the owner
 * fragment's binding, activity and professionTypeId afresh, so the listener keeps no state of its
 * own.
 */
package app.salaried.employment

import android.view.View
import app.analytics2.trackCompanyNameFilled
import app.analytics2.trackHomeSalaryFilled
import app.utils.KeyboardUtils

// Employment form field focus listener — tracks screen events + take-home salary and company name entries.
class EmploymentFieldFocusListener(
    val owner: ObreRiaYesFragment,
    val caseIndex: Int
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (caseIndex) {
            0 -> {
                // take-home salary field lost focus — tracks completion
                if (!hasFocus) {
                    // This screen event fires on every blur, even with an empty field. The salary
                    // text is sent only when it is non-empty and both activity and
                    // professionTypeId are set.
                    owner.screenHelper?.trackEvent("eft_empinfo2_submit_takehomesal")
                    val text = owner.binding?.phoneEditText?.text
                    if (!KeyboardUtils.isNullOrEmpty(text.toString())) {
                        val f = owner.activity
                        if (f != null) {
                            val q = owner.professionTypeId
                            if (q != null) {
                                val salary = owner.binding?.phoneEditText?.text.toString()
                                f.trackHomeSalaryFilled(salary, q)
                            }
                        }
                    }
                }
            }
            else -> {
                // company name field lost focus — tracks company filled + screen helper
                if (!hasFocus) {
                    val text = owner.binding?.categoryDropdown?.text
                    if (!KeyboardUtils.isNullOrEmpty(text.toString())) {
                        val f = owner.activity
                        if (f != null) {
                            val q = owner.professionTypeId
                            if (q != null) {
                                f.trackCompanyNameFilled(q)
                            }
                        }
                    }
                    // In this branch the screen event comes after the company check, so it fires
                    // on every blur whatever the field holds.
                    owner.screenHelper?.trackEvent("eft_empinfo1_submit_compname")
                }
            }
        }
    }
}
