/*
 * Wraps the list of file entries; the list itself may be null.
 */
package com.nordavex.core.network.dto.repayment.ndc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NdcDocument(
	@SerializedName("files")
	val files: List<NDCFile>?
)
