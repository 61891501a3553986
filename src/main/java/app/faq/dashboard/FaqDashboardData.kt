/*
 * Gson target for the dashboard payload. Both fields may be missing and stay null, and toString
 * prints the object under the label "Data".
 */
package app.faq.dashboard

import com.google.gson.annotations.SerializedName

data class FaqDashboardData(

    @SerializedName("priority") val priority: List<Priority>? = null,
    @SerializedName("title") var titles: Title? = null

) {
    override fun toString(): String {
        return "Data(priority=$priority, titles=$titles)"
    }
}
