/*
 * Holds allowance details that Gson maps from snake_case JSON keys; every field is nullable, so a
 * missing key leaves that field null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AllowanceInfo(
    @SerializedName("part_time")
    var partTime: PartTime?,
    @SerializedName("pocket_money")
    var pocketMoney: String?,
    @SerializedName("suggested_amount")
    val suggestedAmount: List<Int>?
)
{
    /**
     * Output carries the label CF, not AllowanceInfo.
     */
    override fun toString(): String {
        return "CF(partTime=$partTime, pocketMoney=$pocketMoney, suggestedAmount=$suggestedAmount)"
    }
}
