package app.bank.response

import wi.b_2

/**
 * message and errorMessage are both nullable; either may be absent when the other is set.
 */
data class AlveLinListResponse(
    @b_2("data")
    var proofList: List<ProofList?>?,
    @b_2("message")
    var message: String?,
    @b_2("error_message")
    var errorMessage: String?,
) {
    data class ProofList(
        @b_2("id")
        var id: Int?,
        @b_2("msg")
        var msg: String?,
        @b_2("name")
        var name: String?
    )
}
