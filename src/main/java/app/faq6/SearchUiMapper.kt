package app.faq6

/**
 * Turns a search hit into a collapsed row of the search results: question id, title and hit count
 * only; the answer fields stay empty until the row is opened.
 */
object SearchUiMapper {
    fun toMainUiData(content: SearchResultContent): SearchDataModel {
        return SearchDataModel(
            questionId = content.id,
            questionTitle = content.title,
            searchCount = content.searchCount
        )
    }
}
