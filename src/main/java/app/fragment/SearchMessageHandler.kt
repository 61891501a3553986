/*
 * Handler callback that, on any message and only while the fragment has a view, submits the state
 * input text as a pin code lookup and observes the result with a fresh DetailsResponseHandler.
 */
package app.fragment

import android.os.Handler
import android.os.Message

class SearchMessageHandler(private val fragment: OtpFragment) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        val query: String = fragment.binding.stateInput.text.toString()
        if (fragment.view != null) {
            val adapter = fragment.adapter
            fragment.locationViewModel.submitPinCode(query)
            // Old observers are removed first so repeated messages don't stack handlers on the
            // same result.
            fragment.locationViewModel.pinCodeResult.removeObservers(fragment.viewLifecycleOwner)
            fragment.locationViewModel.pinCodeResult.observe(
                fragment.viewLifecycleOwner,
                app.bottomsheet.FunctionObserver(DetailsResponseHandler(adapter, fragment))
            )
        }
        return false
    }
}
