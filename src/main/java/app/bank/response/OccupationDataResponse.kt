/*
 * Gson model for a JSON data list of designations; here id is a String, whereas industry ids are
 * Int.
 */
package app.bank.response

import com.google.gson.annotations.SerializedName

data class OccupationDataResponse(
  @SerializedName("data")
  var `data`: List<Data>? = null
) {
  data class Data(
    @SerializedName("designation_name")
    var designation: String? = null,
    @SerializedName("id")
    var id: String? = null
  )
}
