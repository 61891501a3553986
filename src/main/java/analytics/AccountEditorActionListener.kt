package analytics

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.nordavex.app.accounts.ui.AddNewAccountActivity
import com.nordavex.app.userprofile.ui.UpdatePasswordActivity
import ralribex.EmailVerificationDialog

// mode selects the screen held in fragment: 0 add account, 1 email verification, otherwise password update
class AccountEditorActionListener(private val fragment: Any, private val mode: Int) : TextView.OnEditorActionListener {

	private var ifscObserverAdded = false


	override fun onEditorAction(p0: TextView?, actionId: Int, p2: KeyEvent?): Boolean {

		// fragment is cast to the screen type for the mode; a mismatch throws ClassCastException.
		return when (mode) {
			0 -> {
				fragment as AddNewAccountActivity
				if(actionId== EditorInfo.IME_ACTION_DONE){
					// Adds only when titleView is empty and the form validates.
					if (fragment.binding.tvBankInfo.text.toString().isEmpty() && fragment.isIfscInputValid()){
						fragment.fetchIfscDetails()
						// The result observer is tied to this screen's lifecycle and attached
						// after the first add request starts; later presses reuse it.
						if (!ifscObserverAdded) {
							ifscObserverAdded = true
							fragment.getAccountViewModel().ifscCodeResult.observe(fragment, AddNewAccountActivity.ResultObserver(IfscFetchResultHandler(fragment)))
						}
					}
				}
				false
			}
			1 -> {
				fragment as EmailVerificationDialog
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					fragment.binding?.etEmail?.clearFocus()
					if (fragment.validateEmail()) {
						fragment.checkUniqueEmail(fragment.binding?.etEmail?.text.toString())
						fragment.helper?.trackEvent("eft_emailverify_click_changeemailsubmit")
					}
					// True consumes Done here; other modes return false so the default editor
					// action still runs.
					true
				}else false
			}
			else -> {
				fragment as UpdatePasswordActivity
				if(actionId==EditorInfo.IME_ACTION_DONE){
					fragment.validateAndChangePassword()
				}
				false
			}
		}
	}

}
