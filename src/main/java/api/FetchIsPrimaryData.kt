package api

import com.google.gson.annotations.SerializedName

/**
 * dataset holds one FetchIsPrimaryDataset, not a list; both fields may be null.
 */
data class FetchIsPrimaryData(

	val dataset: FetchIsPrimaryDataset?,

	@field:SerializedName("total_count")
	val totalCount: Int?
)
