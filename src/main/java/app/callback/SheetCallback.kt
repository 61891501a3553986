package app.callback

/** Told when the user confirms a bottom sheet (MonthlyCashBottomSheet, HighIncomeBottomSheet). */
interface SheetCallback {
    fun onAction()
}
