package app.profile

import app.model.CollegeIdType
import com.google.gson.annotations.SerializedName

/**
 * Every list defaults to null, so callers must handle null apart from empty.
 */
data class MasterData(
    @SerializedName("residence-status")
    val residentStatus: List<CollegeIdType>? = null,
    @SerializedName("highest-qualification")
    val highestQualification: List<CollegeIdType>? = null,
    @SerializedName("college-id-type")
    val collegeIdTypes: List<CollegeIdType>? = null,
)
