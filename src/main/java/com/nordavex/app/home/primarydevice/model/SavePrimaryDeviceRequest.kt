package com.nordavex.app.home.primarydevice.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import wi.b_2

/**
 * Parcelize generates the parcel code. Every field is nullable, so a request can be parcelled with
 * any value left unset.
 */
@Parcelize
data class SavePrimaryDeviceRequest(
    @b_2 ("pass_key")
    val passKey: String?,
    @b_2("user_id")
    val userId: String?,
    @b_2("device_uid")
    val deviceUid:String?,
    @b_2("keen_change_details")
    val keenChangeDetails: String?,
    @b_2("device_user_type")
    val deviceUserType: String?,
    @b_2("reason_type")
    val reasonType: String?,
    @b_2("relation_name")
    val relationName: String?,
    @b_2("relation")
    val relation: String?,
    @b_2("why_change_details")
    val whyChangeDetails: String?,
    @b_2("timezone")
    val timezone: String?):Parcelable
