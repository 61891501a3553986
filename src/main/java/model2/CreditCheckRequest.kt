package model2

import gson.SerializedName

/**
 * Only mcoinsEarned is renamed; loanId goes out under its own property name.
 */
data class CreditCheckRequest(

    @SerializedName("mcoins_earned")
    val mcoinsEarned: Boolean?,

    val loanId: String?
)
