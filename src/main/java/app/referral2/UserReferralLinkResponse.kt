/*
 * Gson maps the nested referral-link reply onto these classes. The link, message and images sit
 * under raws, then data, then dataset, and any of these levels may be null.
 */
package app.referral2

import app.error.model.MessageResponse
import com.google.gson.annotations.SerializedName

data class UserReferralLinkResponse(
        @SerializedName("raws")
        var raws: UserReferral? = null
) {
    /**
     * Extends MessageResponse, so whatever that class declares is parsed at this level too.
     */
    data class UserReferral(
            @SerializedName("data")
            var data: Data? = null
    ) : MessageResponse()

    data class Data(
            @SerializedName("dataset")
            var dataSet : DataSet? = null
    )

    /**
     * The link and image keys in the JSON are spelled referal_link and referal_image.
     */
    data class DataSet(
            @SerializedName("referal_link")
            var referralLink : String? = null,
            @SerializedName("status")
            var status: String? = null,
            @SerializedName("referral_message")
            var referralMessage : String? = null,
            @SerializedName("banner_image")
            var bannerImage: String? = null,
            @SerializedName("referal_image")
            var referalImage: String? = null
    )
}
