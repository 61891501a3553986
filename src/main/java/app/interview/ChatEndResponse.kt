package app.interview

import wi.b_2

/**
 * Shares ChatResponseData.ResponseData for data, so both responses carry the same fields.
 */
data class ChatEndResponse(

    @b_2("data")
    var data: ChatResponseData.ResponseData? = null,

    @b_2("message")
    var message: String? = null,

    @b_2("status")
    var status: Int? = null
)
