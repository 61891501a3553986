package app.bank.response

import wi.b_2

data class OccupationDataResponse(
  @b_2("data")
  var `data`: List<Data>? = null
) {
  /**
   * id is a String here, unlike IndustryListDataResponse's Int id.
   */
  data class Data(
    @b_2("designation_name")
    var designation: String? = null,
    @b_2("id")
    var id: String? = null
  )
}
