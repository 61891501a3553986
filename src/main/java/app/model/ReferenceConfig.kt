/*
 * Holds a list of ContactReference entries plus a flag for enabling issue reporting, read by Gson
 * from camelCase keys.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ReferenceConfig (
    @SerializedName("enableReportIssue")
    val enableReportIssue: Boolean=false,
    @SerializedName("references")
    val references: List<ContactReference>?

){
    /**
     * Output carries the label CT.
     */
    override fun toString(): String {
        return "CT(enableReportIssue=$enableReportIssue, references=$references)"
    }
}
