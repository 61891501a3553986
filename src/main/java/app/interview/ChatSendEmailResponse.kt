package app.interview

import wi.b_2

data class ChatSendEmailResponse(

    @b_2("data")
    var data: InterviewEmailData? = null,

    @b_2("message")
    var message: String? = null,

    @b_2("status")
    var status: Int? = null
) {
    /**
     * Key "available_attempts" is snake_case while the property is camelCase.
     */
    data class InterviewEmailData(
        @b_2("available_attempts")
        var availableAttempts: Int? = null
    )
}
