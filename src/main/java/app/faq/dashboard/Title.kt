/*
 * Gson target for title strings keyed by short JSON names such as "CAT" and "FAQ". Any key absent
 * from the JSON stays null, and every field can be reassigned.
 */
package app.faq.dashboard

import com.google.gson.annotations.SerializedName

data class Title(

    @SerializedName("CAT") var cat: String? = null,
    @SerializedName("FAQ") var faq: String? = null,
    @SerializedName("MAQ") var maq: String? = null,
    @SerializedName("NT") var nt: String? = null,
    @SerializedName("RA") var ra: String? = null,
    @SerializedName("RT") var rt: String? = null,
    @SerializedName("SRH") var srh: String? = null,
    @SerializedName("TTR") var ttr: String? = null

)
