/*
 * Updates the chat screen's send controls on every text change. When the input field holds
 * non-blank text, the back icon is fully opaque and fourthLayout gets the active send background;
 * otherwise both are dimmed. In both cases the counter label shows the trimmed length out of 200.
 */
package chatobserver

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.res.ResourcesCompat
import com.nordavex.app.R
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.GptChatFragment

class GptChatTextWatcher(private val chatFragment: GptChatFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        with(chatFragment.binding) {
            // Reads the field through the binding rather than s, and input made only of whitespace
            // counts as blank.
            if (!inputText.text.isNullOrBlank()) {
                backIcon.alpha = 1f
                fourthLayout.background = ResourcesCompat.getDrawable(
                    chatFragment.resources,
                    R.drawable.bg_gpt_send_button_active,
                    chatFragment.activity?.theme
                )
                // Counts trimmed characters, so "  hi " shows 2/200.
                labelOne.text = "%d/200".format(inputText.text.toString().trim().length)
            } else {
                backIcon.alpha = 0.5f
                fourthLayout.background = ResourcesCompat.getDrawable(
                    chatFragment.resources,
                    R.drawable.bg_gpt_send_button_inactive,
                    chatFragment.activity?.theme
                )
                // Same counter as the non-blank branch, so input made only of spaces shows 0/200.
                labelOne.text = "%d/200".format(inputText.text.toString().trim().length)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
