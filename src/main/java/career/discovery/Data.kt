/*
 * Gson model for a header, description, button text and image, followed by a list of entries read
 * from career_accelerator_list.
 */
package career.discovery

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("header") val header: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("button_text") val buttonText: String? = null,
    @SerializedName("career_accelerator_list") val careerAcceleratorList: List<CreditAccelerator>? = null,
    ) {
    /**
     * Each item of career_accelerator_list is decoded into this nested type despite its
     * CreditAccelerator name; any missing key leaves that field null.
     */
    data class CreditAccelerator(
        @SerializedName("name") val name: String? = null,
        @SerializedName("image_url") val imageUrl: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("description") val description: String? = null,
    )
}
