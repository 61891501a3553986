package app.faq.dashboard

import com.google.gson.annotations.SerializedName
import com.nordavex.app.help.newfaq.dashboard.model.DashboardContent

/**
 * The content list can be null; a section sent without a name gets an empty one.
 */
data class Priority(
    @SerializedName("content")
    val content: List<DashboardContent>? = null,
    @SerializedName("name")
    val name: String = ""
) {
    override fun toString(): String {
        return "Priority(content=$content, name=$name)"
    }
}
