/*
 * Location details for one pincode; every field is nullable and defaults to null.
 */
package app.profile

data class Pincode(
    val pincode: String? = null,
    val districtName: String? = null,
    val cityName: String? = null,
    val stateName: String? = null
)
