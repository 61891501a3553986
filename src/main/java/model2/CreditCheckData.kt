/*
 * Holds a credit-check result, with nullable fields bound to the JSON keys flag, anime, value and
 * case.
 */
package model2

import com.google.gson.annotations.SerializedName

data class CreditCheckData(

    @SerializedName("flag")
    val flag: Boolean?,

    @SerializedName("anime")
    val anime: String?,

    @SerializedName("value")
    val value: String?,

    @SerializedName("case")
    val case: String?
)
