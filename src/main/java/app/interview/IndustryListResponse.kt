package app.interview

import wi.b_2

data class IndustryListResponse(

    @b_2("data")
    val industryListData: List<Data>? = null,

    @b_2("message")
    val message: String? = null,

    @b_2("status")
    val status: Int? = null
) {

    /**
     * Inside IndustryListResponse, this nested Data hides the top-level app.interview.Data.
     */
    data class Data(

        @b_2("industry_name")
        val industryName: String? = null,

        @b_2("id")
        val id: Int? = null
    )
}
