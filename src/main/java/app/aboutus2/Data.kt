/*
 * Holds one entry's title, web URL and nested Details, each defaulting to null.
 */
package app.aboutus2

data class Data(
    val title: String? = null,
    val webUrl: String? = null,
    val details: Details? = null
)
