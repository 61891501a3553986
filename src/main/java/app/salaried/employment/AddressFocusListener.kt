/*
 * Handles focus on ObreRiaDetailsFragment fields: mode 0 tracks an event when focus leaves, and
 * any other mode, on gaining focus, resets the form and then looks up a matching company.
 */
package app.salaried.employment

import android.view.View

class AddressFocusListener(private val owner: ObreRiaDetailsFragment,
                           private val mode: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, isFocused: Boolean) {
        when(mode){
            0 -> { if (!isFocused) owner.eventHelper?.trackEvent("eft_empinfo1_submit_ofcaddr") }
            else -> {
                if (isFocused) {
                    owner.resetForm()
                    owner.findMatchingCompany()
                }
            }

        }
    }


}
