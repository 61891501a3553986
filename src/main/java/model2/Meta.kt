/*
 * Holds nullable transaction status fields: pg_code, status, txn_id, desc and statusMessage.
 */
package model2

data class Meta(
    var pg_code: String? ,
    var status: String? ,
    var txn_id: String? ,
    var desc: String? ,
    var statusMessage: String?
)
