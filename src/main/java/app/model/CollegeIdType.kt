package app.model

import com.google.gson.annotations.SerializedName

/**
 * One master-data entry (an ID type, qualification, residence status, ...): its code and the text
 * shown for it. Both default to empty, so CollegeIdType() is the "nothing chosen yet" value.
 */
data class CollegeIdType(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("description")
    val description: String = ""
)
