package education

import com.google.gson.annotations.SerializedName

/**
 * One institute type (grading option) from the education config: its id and the label shown in
 * the grading popup.
 */
data class GradeItem(
    @SerializedName("id") val id: String?,
    @SerializedName("value") val value: String?,
)
