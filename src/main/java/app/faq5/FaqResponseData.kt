package app.faq5

import wi.b_2

/**
 * raws is non-null with no default, so constructing this always needs a Raws.
 */
data class FaqResponseData(

    @b_2("raws")
    val raws: Raws

) {
    override fun toString(): String {
        val raws = this.raws
        return "FaqResponseData(raws=$raws)"
    }
}
