/*
 * Handles the keyboard Done action for four screens chosen by mode. fragment is cast to that
 * mode's screen type, so a mismatched pair throws ClassCastException.
 */
package analytics

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.analytics2.trackBankAccountSubmit
import app.utils.KeyboardUtils
import college.College
import com.nordavex.app.accounts.ui.AddNewAccountActivity
import com.nordavex.app.creditlimitincrease.ui.fragment.PocketMoneyFragment
import com.nordavex.app.student.activity.StudentInfoSeachCollegeNameActivity
import com.nordavex.app.userprofile.ui.VerifyOtpActivity

// mode selects the screen held in fragment: 0 add account, 1 pocket money, 2 college search, otherwise OTP verification
class FormEditorActionListener(private val fragment: Any, private val mode: Int) : TextView.OnEditorActionListener {

	/**
	 * This is per-listener state, so the wallet observer is registered at most once per listener.
	 */
	private var walletResultObserved = false

	override fun onEditorAction(p0: TextView?, actionId: Int, p2: KeyEvent?): Boolean {

		return when (mode) {
			0 -> {
				fragment as AddNewAccountActivity
				if(actionId== EditorInfo.IME_ACTION_DONE){
					// A submit needs fieldThree to be non-empty and isAccountInputValid to pass.
					// The analytics event is sent before the request.
					if (!fragment.binding.fieldThree.text.isNullOrEmpty() && fragment.isAccountInputValid()){
						trackBankAccountSubmit(fragment)
						fragment.submitBankAccount()
						// The observer is tied to the screen's lifecycle and attached only after
						// the first submit. Later submits reuse it rather than stacking duplicate
						// handlers.
						if (!walletResultObserved) {
							walletResultObserved = true
							fragment.getAccountViewModel().walletResult.observe(fragment, AddNewAccountActivity.ResultObserver(AddBankAccountResultHandler(fragment)))
						}
					}
				}
				// Returning false lets the default Done handling continue.
				false
			}
			1 -> {
				fragment as PocketMoneyFragment
				if(actionId==EditorInfo.IME_ACTION_DONE){
					fragment.validateAndProceed()
				}
				false
			}
			2 -> {
				fragment as StudentInfoSeachCollegeNameActivity
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					KeyboardUtils.hideKeyboard(fragment)
					// with no search results, the typed name is returned as the chosen college
					if ((fragment.collegeData == null || fragment.collegeData.getRaws().data.collegeList == null || fragment.collegeData.getRaws().data.collegeList.size <= 0) && CommonUtils.getTextLength(fragment.searchInput) > 0) {
						val college = College()
						val collegeName = fragment.searchInput.text.toString()
						college.collegeName = collegeName
						val intent = Intent()
						intent.putExtra("collegeList", college)
						fragment.setResult(Activity.RESULT_OK, intent)
						fragment.finish()
					}
					// Only this mode consumes Done, even when no result is returned.
					true
				} else false
			}
			else -> {
				fragment as VerifyOtpActivity
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					// Only a 6-character OTP goes further, and otpSubmitted lets this path run
					// once.
					if((fragment.binding?.otpInput?.text.toString().length == 6) && !fragment.otpSubmitted) {
						fragment.otpSubmitted = true
						// If the OTP was already auto-submitted, the flag is still set but no
						// second submit call is made.
						if (!(fragment.otpAutoSubmitted)) {
							fragment.submitOtp(fragment.binding?.otpInput?.text.toString())
						}
					}
				}
				false
			}
		}
	}

}
