/*
 * Click handler for AccountsActivity whose action is fixed by mode at construction.
 */
package analytics

import android.content.Intent
import android.view.View
import com.nordavex.app.accounts.ui.AccountsActivity
import com.nordavex.app.accounts.ui.AddNewAccountActivity
import com.nordavex.app.home.landing.LandingActivity

// mode 0 opens the add-account screen, any other mode returns to the landing screen
class AccountsAddClickListener(private val fragment: AccountsActivity, private val mode: Int) : View.OnClickListener {

	override fun onClick(v: View?) {
		when (mode) {
			0 -> {
				val intent = Intent(fragment, AddNewAccountActivity::class.java)
				intent.putExtra("is_onb", false)
				// Request code 100 lets AccountsActivity recognise this screen's result when it
				// returns.
				fragment.startActivityForResult(intent, 100)
			}
			else -> {
				val intent = Intent(fragment, LandingActivity::class.java)
				fragment.startActivity(intent)
				// This closes this activity and those below it in the task, so back does not
				// return here.
				fragment.finishAffinity()
			}
		}
	}

}
