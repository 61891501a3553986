/*
 * Maps a MaqContent to a MaqDataModel, copying only id and question; every other field keeps its
 * default.
 */
package api.faq.model

fun MaqContent.toMainUiData(): MaqDataModel {
    return MaqDataModel(
        id = this.id,

        question = this.question,
    )
}
