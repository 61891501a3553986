package app.bank.response

import wi.b_2

/**
 * Data and message are both nullable and may be absent independently.
 */
data class AlveLinIdsList(
    @b_2("data")
    var `data`: Data?,
    @b_2("message")
    var message: String?
) {
    data class Data(
        @b_2("documents")
        var documents: List<Document?>?,
        @b_2("employment_proof_id")
        var alveLinId: Int?
    )
}
