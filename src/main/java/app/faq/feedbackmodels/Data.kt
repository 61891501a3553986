/*
 * Gson model for feedback options under the JSON keys "NO" and "YES"; both the lists and their
 * entries are nullable.
 */
package app.faq.feedbackmodels

import com.google.gson.annotations.SerializedName
import com.nordavex.app.help.newfaq.feedback.No
import com.nordavex.app.help.newfaq.feedback.Ye

data class Data(
    @SerializedName("NO")
    val no: List<No?>? = null,
    @SerializedName("YES")
    val yes: List<Ye?>? = null
)
