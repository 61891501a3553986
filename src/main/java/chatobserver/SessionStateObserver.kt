/*
 * Applies each chat reply to the fragment by appending the reply's message. A reply flagged
 * lastMessage also ends the session and switches the screen to the results view.
 */
package chatobserver

import android.view.View
import app.interview.ChatResponseData
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.GptChatFragment

internal object SessionStateObserver {

    operator fun invoke(fragment: GptChatFragment, it: ChatResponseData) {
        // With null data the else branch runs but adds nothing, and isLoading is not changed.
        if (it.data?.lastMessage == true) {
            it.data?.message?.let { message ->
                fragment.addMessage(message.role, message.content, message.timeStamp)
            }
            fragment.sessionEnded = true
            fragment.isLoading = false

            fragment.binding.clChatCta.visibility = View.GONE
            fragment.binding.cvInterviewResults.visibility = View.VISIBLE
            // Disabling input once the results card shows stops further messages from being typed
            // into an ended session.
            fragment.binding.inputText.isEnabled = false

            // "CG" marks a career guidance session
            if (fragment.arguments?.getBoolean("CG") == true) {
                fragment.binding.labelTwo.text =
                    "This career guidance session has ended.\nThank you."
                fragment.binding.titleText.text =
                    "Email insights"
            }
        } else {
            it.data?.message?.let { message ->
                fragment.addMessage(
                    message.role,
                    message.content,
                    message.timeStamp
                )
            }
        }
    }
}
