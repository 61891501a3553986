package app.profile

import app.college.CollegeIdType
import wi.b_2

/**
 * Both lists default to null, so callers must handle null apart from empty.
 */
data class MasterData(
    @b_2("residence-status")
    val residentStatus: List<CollegeIdType>? = null,
    @b_2("highest-qualification")
    val highestQualification: List<CollegeIdType>? = null,
)
