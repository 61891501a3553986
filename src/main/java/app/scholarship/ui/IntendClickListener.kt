/*
 * Click handler for ScholarshipProcessFragment whose behaviour is fixed by action. Action 0 shares
 * the scholarship using the scholarship_subject string, and 1 finishes the host activity. Any
 * other value opens AccountsActivity with the account section extra.
 */
package app.scholarship.ui

import android.content.Intent
import android.view.View
import com.nordavex.app.R
import com.nordavex.app.accounts.ui.AccountsActivity
import com.nordavex.app.network.apicall.Constant

class IntendClickListener(
    private val host: ScholarshipProcessFragment,
    private val action: Int
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                host.apply { shareScholarship(getString(R.string.scholarship_subject)) }
            }
            1 -> {
                host.finishHostActivity()
            }
            else -> {
                // When mContext is null the click does nothing.
                host.mContext?.startActivity(
                    Intent(host.mContext, AccountsActivity::class.java)
                        .putExtra("account", Constant.accountSection)
                )
            }
        }
    }
}
