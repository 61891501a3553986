/*
 * Handler callback that submits the typed office pincode to the view model. It attaches one
 * observer to the pincode result and passes matches to DetailsResultHandler with the pincode
 * adapter.
 */
package app.fragments

import android.os.Handler
import android.os.Message
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class FragmentMessageHandler(private val fragment: SalariedInBankEmploymentFragment) : Handler.Callback {

    private var observedOwner: LifecycleOwner? = null

    override fun handleMessage(msg: Message): Boolean {
        val pinCode = fragment.binding?.officePincode?.text.toString()
        if (fragment.view != null) {
            fragment.pinCodeAdapter2?.let { adapter ->
                fragment.industryViewModel?.submitPinCode(pinCode)
                val result = fragment.industryViewModel?.pinCodeResult
                // Tracking the owner stops observers stacking up on repeated messages, while a
                // recreated view still gets a fresh observer.
                if (result != null && observedOwner !== fragment.viewLifecycleOwner) {
                    result.observe(fragment.viewLifecycleOwner,Observer(DetailsResultHandler(adapter,fragment)))
                    observedOwner = fragment.viewLifecycleOwner
                }
            }
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false
    }
}
