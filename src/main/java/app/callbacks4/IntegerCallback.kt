package app.callbacks4

/**
 * Told the id of the item the user picked; the id may be null when the item came without one.
 */
interface IntegerCallback {
    fun onSelected(id: Int?)
}
