/*
 * Maps the JSON "raws" object to raw, which stays null when that field is absent.
 */
package app.account.model

import com.google.gson.annotations.SerializedName

data class PersonInfoResponse(
    @SerializedName("raws")
    var raw: PersonInfoRaws? = null
)
