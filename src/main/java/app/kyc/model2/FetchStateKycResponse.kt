/*
 * Gson response model for the state list, nested as raws, then data, then dataset, a list of
 * States each holding one state name. A missing key at any level leaves that level null.
 */
package app.kyc.model2

import app.error.model.MessageResponse
import com.google.gson.annotations.SerializedName

data class FetchStateKycResponse(

    @SerializedName("raws")
    var raws: Raws? = null
) {

    data class Raws(

        @SerializedName("data")
        var data: FetchStateKyc? = null


    ) : MessageResponse()

    data class FetchStateKyc(
        @SerializedName("dataset")
        var dataSet: ArrayList<States>? = null
    )

    data class States(

        @SerializedName("state")
        var state: String? = null

    )

}
