/*
 * Groups gst, preference and premium as nullable Strings, so gst and premium must be parsed before
 * any arithmetic.
 */
package app.loan

data class Insurance(
    val gst: String?,
    val preference: String?,
    val premium: String?
)
