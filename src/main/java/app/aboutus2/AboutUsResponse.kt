/*
 * Holds a reply's code, message and list of Data entries, each defaulting to null.
 */
package app.aboutus2

data class AboutUsResponse(
    val code: String? = null,
    val message: String? = null,
    val data: List<Data>? = null
)
