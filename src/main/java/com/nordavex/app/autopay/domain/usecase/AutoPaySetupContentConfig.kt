/*
 * Holds optional setup content: header text, header flags, and nested benefits content with its
 * own list of benefit entries. Every field is nullable and defaults to null.
 */
package com.nordavex.app.autopay.domain.usecase

import androidx.annotation.Keep

@Keep
data class AutoPaySetupContentConfig(
    val headerText: String? = null,
    val headerCTAText: String? = null,
    val headerAnimationUrl: String? = null,
    val isInitialBottomSheetEnabled: Boolean? = null,
    val isHeaderCTAEnabled: Boolean? = null,
    val benefitsContent: BenefitsContent? = null
) {
    @Keep
    data class BenefitsContent(
        val title: String? = null,
        val subTitle: String? = null,
        val ctaText: String? = null,
        val autoScrollTimer: Int? = null,
        val benefits: List<Benefit>? = null
    ) {
        @Keep
        data class Benefit(
            val text: String? = null,
            val animationUrl: String? = null
        ) {
            /**
             * Returns true only when both text and animationUrl are non-null and non-empty. For
             * example, text "a" with animationUrl "" gives false.
             */
            fun isNotNull(): Boolean {
                return !this.text.isNullOrEmpty() && !this.animationUrl.isNullOrEmpty()
            }
        }
    }
}
