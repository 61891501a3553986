/*
 * Wraps a JSON reply whose data key holds a list of entries, each pairing a profession id with a
 * report id and a status flag.
 */
package app.model

import app.network.ApiErrorResponse
import com.google.gson.annotations.SerializedName

/**
 * Generated equals and hashCode compare only data, not any state inherited from ApiErrorResponse.
 */
data class ReportIdResponse(
    @SerializedName("data")
    val data: List<ReportIdEntry>?
) : ApiErrorResponse() {

    /**
     * A one-entry list prints as ReportIdResponse(data=[Data(professionId=2, reportId=r1,
     * status=true)]), and a null list as data=null.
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
        @SerializedName("profession_id")
        val professionId: Int?,
        @SerializedName("report_id")
        val reportId: String?,
        @SerializedName("status")
        val status: Boolean?
    ) {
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
