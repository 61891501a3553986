package api

import wi.b_2

/**
 * All fields are nullable; the getDeviceTagName property gets the JVM getter getGetDeviceTagName.
 */
data class FetchIsPrimaryDataset(

	@field:b_2("device_name")
	val deviceName: String?,

	@field:b_2("device_model")
	val deviceModel: String?,

	@field:b_2("device_uid")
	val deviceUid: String?,

	@field:b_2("imei_no")
	val imeiNo: String?,

	@field:b_2("google_ad_id")
	val googleAdId: String?,

	@field:b_2("getDeviceTagName")
	val getDeviceTagName: String?
)
