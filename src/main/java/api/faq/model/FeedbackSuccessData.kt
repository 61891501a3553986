/*
 * Holds one feedback record's ids and timestamps; every field is nullable and defaults to null.
 */
package api.faq.model

data class FeedbackSuccessData(
    var createdAt: String? = null,
    var fkFaqFeedbackId: Int? = null,
    var fkFaqItemId: Int? = null,
    var fkUserId: Long? = null,
    var id: Int? = null,
    var updatedAt: String? = null
)
