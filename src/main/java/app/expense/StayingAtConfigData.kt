/*
 * Gson maps the JSON allowed array onto a nullable mutable AllowedData list.
 */
package app.expense

import com.google.gson.annotations.SerializedName

data class StayingAtConfigData(@SerializedName("allowed") val allowed : MutableList<AllowedData>?)
