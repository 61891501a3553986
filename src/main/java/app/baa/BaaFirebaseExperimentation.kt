/*
 * Holds an optional list of nullable string and number pairs read from experiment JSON.
 */
package app.baa

data class BaaFirebaseExperimentation(
    val banks: List<Pair<String?,Int?>?>? = null
)
