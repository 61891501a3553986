/*
 * Wraps one non-null timestamp string, written under the date_time JSON key.
 */
package api

import com.google.gson.annotations.SerializedName

data class ConsentTimeStampRequest(
	@field:SerializedName("date_time")
	val dateTime: String
)
