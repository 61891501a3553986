package app.callback

/**
 * Told what the user did in NeedHelpBottomSheet: skipped the sheet, or submitted it with the
 * comment typed into it.
 */
interface ActionCallback {
    fun onSkipped()

    fun onSelectSubmit(comment: String)
}
