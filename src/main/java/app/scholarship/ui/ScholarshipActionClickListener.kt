/*
 * Handles clicks on the scholarship apply screen, choosing the response from the action code fixed
 * at construction.
 */
package app.scholarship.ui

import android.content.Intent
import android.view.View
import com.nordavex.app.R
import com.nordavex.app.accounts.ui.AccountsActivity
import com.nordavex.app.network.apicall.Constant

class ScholarshipActionClickListener(
    private val fragment: ScholarshipApplyFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Code 0 opens the accounts screen in quick-add-bank-account mode, and codes 1 and 2 both
        // share the scholarship with the same subject. Any other code moves to the next step.
        when (action) {
            0 -> {
                val i = Intent(fragment.attachedContext, AccountsActivity::class.java)
                i.putExtra("account", Constant.QUICK_ADD_BANK_ACCOUNT)
                fragment.attachedContext?.startActivity(i)
            }
            1 -> fragment.shareScholarship(fragment.getString(R.string.scholarship_subject))
            2 -> fragment.shareScholarship(fragment.getString(R.string.scholarship_subject))
            else -> fragment.goToNextStep()
        }
    }

}
