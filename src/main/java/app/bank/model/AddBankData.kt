/*
 * Holds the bank_id that Gson reads from an add-bank response.
 */
package app.bank.model

import com.google.gson.annotations.SerializedName

data class AddBankData(

        @SerializedName("bank_id")
        val bankId:Long?

)
