package app.haptic

/** Plays the haptic feedback of a user action. */
internal interface HapticFeedback {
    fun performHapticFeedback()
}
