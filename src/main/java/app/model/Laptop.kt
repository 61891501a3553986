package app.model

import wi.b_2

/**
 * Without a toString override, the generated data-class text is used.
 */
data class Laptop(
	@b_2("cost")
	var cost: Int?,
	@b_2("status")
	var status: Boolean?
)
