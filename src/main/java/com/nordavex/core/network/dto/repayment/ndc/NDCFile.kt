/*
 * Gson-mapped file entry with a name and URL, either of which may be null.
 */
package com.nordavex.core.network.dto.repayment.ndc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NDCFile(
	@SerializedName("ndcFileName")
	val ndcFileName: String?,
	@SerializedName("ndcFileUrl")
	val ndcFileUrl: String?
)
