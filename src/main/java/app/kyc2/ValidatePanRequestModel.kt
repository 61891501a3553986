/*
 * Pairs a user id with a PAN number, sent through Gson under the keys user_id and pan_no.
 */
package app.kyc2

import com.google.gson.annotations.SerializedName

data class ValidatePanRequestModel(@SerializedName("user_id")
                                   var userId: String? = null,
                                   @SerializedName("pan_no")
                                   var panNo: String? = null)
