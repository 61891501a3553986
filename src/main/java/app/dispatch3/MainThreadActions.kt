package app.dispatch3

/**
 * Stateless main-thread actions posted by search callbacks after an error reply. The error text
 * is not passed on, so each action is one shared instance.
 */
object MainThreadActions {
    /**
     * Posted by DegreeSearchCallback when the degree search reply carries an error_message; the
     * loading dialog was already dismissed, so nothing is left to do on the main thread.
     */
    @JvmField
    val DEGREE_SEARCH_ERROR: Runnable = Runnable { }

    /**
     * Posted by CollegeSearchCallback when the college search reply carries an error_message, on
     * the same terms as DEGREE_SEARCH_ERROR.
     */
    @JvmField
    val COLLEGE_SEARCH_ERROR: Runnable = Runnable { }

    /**
     * Posted by ProfileResponseCallback when the specialization search reply carries an
     * error_message, on the same terms as DEGREE_SEARCH_ERROR.
     */
    @JvmField
    val SPECIALIZATION_SEARCH_ERROR: Runnable = Runnable { }
}
