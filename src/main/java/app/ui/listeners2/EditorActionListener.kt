/*
 * One listener class serves six screens: type chooses the class that target is cast to and how a
 * keyboard action is handled. Types 0 to 2 react to Done by validating or by pressing an enabled
 * send OTP button, then return false. Types 3 to 5 return true when they handle their action.
 * Every type other than 0 to 4 falls to DegreeDetailsFragment, so a target that does not match its
 * type fails at the cast.
 */
package app.ui.listeners2

import analytics.CommonUtils
import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.utils.KeyboardUtils
import com.nordavex.app.creditlimitincrease.ui.fragment.LaptopFragment
import com.nordavex.app.dorlaDex.presentation.ui.fragment.DorlaDexLoginFragment
import com.nordavex.app.loginandregistration.presentation.ui.fragments.MobileLoginFragment
import com.nordavex.app.student.activity.StudentInfoSeachDegreeNameActivity
import degreename.DegreeNameModel
import app.student.form.DegreeDetailsFragment
import app.credit.DegreeTypeFragment

// type selects the screen whose editor action is handled
class EditorActionListener(val target: Any, val type: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        when (type) {
            0 -> with(target as LaptopFragment) {
                if (actionId == EditorInfo.IME_ACTION_DONE) validateLaptop()
                // Returning false leaves the editor's default handling of the action in place.
                return false
            }
            1 -> with(target as DorlaDexLoginFragment) {
                // Done does nothing until the send OTP button is enabled.
                if (actionId == EditorInfo.IME_ACTION_DONE && binding.sendOtpButton.isEnabled) binding.sendOtpButton.performClick()
                return false
            }
            2 -> with(target as MobileLoginFragment) {
                if (actionId == EditorInfo.IME_ACTION_DONE && binding.sendOtpButton.isEnabled) binding.sendOtpButton.performClick()
                return false
            }
            3 -> with(target as StudentInfoSeachDegreeNameActivity) {
                when {
                    // Done is consumed here even when no result is returned.
                    actionId == EditorInfo.IME_ACTION_DONE -> {
                        KeyboardUtils.hideKeyboard(this)
                        // Typed text becomes the result only when there is no degree list or it is
                        // empty. For example, with no matches and non-empty text, a new
                        // DegreeNameModel holding that text is returned with RESULT_OK and the
                        // screen closes.
                        if (degreeData == null || degreeData!!.raws.dataset.degree == null || degreeData!!.raws.dataset.degree!!.size <= 0) {
                            // With empty input the keyboard is hidden and the screen stays open.
                            if (CommonUtils.getTextLength(searchInput) > 0) {
                                val degree = DegreeNameModel().apply {
                                    degreeName = searchInput.text.toString()
                                }
                                val intent = Intent()
                                intent.putExtra("degree", degree)
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }
                        }
                        return true
                    }
                    else -> return false
                }
            }
            4 -> with(target as DegreeTypeFragment) {
                when (actionId) {
                    // Next only hides the keyboard; returning true consumes the action, so the
                    // editor does not carry out its own Next handling.
                    EditorInfo.IME_ACTION_NEXT -> {
                        KeyboardUtils.hideKeyboard(activity)
                        return true
                    }
                    else -> return false
                }
            }
            else -> with(target as DegreeDetailsFragment) {
                // Same as type 4: Next hides the keyboard and is consumed, and every other action
                // is passed on.
                when (actionId) {
                    EditorInfo.IME_ACTION_NEXT -> {
                        KeyboardUtils.hideKeyboard(activity)
                        return true
                    }
                    else -> return false
                }
            }
        }
    }
}
