/*
 * Serves as one touch listener for four screens. It picks the behaviour by kind and casts target
 * to that screen's type, so a kind that does not match its target throws ClassCastException. Every
 * branch returns false, so the touched view still handles the event itself.
 */
package app.disbursement.callbacks

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.credit.CreditListFragment
import app.credit.StudentCreditAboutGradeFragment
import app.credit.StudentCreditDifferentDegreeFragment
import app.utils.KeyboardUtils
import com.nordavex.app.disbursement.ui.OtpDisbursalActivity

/**
 * Touch listener shared by OtpDisbursalActivity, StudentCreditAboutGradeFragment,
 * StudentCreditDifferentDegreeFragment and CreditListFragment.
 */
class OtpTouchListener(
    private val target: Any,
    private val kind: Int
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (kind) {
            0 -> {
                // OtpDisbursalActivity
                val activity = target as OtpDisbursalActivity
                // Calls setupKeyboard on every touch event, including move and up events as well
                // as the initial down.
                activity.setupKeyboard()
                return false
            }
            1 -> {
                // StudentCreditAboutGradeFragment: hide keyboard on move/scroll
                val fragment = target as StudentCreditAboutGradeFragment
                val activity = fragment.activity
                // Only move events hide the keyboard, and only while an input is accepting text.
                // The !! operators throw if the fragment is detached or the view is null.
                if(event?.action == MotionEvent.ACTION_MOVE) {
                    val inputMethodManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if(inputMethodManager.isAcceptingText){
                        inputMethodManager.hideSoftInputFromWindow(v!!.windowToken, 0)
                    }
                }
                return false
            }
            2 -> {
                // StudentCreditDifferentDegreeFragment: hide keyboard on move/scroll
                val fragment = target as StudentCreditDifferentDegreeFragment
                val activity = fragment.activity
                // Same move-only rule as the grade fragment, with the same throws on a detached
                // fragment or a null view.
                if(event?.action == MotionEvent.ACTION_MOVE) {
                    val inputMethodManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    if(inputMethodManager.isAcceptingText){
                        inputMethodManager.hideSoftInputFromWindow(v!!.windowToken, 0)
                    }
                }
                return false
            }
            else -> {
                // CreditListFragment: hide keyboard
                val fragment = target as CreditListFragment
                // Any kind other than 0, 1 or 2 lands here, and it hides the keyboard for
                // startMonthInput on every touch event.
                KeyboardUtils.hideKeyboardFor(fragment.startMonthInput, fragment.activity)
                return false
            }
        }
    }
}
