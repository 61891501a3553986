/*
 * Gson model of a laptop: a nullable, reassignable integer cost and status flag.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Laptop(
	@SerializedName("cost")
	var cost: Int?,
	@SerializedName("status")
	var status: Boolean?
)
