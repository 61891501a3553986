/*
 * Handles toolbar taps on the education details page: action 0 returns to the previous page and
 * hides the keyboard, and any other action opens the grading popup if one exists.
 */
package app.scholarship.ui

import android.view.View
import app.utils.KeyboardUtils

class ToolbarClickListener(private val fragment: EducationDetailsFragment, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                        fragment.listener?.goToPreviousPage()
                        KeyboardUtils.hideKeyboard(fragment.activity)
                    }
            else -> {
                fragment.gradingPopup?.show()
            }
        }
    }
}
