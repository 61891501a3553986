/*
 * Maps a FaqItem to CategoryAnswerModel, copying id and title unchanged, nulls included.
 */
package app.category

fun FaqItem.toMainUiData(): CategoryAnswerModel {
    return CategoryAnswerModel(
        questionId = this.id,
        questionTitle = this.title
    )
}
