/*
 * Pairs an optional Txn with its Meta; meta can't be null, but txn can.
 */
package model2

import com.nordavex.app.repayment.model.transaction.Txn

data class Data(
    var txn: Txn? ,
    var meta: Meta
)
