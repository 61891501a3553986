/*
 * Describes one device by name, model, identifiers and advertising ID, nested as the dataset of
 * FetchIsPrimaryData, with every field nullable.
 */
package api

import com.google.gson.annotations.SerializedName

/**
 * Unlike the others, the last JSON key is camelCase and equals its property name.
 */
data class FetchIsPrimaryDataset(

	@field:SerializedName("device_name")
	val deviceName: String?,

	@field:SerializedName("device_model")
	val deviceModel: String?,

	@field:SerializedName("device_uid")
	val deviceUid: String?,

	@field:SerializedName("imei_no")
	val imeiNo: String?,

	@field:SerializedName("google_ad_id")
	val googleAdId: String?,

	@field:SerializedName("getDeviceTagName")
	val getDeviceTagName: String?
)
