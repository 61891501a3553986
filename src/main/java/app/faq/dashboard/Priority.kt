package app.faq.dashboard

import com.google.gson.annotations.SerializedName
import com.nordavex.app.help.newfaq.dashboard.model.DashboardContent

/**
 * Both the content list and each of its elements can be null, so callers must check both levels.
 */
data class Priority(
    @SerializedName("content")
    val content: List<DashboardContent?>? = null,
    @SerializedName("name")
    val name: String? = null
) {
    override fun toString(): String {
        return "Priority(content=$content, name=$name)"
    }
}
