package app.category

/**
 * Copies id and title unchanged, nulls included; nothing is validated or defaulted here.
 */
fun FaqItem.toMainUiData(): CategoryAnswer {
    return CategoryAnswer(
        id = this.id,
        title = this.title
    )
}
