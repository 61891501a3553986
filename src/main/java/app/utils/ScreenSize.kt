package app.utils

/**
 * Usable window size in pixels, system bar and cutout insets already taken off.
 */
data class ScreenSize(val width: Int, val height: Int)
