package app.model

import wi.b_2

/**
 * Every level is nullable, so check raws, then data, then dataset before reading ic or stepNext. A
 * missing Status or Publish says nothing about the other parts.
 */
data class IncomeCheckResponse(
	@b_2("raws")
	val raws: Raws?
) {
	data class Raws(
		@b_2("data")
		val data: Data?,
		@b_2("status")
		val status: Status?,
		@b_2("publish")
		val publish: Publish?,
		@b_2("success_message")
		val successMessage: String?
	) {
		data class Data(
			@b_2("dataset")
			val dataset: Dataset?,
			@b_2("success_tag")
			val successTag: String?
		) {
			/**
			 * Keeps the generated data-class text; dataset prints through Dataset.toString.
			 */
			override fun toString(): String {
				return "Data(dataset=$dataset, successTag=$successTag)"
			}

			data class Dataset(
				@b_2("ic")
				val ic: Int?,
				@b_2("step_next")
				val stepNext: String?
			) {
				override fun toString(): String {
					return "Dataset(ic=$ic, stepNext=$stepNext)"
				}
			}
		}

		data class Status(
			@b_2("error_message")
			val errorMessage: String?
		) {
			override fun toString(): String {
				return "Status(errorMessage=$errorMessage)"
			}
		}

		data class Publish(
			@b_2("developer")
			val developer: String?,
			@b_2("version")
			val version: String?
		) {
			override fun toString(): String {
				return "Publish(developer=$developer, version=$version)"
			}
		}
	}
}
