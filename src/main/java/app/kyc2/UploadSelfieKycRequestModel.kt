/*
 * Holds a selfie upload's media path, user id and file type, sent through Gson under snake_case
 * keys.
 */
package app.kyc2

import com.google.gson.annotations.SerializedName

/**
 * Fields are mutable and nullable.
 */
data class UploadSelfieKycRequestModel(@SerializedName("media_path")
                                       var mediaPath: String? = null,
                                       @SerializedName("user_id")
                                       var userId: String? = null,
                                       @SerializedName("file_type")
                                       var fileType: String? = null)
