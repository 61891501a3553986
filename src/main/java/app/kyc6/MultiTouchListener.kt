/*
 * Routes touches to one of several screen-specific behaviours chosen by an integer code, casting
 * the stored delegate to the screen class that code expects. Codes 0, 1, 2 and 3 hide popups or
 * the soft keyboard, and code 4 opens a menu of reasons. All five return false, so the touch still
 * reaches the view's own handling. Any other code passes the delegate, view and event to a_2.a and
 * returns its result.
 */
package app.kyc6

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.PopupMenu
import app.credit.CollegeFormFragment
import app.credit.StudentCreditCollegeFragment
import app.listeners2.PersonalInfoFragment
import app.location.permission.DelegatingCallback
import app.utils.KeyboardUtils
import com.nordavex.app.salaried.ui.WorkingFullTimeActivity
import com.nordavex.app.userprofile.ui.ChangeMobileNumberActivity
import com.tordaza.services.dispatch.a_2

/**
 * handlerType must match the real class of delegate, or the cast in its branch throws
 * ClassCastException on the first touch.
 */
class MultiTouchListener(
    val delegate: Any, // Object the selected handler works on
    val handlerType: Int
) : View.OnTouchListener {

    companion object {
        private const val TYPE_WFT_ACTIVITY_PINCODE_HIDE = 0
        private const val TYPE_COLLEGE_FORM_KEYBOARD = 1
        private const val TYPE_STUDENT_CREDIT_KEYBOARD = 2
        private const val TYPE_PERSONAL_INFO_HIDE_POPUP = 3
        private const val TYPE_CHANGE_MOBILE_REASON_POPUP = 4
    }

    /**
     * Runs for every event of a gesture, so branches without an action check repeat their work on
     * each down, move and up.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {

        return when (handlerType) {

            TYPE_WFT_ACTIVITY_PINCODE_HIDE -> {
                val activity = delegate as WorkingFullTimeActivity
                activity.pincodePopup.visibility = View.GONE
                KeyboardUtils.hideKeyboard(activity)
                false
            }

            TYPE_COLLEGE_FORM_KEYBOARD -> {
                val fragment = delegate as CollegeFormFragment
                // The v!! throws if the framework passes a null view.
                KeyboardUtils.hideKeyboardFor(v!!, fragment.activity)
                false
            }

            TYPE_STUDENT_CREDIT_KEYBOARD -> {
                val fragment = delegate as StudentCreditCollegeFragment
                // Hide the soft keyboard while the user drags
                if (event != null && event.action == MotionEvent.ACTION_MOVE) {
                    val inputMethodManager = fragment.requireActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Hides the keyboard only when an editor is currently taking text input.
                    if (inputMethodManager.isAcceptingText) {
                        inputMethodManager.hideSoftInputFromWindow(v!!.windowToken, 0)
                    }
                }
                false
            }

            TYPE_PERSONAL_INFO_HIDE_POPUP -> {
                val fragment = delegate as PersonalInfoFragment
                fragment.popupLayout.visibility = View.GONE
                fragment.genderPopupLayout.visibility = View.GONE
                false
            }

            TYPE_CHANGE_MOBILE_REASON_POPUP -> {
                val activity = delegate as ChangeMobileNumberActivity
                // Show the list of reasons as a popup anchored to the touched view
                if (event!!.action == MotionEvent.ACTION_DOWN) {
                    val reasonsPopup = PopupMenu(activity, v!!, 0)
                    // A null reason list becomes empty, giving an empty menu instead of a failure.
                    for (reason in activity.changeMobileViewModel.addresses.orEmpty()) {
                        reasonsPopup.menu.add(reason.value)
                    }
                    // Item clicks are passed to a DelegatingCallback wrapping the activity.
                    reasonsPopup.setOnMenuItemClickListener(DelegatingCallback(activity))
                    reasonsPopup.show()
                }
                false
            }

            else -> a_2.a(delegate as a_2, v, event)
        }
    }
}
