/*
 * Gson model for a config list. Each entry carries an optional image URL and active flag, plus
 * lists of approval statuses and profession ids.
 */
package dorveno.data

import com.google.gson.annotations.SerializedName

data class DorveNoConfigData(
    @SerializedName("data")
   val data: List<DorveNoData>? = null
) {

    override fun toString(): String {
		return "DorveNoConfigData(data=$data)"
	}

    data class DorveNoData(
        @SerializedName("image_url")
        val imageUrl: String? = null,

        @SerializedName("is_active")
        val isActive: Boolean? = null,

        @SerializedName("approval_status")
        val approvalStatus: List<Int>,

        @SerializedName("profession_id")
        val professionIds: List<Int>

    )
}
