/*
 * Models a response envelope: status code, message, optional AddBankData payload, and an ErrorTag
 * list typed as non-null.
 */
package app.bank.model

import app.network.model.ErrorTag

data class AddBankResponse(

        val code:Int?,

        val message:String?,

        val data:AddBankData?,

        val errors:List<ErrorTag>,

        ) {
        override fun toString(): String {
                return "AddBankResponse(code=$code, message=$message, data=$data, errors=$errors)"
        }
}
