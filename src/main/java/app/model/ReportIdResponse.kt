package app.model

import app.network.ApiErrorResponse
import wi.b_2

/**
 * data may be null as well as empty, so callers must handle both.
 */
data class ReportIdResponse(
    @b_2("data")
    val data: List<ReportIdEntry>?
) : ApiErrorResponse() {

    /**
     * A null list prints as "data=null"; otherwise each entry is printed through its own toString.
     */
    override fun toString(): String {
        val dataInfo = "data=$data"
        val sb = StringBuilder()
        sb.append("ReportIdResponse(")
        sb.append(dataInfo)
        sb.append(")")
        return sb.toString()
    }


    data class ReportIdEntry(
        @b_2("profession_id")
        val professionId: Int?,
        @b_2("report_id")
        val reportId: String?,
        @b_2("status")
        val status: Boolean?
    ) {
        /**
         * Entries print under the label "Data", not ReportIdEntry.
         */
        override fun toString(): String {
            val sb = StringBuilder()
            sb.append("Data(")
            sb.append("professionId=$professionId, ")
            sb.append("reportId=$reportId, ")
            sb.append("status=$status")
            sb.append(")")
            return sb.toString()
        }
    }
}
