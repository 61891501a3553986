/*
 * Collects the fields of a residence request for JSON, filling in the device time zone when none
 * is given.
 */
package app.model

import java.util.TimeZone
import com.google.gson.annotations.SerializedName

/**
 * timezone is read from TimeZone.getDefault() at each construction, for example Europe/Berlin;
 * since it comes before userId and versionName, leaving it out means naming those later arguments.
 */
data class ResidenceRequest(

    @SerializedName("acc_spend")
    var accSpend: Int?,

    @SerializedName("ast")
    var ast: String?,

    @SerializedName("pass_key")
    val passKey: String?,

    @SerializedName("pbu")
    var pbu: String?,

    @SerializedName("timezone")
    val timezone: String = TimeZone.getDefault().id,

    @SerializedName("userId")
    val userId: String?,

    @SerializedName("version_name")
    val versionName: String?

) {
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ResidenceRequest(")
        sb.append("accSpend=$accSpend, ")
        sb.append("ast=$ast, ")
        sb.append("passKey=$passKey, ")
        sb.append("pbu=$pbu, ")
        sb.append("timezone=$timezone, ")
        sb.append("userId=$userId, ")
        sb.append("versionName=$versionName")
        sb.append(")")
        return sb.toString()
    }
}
