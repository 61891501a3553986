/*
 * Models the JSON reply of an income check for Gson: a root raws object holds the data payload, an
 * error status, publish details and a success message. Every property is nullable, so a missing
 * key reads as null and callers must check each level.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class IncomeCheckResponse(
	@SerializedName("raws")
	val raws: Raws?
) {
	data class Raws(
		@SerializedName("data")
		val data: Data?,
		@SerializedName("status")
		val status: Status?,
		@SerializedName("publish")
		val publish: Publish?,
		@SerializedName("success_message")
		val successMessage: String?
	) {
		data class Data(
			@SerializedName("dataset")
			val dataset: Dataset?,
			@SerializedName("success_tag")
			val successTag: String?
		) {
			override fun toString(): String {
				return "Data(dataset=$dataset, successTag=$successTag)"
			}

			/**
			 * Dataset reads ic as an Int, so that key must arrive as a JSON number; step_next
			 * stays text.
			 */
			data class Dataset(
				@SerializedName("ic")
				val ic: Int?,
				@SerializedName("step_next")
				val stepNext: String?
			) {
				override fun toString(): String {
					return "Dataset(ic=$ic, stepNext=$stepNext)"
				}
			}
		}

		data class Status(
			@SerializedName("error_message")
			val errorMessage: String?
		) {
			override fun toString(): String {
				return "Status(errorMessage=$errorMessage)"
			}
		}

		data class Publish(
			@SerializedName("developer")
			val developer: String?,
			@SerializedName("version")
			val version: String?
		) {
			override fun toString(): String {
				return "Publish(developer=$developer, version=$version)"
			}
		}
	}
}
