package app.loan

import wi.b_2

/**
 * Every field is nullable, so a null charge or subscribed differs from 0 or false and needs its
 * own handling.
 */
data class CareerAccelerator2(
    @b_2("label")
    val label: String?,
    @b_2("charge")
    val charge: Int?,
    @b_2("subscribed")
    val subscribed: Boolean?,
    @b_2("description")
    val description: String?,
    @b_2("know_more_key")
    val knowMoreKey: String?,
    @b_2("display_products")
    val displayProducts: List<DisplayProduct?>?
) {
    override fun toString(): String {
        return "CareerAccelerator(" +
                "label=$label, " +
                "charge=$charge, " +
                "subscribed=$subscribed, " +
                "description=$description, " +
                "knowMoreKey=$knowMoreKey, " +
                "displayProducts=$displayProducts" +
                ")"
    }

    /**
     * The property icons is tagged "icon" and printed under DisplayProducts; entries of
     * displayProducts may themselves be null.
     */
    data class DisplayProduct(
        @b_2("icon")
        val icons: String?,
        @b_2("product")
        val product: String?
    ) {
        override fun toString(): String {
            return "DisplayProducts(" +
                    "icons=$icons, " +
                    "product=$product" +
                    ")"
        }
    }
}
