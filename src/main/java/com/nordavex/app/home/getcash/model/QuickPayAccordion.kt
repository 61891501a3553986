package com.nordavex.app.home.getcash.model

import com.google.gson.annotations.SerializedName

/** The quick payments' benefits accordion on the loan request: its heading, its button text and its entries. */
data class QuickPayAccordion(
    @SerializedName("accordion_heading") val accordionHeading: String? = null,
    @SerializedName("accordion_cta_text") val accordionCTAText: String? = null,
    @SerializedName("accordion_content") val accordionContent: List<AccordionContent>? = null,
)
