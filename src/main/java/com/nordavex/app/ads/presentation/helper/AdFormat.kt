package com.nordavex.app.ads.presentation.helper

/**
 * The format of an ad, as its analytics events name it (their "Type").
 */
enum class AdFormat(val type: String) {
    ADAPTIVE_BANNER("Adaptive Banner"),
}
