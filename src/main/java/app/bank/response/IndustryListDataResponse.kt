package app.bank.response

import wi.b_2

data class IndustryListDataResponse(
  @b_2("data")
  var data: List<Data>?
) {
  /**
   * Both fields lack defaults, so construction must pass each explicitly.
   */
  data class Data(
    @b_2("id")
    var id: Int?,
    @b_2("industry_name")
    var industryName: String?
  )
}
