package app.faq5

import wi.b_2

/**
 * data defaults to an empty FaqData, not null, yet its type still admits null. publish defaults to
 * null.
 */
data class Raws(
    @b_2("data")
    val data: FaqData? = FaqData(),
    @b_2("publish")
    val publish: Publish? = null,
    @b_2("success_message")
    val successMessage: String? = null,
    @b_2("success_tag")
    val successTag: String? = null,
    @b_2("error_message")
    val errorMessage: String? = null,
    @b_2("error_tag")
    val errorTag: String? = null
) {
    override fun toString(): String {
        val data = this.data
        val publish = this.publish
        val successMessage = this.successMessage
        val successTag = this.successTag
        val errorMessage = this.errorMessage
        val errorTag = this.errorTag
        return "Raws(data=$data, publish=$publish, successMessage=$successMessage, " +
                "successTag=$successTag, errorMessage=$errorMessage, errorTag=$errorTag)"
    }
}
