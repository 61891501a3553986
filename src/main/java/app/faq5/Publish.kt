package app.faq5

import wi.b_2

/**
 * Every field defaults to null, so Publish() builds an empty instance.
 */
data class Publish(

    @b_2("developer")
    val developer: String? = null,
    @b_2("version")
    val version: String? = null

) {

    override fun toString(): String {
        val developer = this.developer
        val version = this.version
        return "Publish(developer=$developer, version=$version)"
    }
}
