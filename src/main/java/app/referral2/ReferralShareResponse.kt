package app.referral2

import app.error.model.MessageResponse
import com.google.gson.annotations.SerializedName

/**
 * Reply to reporting a referral share; only the message fields under "raws" are read.
 */
data class ReferralShareResponse(
        @SerializedName("raws")
        var raws: MessageResponse? = null
)
