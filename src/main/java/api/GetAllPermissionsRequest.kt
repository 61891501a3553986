package api

import wi.b_2

/**
 * The generated data-class toString includes passKey along with the other fields.
 */
data class GetAllPermissionsRequest(
	@field:b_2("user_id")
	val userId: String?,

	@field:b_2("pass_key")
	val passKey: String?,

	@field:b_2("device_uid")
	val deviceUid: String?
)
