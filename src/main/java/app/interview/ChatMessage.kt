package app.interview

import wi.b_2

/**
 * messageId has no b_2 key, unlike message beside it.
 */
data class ChatMessage(

    @b_2("message")
    var message: ChatResponseData.ResponseData.Message? = null,

    var messageId: String? = null
)
