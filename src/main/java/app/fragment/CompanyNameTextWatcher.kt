package app.fragment

import android.text.Editable
import android.text.TextWatcher

class CompanyNameTextWatcher(private val fragment: OtpFragment): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // remove the previous user input resultant messages in the queue

        if(s!=null){
            // Searches start at three characters; dropping pending message 100 before reposting
            // means only one fires, 300 ms after the last edit.
            if(s.length >= 3) {
                fragment.handler?.removeMessages(100)

                // send new message to the handler after a 300ms delay
                fragment.handler?.sendEmptyMessageDelayed(100, 300)
            }
        }

        // Any edit clears the chosen district and state and their helper and error text, even
        // below three characters.
        fragment.districtName = null
        fragment.stateName = null

        fragment.binding.stateLayout.isHelperTextEnabled = false
        fragment.binding.stateLayout.isErrorEnabled = false
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
