/*
 * Carries the data block of a DashboardResponse: a credit check message and status, module
 * progress and a module list, all nullable so missing JSON keys leave null.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class CreditCheckDashboardData (
    @SerializedName("credit_check_message")
    val creditCheckMessage: String?,
    @SerializedName("credit_check_status")
    val creditCheckStatus: String?,
    @SerializedName("module_progress")
    val moduleProgress: ModuleProgress?,
    @SerializedName("modules")
    val modules: List<Module>?
){
    /**
     * Logged under the label DashboardDataSet, not CreditCheckDashboardData.
     */
    override fun toString(): String {
        // Nested moduleProgress and modules print through their own toString methods.
        return "DashboardDataSet(creditCheckMessage=$creditCheckMessage, creditCheckStatus=$creditCheckStatus, moduleProgress=$moduleProgress, modules=$modules)"
    }
}
