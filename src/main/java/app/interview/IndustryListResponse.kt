/*
 * Gson envelope whose data key holds a list of industries, each an industry_name and a numeric id.
 */
package app.interview

import com.google.gson.annotations.SerializedName

/**
 * Missing data leaves industryListData null, not empty.
 */
data class IndustryListResponse(

    @SerializedName("data")
    val industryListData: List<Data>? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("status")
    val status: Int? = null
) {

    data class Data(

        @SerializedName("industry_name")
        val industryName: String? = null,

        @SerializedName("id")
        val id: Int? = null
    )
}
