/*
 * Wraps a list of Pincode matches, empty by default.
 */
package app.profile

data class SearchPincode(
    val pincode:List<Pincode> = emptyList(),
)
