/*
 * Holds a stay type, a spend amount and a pocket-money flag, all nullable and reassignable, mapped
 * to snake_case JSON keys.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class StayBudget(

    @SerializedName("pocket_money")
    var pocketMoney: Boolean?,

    @SerializedName("spend")
    var spend: Int?,

    @SerializedName("stay_type")
    var stayType: String?

) {
    /**
     * Uses the label RD rather than the class name.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("RD(")
        sb.append("pocketMoney=$pocketMoney, ")
        sb.append("spend=$spend, ")
        sb.append("stayType=$stayType")
        sb.append(")")
        return sb.toString()
    }
}
