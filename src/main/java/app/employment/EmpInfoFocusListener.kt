/*
 * Focus listener for the work-details fragment whose behaviour is picked by type. Both branches
 * act only when the field loses focus.
 */
package app.employment

import android.view.View
import app.analytics2.trackCompanyNameFilled
import app.utils.ValidationUtils

class EmpInfoFocusListener(val owner: SalariedEmpCashWorkFragment, val type: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(
        v: View?,
        hasFocus: Boolean
    ) {
        when (type) {
            0 -> {
                if (!hasFocus) {
                    val text = owner.binding?.cityInput?.text
                    // Type 0 logs the company-name event only if cityInput holds text, and only
                    // when a profession type id is set.
                    if (ValidationUtils.isNotEmpty(text.toString())) {
                        owner.context?.let { activity ->
                            owner.professionTypeId?.let { activity.trackCompanyNameFilled(it) }
                        }
                    }
                }
            }
            else -> {
                if (!hasFocus) {
                    // Any other type logs the office-address event on every blur.
                    owner.sessionHelper?.trackEvent("eft_empinfo1_submit_ofcaddr")
                }
            }
        }
    }
}
