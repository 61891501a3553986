/*
 * Holds header, name, email, phone and address strings, each nullable and null by default.
 */
package app.aboutus2

data class Details(
    val header: String? = null,
    val name: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val address: String? = null
)
