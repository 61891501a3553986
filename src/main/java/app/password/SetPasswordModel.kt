package app.password

import wi.b_2

/**
 * Every property down this tree is nullable, so readers must null-check each level, starting with
 * raws.
 */
data class SetPasswordModel(
    @b_2("raws")
    val raws: Raws?
) {
    /**
     * message is the only var here, so it alone can be reassigned after construction.
     */
    data class Raws(
        @b_2("error_message")
        val errorMessage: String?,
        @b_2("error_tag")
        val errorTag: Any?,
        @b_2("publish")
        val publish: Publish?,
        @b_2("status")
        val status: Status?,
        @b_2("success_message")
        val successMessage: String?,
        @b_2("message")
        var message: String?
    ) {
        data class Publish(
            @b_2("developer")
            val developer: String?,
            @b_2("version")
            val version: String?
        )

        data class Status(
            @b_2("errorIn")
            val errorIn: String?,
            @b_2("error_message")
            val errorMessage: String?
        )
    }
}
