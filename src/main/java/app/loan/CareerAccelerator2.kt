/*
 * Gson-mapped model of a career accelerator offer, holding its text, charge, subscription flag and
 * a list of products to display. Gson matches fields by their SerializedName keys, so renaming a
 * property keeps the JSON mapping. Every field and list element is nullable, so absent keys arrive
 * as null.
 */
package app.loan

import com.google.gson.annotations.SerializedName

data class CareerAccelerator2(
    @SerializedName("label")
    val label: String?,
    @SerializedName("charge")
    val charge: Int?,
    @SerializedName("subscribed")
    val subscribed: Boolean?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("know_more_key")
    val knowMoreKey: String?,
    @SerializedName("display_products")
    val displayProducts: List<DisplayProduct?>?
) {
    /**
     * Log output is tagged "CareerAccelerator", not the class name, and lists the nested products
     * through their own toString.
     */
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
     * The JSON key "icon" fills the property named icons.
     */
    data class DisplayProduct(
        @SerializedName("icon")
        val icons: String?,
        @SerializedName("product")
        val product: String?
    ) {
        /**
         * Log output is tagged "DisplayProducts" rather than the class name.
         */
        override fun toString(): String {
            return "DisplayProducts(" +
                    "icons=$icons, " +
                    "product=$product" +
                    ")"
        }
    }
}
