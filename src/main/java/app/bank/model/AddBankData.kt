package app.bank.model

import wi.b_2

/**
 * bankId is nullable, so callers must handle a response without an id.
 */
data class AddBankData(

        @b_2("bank_id")
        val bankId:Long?

)
