package app.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the two-wheeler check. Y/N answers are strings; twn1 to twn4 are the four parts of the
 * registration number.
 */
data class AssetsRequest(
    @SerializedName("lap_cost")
    var lapCost: Int?,
    @SerializedName("lap_st")
    var lapSt: String?,
    @SerializedName("pass_key")
    val passKey: String?,
    @SerializedName("twm_other")
    var twmOther: String?,
    @SerializedName("twm")
    var twm: String?,
    @SerializedName("twmo")
    var twmo: String?,
    @SerializedName("twn1")
    var twn1: String?,
    @SerializedName("twn2")
    var twn2: String?,
    @SerializedName("twn3")
    var twn3: String?,
    @SerializedName("twn4")
    var twn4: String?,
    @SerializedName("twp")
    var twp: String?,
    @SerializedName("tws")
    var tws: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("source")
    val source: String?
)
