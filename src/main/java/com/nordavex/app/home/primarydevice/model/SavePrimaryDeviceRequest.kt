/*
 * Defines a request body of ten nullable strings. Each SerializedName annotation maps its property
 * to a snake_case JSON key, so Gson uses those keys instead of the Kotlin names.
 */
package com.nordavex.app.home.primarydevice.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates the parceling code from the primary constructor properties, so adding or
 * reordering a property changes the parcel layout without hand-written code.
 */
@Parcelize
data class SavePrimaryDeviceRequest(
    @SerializedName("pass_key")
    val passKey: String?,
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("device_uid")
    val deviceUid:String?,
    @SerializedName("keen_change_details")
    val keenChangeDetails: String?,
    @SerializedName("device_user_type")
    val deviceUserType: String?,
    @SerializedName("reason_type")
    val reasonType: String?,
    @SerializedName("relation_name")
    val relationName: String?,
    @SerializedName("relation")
    val relation: String?,
    @SerializedName("why_change_details")
    val whyChangeDetails: String?,
    @SerializedName("timezone")
    val timezone: String?):Parcelable
