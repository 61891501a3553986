/*
 * Focus listener for the employment form, with behaviour chosen by mode. In mode 0, gaining focus
 * clears the industry input and searches for a matching company. Any other mode logs an analytics
 * event when focus is lost.
 */
package app.fragments

import android.view.View

class FocusChangeListener(
    private val fragment: SalariedInBankEmploymentFragment,
    private val mode: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (mode) {
            0 -> {
                fragment.apply {
                    if (hasFocus) {
                        clearIndustryInput()
                        findMatchingCompany()
                    }
                }
            }

            else -> {
                fragment.apply {
                    if (hasFocus.not()) {
                        analytics?.trackEvent("eft_empinfo1_submit_ofcaddr")
                    }
                }
            }
        }
    }
}
