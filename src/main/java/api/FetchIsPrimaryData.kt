package api

import wi.b_2

/**
 * dataset holds one FetchIsPrimaryDataset, not a list; both fields may be null.
 */
data class FetchIsPrimaryData(

	val dataset: FetchIsPrimaryDataset?,

	@field:b_2("total_count")
	val totalCount: Int?
)
