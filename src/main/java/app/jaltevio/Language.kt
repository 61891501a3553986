package app.jaltevio

/**
 * One language offered on the preferred-language sheet: its 1-based id, its name from the
 * student_language_selection_language_array array and the drawable shown beside it.
 */
class Language {
    var id: Int = 0
    var name: String? = null
    var symbol: Int = 0
}
