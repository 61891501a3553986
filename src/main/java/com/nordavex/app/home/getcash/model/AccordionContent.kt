package com.nordavex.app.home.getcash.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One entry of the quick payments' benefits accordion on the loan request (the accordion's
 * accordionContent): a heading and the text under it.
 */
@Keep
data class AccordionContent(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
)
