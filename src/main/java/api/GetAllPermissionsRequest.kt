/*
 * Identifies user, pass key and device UID under snake_case JSON keys, all nullable.
 */
package api

import com.google.gson.annotations.SerializedName

data class GetAllPermissionsRequest(
	@field:SerializedName("user_id")
	val userId: String?,

	@field:SerializedName("pass_key")
	val passKey: String?,

	@field:SerializedName("device_uid")
	val deviceUid: String?
)
