package scholarship

/**
 * Receives the option picked in the scholarship bottom sheet (null when the option has no text).
 */
interface ScholarshipActionListener {
    fun onSelected(option: String?)
}
