package app.dialog

/** Asked to show the date-of-birth popup (the student KYC dashboard's DobPopupCallback). */
interface DialogActionListener {
    fun showDobPopup()
}
