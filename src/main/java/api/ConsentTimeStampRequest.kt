package api

import wi.b_2

/**
 * dateTime is non-null, so construction needs a value; null is rejected.
 */
data class ConsentTimeStampRequest(
	@field:b_2("date_time")
	val dateTime: String
)
