package app.salaried.employment

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.Fragment

/**
 * Office-pincode watcher of ObreRiaYesFragment and ObreRiaDetailsFragment. Every edit turns off
 * the field's helper and error (and drops the city and state found for the old pincode); text of
 * three or more characters reschedules the fragment's pincode search, so the search
 * (FragmentMessageHandler) runs once, the debounce delay after the last such edit.
 */
class PincodeSearchWatcher(private val fragment: Fragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (val f = fragment) {
            is ObreRiaYesFragment -> {
                if (s != null && s.length >= 3) {
                    f.handler?.removeMessages(0)
                    f.handler?.sendEmptyMessageDelayed(0, f.searchDelayMillis)
                }
                f.binding?.amountLayout?.isHelperTextEnabled = false
                f.binding?.amountLayout?.isErrorEnabled = false
            }
            is ObreRiaDetailsFragment -> {
                if (s != null && s.length >= 3) {
                    f.handler.removeMessages(0)
                    f.handler.sendEmptyMessageDelayed(0, f.debounceDelay)
                }
                f.officeCity = null
                f.officeState = null
                f.binding?.officePincodeLayout?.isHelperTextEnabled = false
                f.binding?.officePincodeLayout?.isErrorEnabled = false
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
