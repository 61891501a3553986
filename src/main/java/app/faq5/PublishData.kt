/*
 * Has the same shape as Publish and is used by Raw; developer is a var, so it can be reassigned
 * after parsing.
 */
package app.faq5

import com.google.gson.annotations.SerializedName

data class PublishData(

    @SerializedName("developer")
    var developer: String? = null,
    @SerializedName("version")
    val version: String? = null

) {
    override fun toString(): String {
        val developer = this.developer
        val version = this.version
        return "PublishData(developer=$developer, version=$version)"
    }
}
