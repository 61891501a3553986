package app.model

import wi.b_2

/**
 * Every field is nullable and may be left unset.
 */
data class StayBudget(

    @b_2("pocket_money")
    var pocketMoney: Boolean?,

    @b_2("spend")
    var spend: Int?,

    @b_2("stay_type")
    var stayType: String?

) {
    /**
     * Output is labelled "RD", not the class name, so log searches must use that prefix.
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
