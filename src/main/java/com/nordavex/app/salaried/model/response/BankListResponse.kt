/*
 * Wraps the bank accounts read from the JSON "data" array into bankItem, with a status string;
 * each stays null when absent.
 */
package com.nordavex.app.salaried.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.error.model.MessageResponse

@kotlinx.parcelize.Parcelize
data class BankListResponse(

	@SerializedName("data")
	val bankItem: List<BankItem>? = null,

	@field:SerializedName("status")
	val status: String? = null

) : MessageResponse(), Parcelable
