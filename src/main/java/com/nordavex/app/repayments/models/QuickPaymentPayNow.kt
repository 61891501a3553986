/*
 * Holds a pay-now CTA flag and a timer in seconds, read from JSON by Gson and passed around as a
 * Parcelable.
 */
package com.nordavex.app.repayments.models

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class QuickPaymentPayNow(
	@SerializedName("enablePayNowCTA") val enablePayNowCTA: Boolean,
	@SerializedName("payCTATimerSeconds") val payCTATimerSeconds: Long
):Parcelable
