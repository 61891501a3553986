/*
 * Gson model for a JSON data list of industries, each an id and industry_name.
 */
package app.bank.response

import com.google.gson.annotations.SerializedName

data class IndustryListDataResponse(
  @SerializedName("data")
  var data: List<Data>?
) {
  data class Data(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("industry_name")
    var industryName: String?
  )
}
