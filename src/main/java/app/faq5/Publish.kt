/*
 * Maps a "publish" object holding developer and version strings; both default to null, so a
 * missing key leaves that field null.
 */
package app.faq5

import com.google.gson.annotations.SerializedName

data class Publish(

    @SerializedName("developer")
    val developer: String? = null,
    @SerializedName("version")
    val version: String? = null

) {

    override fun toString(): String {
        val developer = this.developer
        val version = this.version
        return "Publish(developer=$developer, version=$version)"
    }
}
