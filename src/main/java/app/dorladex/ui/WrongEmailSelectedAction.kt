/*
 * On a true flag, stops the fragment's progress display and shows a short toast saying the wrong
 * email was selected, while false does nothing.
 */
package app.dorladex.ui

import android.widget.Toast
import com.nordavex.app.R
import com.nordavex.app.dorlaDex.presentation.ui.fragment.DorlaDexFragment

class WrongEmailSelectedAction(
    private val fragment: DorlaDexFragment
) {
    operator fun invoke(isWrongEmail: Boolean) {
        if (isWrongEmail) {
            fragment.showProgress(false)
            Toast.makeText(fragment.activity, fragment.getString(R.string.duplicate_kyc_wrong_email_selected), Toast.LENGTH_SHORT).show()
        }
    }
}
