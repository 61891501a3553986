/*
 * Holds the bank-addition configuration that Gson reads from JSON: a bottom sheet with a title, a
 * subtitle and selectable options, plus a default addition type, a selection TTL, a retry action
 * and a status fetch timer. Every parameter has a default, so Kotlin gives each class a no-arg
 * constructor, and any key missing from the JSON leaves its default in place.
 */
package com.nordavex.app.disbursement.domain.usecase.bankaddition

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BankAdditionConfig(
    @SerializedName("bottomSheetContent")
    val bottomSheetContent: BottomSheetContent? = null,
    @SerializedName("defaultBankAdditionType")
    val defaultBankAdditionType: String? = null,
    @SerializedName("automaticSelectionTTL")
    val automaticSelectionTTL: Long? = null,
    @SerializedName("retryAction")
    val retryAction: String? = null,
    @SerializedName("statusFetchTimer")
    val statusFetchTimer: Int? = null
) {
    @Keep
    data class BottomSheetContent(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("subTitle")
        val subTitle: String? = null,
        @SerializedName("options")
        val options: List<Option>? = null
    ) {
        /**
         * When the JSON leaves out isSelected and isEnabled, an option comes in unselected but
         * enabled, because they default to false and true.
         */
        @Keep
        data class Option(
            @SerializedName("title")
            val title: String? = null,
            @SerializedName("subTitle")
            val subTitle: String? = null,
            @SerializedName("type")
            val type: String? = null,
            @SerializedName("tag")
            val tag: Tag? = null,
            @SerializedName("icons")
            val icons: List<String>? = null,
            @SerializedName("isSelected")
            val isSelected: Boolean = false,
            @SerializedName("isEnabled")
            val isEnabled: Boolean = true
        ) {
            @Keep
            data class Tag(
                @SerializedName("icon")
                val icon: String? = null,
                @SerializedName("text")
                val text: String? = null
            )
        }
    }
}
