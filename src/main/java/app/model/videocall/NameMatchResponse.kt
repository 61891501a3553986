/*
 * Gson-mapped name comparison result; outside code can read only isMatched, since both names are
 * private.
 */
package app.model.videocall

import com.google.gson.annotations.SerializedName

data class NameMatchResponse(
    @SerializedName("firstName")
    private var firstName: String,

    @SerializedName("secondName")
    private var secondName: String,

    @SerializedName("is_matched")
    var isMatched: Boolean
)
