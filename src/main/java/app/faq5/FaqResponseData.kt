/*
 * Wraps the Raws object read from the top-level "raws" key of a response.
 */
package app.faq5

import com.google.gson.annotations.SerializedName

data class FaqResponseData(

    @SerializedName("raws")
    val raws: Raws

) {
    override fun toString(): String {
        val raws = this.raws
        return "FaqResponseData(raws=$raws)"
    }
}
