/*
 * Helpers for the selfie screen that map a face match status to a message and check where the flow
 * began.
 */
@file:JvmName("SelfieDetailsUIStateKt")

package com.nordavex.app.onboarding.presentation.screens.selfie

import com.nordavex.app.R.string as AppResources

/**
 * Returns null for approved or any unlisted status, and matching is case-sensitive.
 */
fun String.getSelfieError(): Int? {
    return when {
        this == "rejected" -> AppResources.selfie_rejected
        this == "needsReview" -> AppResources.selfie_under_review
        else -> null
    }
}

fun isFromKYC(selfieInitiatedFrom: String): Boolean {
    return selfieInitiatedFrom in listOf(
        "CKYC",
        "OKYC",
        "VKYC",
        "digilocker"
    )
}
