package api

import com.google.gson.annotations.SerializedName

/**
 * dataset holds one FetchIsPrimaryDataset, not a list; both fields may be null.
 */
data class FetchIsPrimaryData(

	val dataset: FetchIsPrimaryDataset?,

	@field:SerializedName("total_count")
	val totalCount: Int?,

	// With version 2 the device the request comes from is taken as the user's.
	@field:SerializedName("primary_device_logic_version_2")
	val primaryDeviceLogicVersion2: Boolean? = null
)
