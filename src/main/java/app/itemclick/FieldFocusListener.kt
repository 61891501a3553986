/*
 * Sends analytics when one of two basic-info fields loses focus, with the constructor's mode
 * choosing which field. The fragment's session manager, binding and context are read at event
 * time, and a null one just skips that report.
 */
package app.itemclick

import android.view.View
import app.analytics2.trackMotherNameFilled
import app.utils.KeyboardUtils

internal class FieldFocusListener(
    private val fragment: SalariedBasicInfoFragment,
    private val mode: Int
) : View.OnFocusChangeListener {
    // mode 0 is the first-name field, any other mode the mother's name field
    override fun onFocusChange(view: View?, state: Boolean) {
        when (mode) {
            0 -> {
                // Gaining focus does nothing; only leaving the field counts as a submit.
                if (!state) {
                    fragment.sessionManager?.trackEvent("eft_basicinfo1_submit_fn")
                }
            }
            else -> {
                if (!state) {
                    val text = fragment.binding?.etMotherName?.text
                    if (!KeyboardUtils.isNullOrEmpty(text.toString())) {
                        fragment.appContext?.let { appContext ->
                            appContext.trackMotherNameFilled(
                                    fragment.fkProfessionTypeId)
                        }
                    }
                    // Sent whether or not the mother's name was filled.
                    fragment.sessionManager?.trackEvent("eft_basicinfo1_submit_mothersname")
                }
            }
        }
    }
}
