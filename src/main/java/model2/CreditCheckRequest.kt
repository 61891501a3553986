/*
 * Carries a loan id and a boolean sent under the JSON key mcoins_earned.
 */
package model2

import com.google.gson.annotations.SerializedName

data class CreditCheckRequest(

    @SerializedName("mcoins_earned")
    val mcoinsEarned: Boolean?,

    val loanId: String?
)
