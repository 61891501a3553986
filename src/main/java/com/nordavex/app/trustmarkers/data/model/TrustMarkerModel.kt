/*
 * Groups the permission, login and onboarding dashboard trust markers, each read by Gson from its
 * own JSON key and each nullable.
 */
package com.nordavex.app.trustmarkers.data.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TrustMarkerModel(
    @SerializedName("permissionScreen")
    val permissionScreen: PermissionTrustMarker?,
    @SerializedName("loginScreen")
    val loginScreen: LoginTrustMarker?,
    @SerializedName("onboardingDashboardScreen")
    val onboardingDashboardScreen: OnboardingTrustMarker?
)
