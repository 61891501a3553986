package app.listeners

/**
 * Receives the answer of a yes/no dialog such as the contract decline popup: the positive
 * (agree) or the negative (decline) choice.
 */
interface DialogActionListener {
    fun onPositiveClick()

    fun onNegativeClick()
}
