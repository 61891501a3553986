/*
 * Request body for a step of email verification, with every field nullable and null by default
 * except timezone.
 */
package app.account.model

import com.google.gson.annotations.SerializedName
import java.util.TimeZone

/**
 * timezone is taken from the device's default zone ID when the object is built, unless the caller
 * passes one.
 */
data class SendEmailVerificationRequest(

    @SerializedName("pass_key")
    val passKey: String? = null,

    @SerializedName("step")
    val step: String? = null,

    @SerializedName("otp")
    val otp: String? = null,

    @SerializedName("new_email_address")
    val newEmailAddress: String? = null,

    @SerializedName("social_type")
    val socialType: String? = null,

    @SerializedName("timezone")
    val timezone: String = TimeZone.getDefault().id

)
