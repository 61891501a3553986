package analytics

import android.content.Intent
import android.view.View
import com.nordavex.app.accounts.ui.AccountsActivity
import com.nordavex.app.norravia.ui.loanlisting.LoanListingActivity

// mode 0 opens the loan listing, any other mode closes the screen
class AccountsNavClickListener(private val fragment: AccountsActivity, private val mode: Int) : View.OnClickListener {

	override fun onClick(v: View?) {
		when (mode) {
			0 -> {
				// Starts the loan listing on top without finishing, so back returns to this
				// screen.
				val intent = Intent(fragment, LoanListingActivity::class.java)
				fragment.startActivity(intent)
			}
			else -> fragment.finish()
		}
	}

}
