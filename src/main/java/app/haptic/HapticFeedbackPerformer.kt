/*
 * Implements HapticFeedback by passing each request on to the wrapped View's haptic feedback.
 */
package app.haptic

import android.view.View

internal class HapticFeedbackPerformer(
    private val view: View
) : HapticFeedback {
    override fun performHapticFeedback() {
        // HapticFeedbackConstants.TEXT_HANDLE_MOVE
        view.performHapticFeedback(9)
    }
}
