package app.interview

import wi.b_2

/**
 * Every field defaults to null, so callers must null-check status and data.
 */
data class ChatResponseData(

    @b_2("data")
    var data: ResponseData? = null,

    @b_2("message")
    var message: String? = null,

    @b_2("status")
    var status: Int? = null
) {

    /**
     * lastMessage is a nullable Boolean, so absent (null) stays distinct from false.
     */
    data class ResponseData(

        @b_2("interviewId")
        var interviewId: String? = null,

        @b_2("lastMessage")
        var lastMessage: Boolean? = null,

        @b_2("message")
        var message: Message? = null
    ) {

        /**
         * timeStamp is kept as a String here; nothing in this class parses it.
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
}
