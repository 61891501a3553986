package app.interview

import wi.b_2

/**
 * interviewId is bound to key "id", not "interviewId".
 */
data class Data(

    @b_2("id")
    var interviewId: String? = null,

    @b_2("message")
    var message: Message? = null
) {

    /**
     * A separate type from ChatResponseData.ResponseData.Message despite identical fields.
     */
    data class Message(

        @b_2("content")
        var content: String? = null,

        @b_2("role")
        var role: String? = null,

        @b_2("timeStamp")
        var timeStamp: String? = null
    )
}
