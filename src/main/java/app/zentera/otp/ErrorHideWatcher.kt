/*
 * Hides the fragment's textView on every text change. INVISIBLE keeps the view's layout space, so
 * surrounding views do not shift while the user types.
 */
package app.zentera.otp

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.nordavex.app.vkyc.VerifyOTPFragment

class ErrorHideWatcher(private val fragment: VerifyOTPFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        fragment.binding.textView.visibility = View.INVISIBLE
    }

    override fun afterTextChanged(s: Editable?) {}
}
