package app.faq5

import wi.b_2

/**
 * Unlike Raws, this holds FaqAllData and PublishData. data defaults to an empty FaqAllData rather
 * than null, but an explicit null is still accepted, so callers must check it.
 */
data class Raw(
    @b_2("data")
    val data: FaqAllData? = FaqAllData(),
    @b_2("publish")
    val publish: PublishData? = null,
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
        return "Raw(data=$data, publish=$publish, successMessage=$successMessage, " +
                "successTag=$successTag, errorMessage=$errorMessage, errorTag=$errorTag)"
    }
}
