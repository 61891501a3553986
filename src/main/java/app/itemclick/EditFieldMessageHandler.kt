/*
 * When a message arrives and the permanent pin adapter exists, it starts a non-correspondence pin
 * code lookup for the text in the second dropdown.
 */
package app.itemclick

import android.os.Handler
import android.os.Message

class EditFieldMessageHandler(private val owner: AddressInfoFragment) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (owner.permanentPinAdapter != null) {
            val visibleText = owner.binding?.dropdownTwo?.text
            if (visibleText.toString().isNotEmpty()) {
                owner.isCorrespondenceSearch = false
                owner.loadPinCodes(owner.binding?.dropdownTwo?.text.toString())
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false
    }
}
