package app.model

import java.util.TimeZone
import wi.b_2

/**
 * timezone defaults to the device's zone ID, read each time an instance is built, such as
 * "Asia/Kolkata"; passing a value overrides it.
 */
data class ResidenceRequest(

    @b_2("acc_spend")
    var accSpend: Int?,

    @b_2("ast")
    var ast: String?,

    @b_2("pass_key")
    val passKey: String?,

    @b_2("pbu")
    var pbu: String?,

    @b_2("timezone")
    val timezone: String = TimeZone.getDefault().id,

    @b_2("userId")
    val userId: String?,

    @b_2("version_name")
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
