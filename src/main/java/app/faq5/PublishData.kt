package app.faq5

import wi.b_2

/**
 * developer is var: reassigning it changes later equals and hashCode results.
 */
data class PublishData(

    @b_2("developer")
    var developer: String? = null,
    @b_2("version")
    val version: String? = null

) {
    override fun toString(): String {
        val developer = this.developer
        val version = this.version
        return "PublishData(developer=$developer, version=$version)"
    }
}
