package analytics

import com.nordavex.app.accounts.ui.AddNewAccountActivity

/** Clears the errors of the account fields once an edit has been made (run delayed). */
class ClearAccountErrorsCallback(private val activity: AddNewAccountActivity) : () -> Unit {
    override fun invoke() {
        with(activity.binding) {
            fieldOne.error = null
            fieldTwo.error = null
            fieldThree.error = null
        }
    }
}
