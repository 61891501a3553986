package app.scholarship.observer

/**
 * Implemented by the activities that page through the scholarship steps; the step fragments call
 * it to move one page on or back.
 */
interface ActionListener {
    fun goToNextPage()
    fun goToPreviousPage()
}
