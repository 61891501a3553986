/*
 * Derives analytics labels and a ProfessionType from login-related values: a profession label, an
 * auth-action label, and an employment status built from profession and category enum values.
 */
package analytics2

import analytics.model.ProfessionType
import android.content.Context
import app.login2.ActionType
import app.login2.CategoryType
import app.login2.Profession
import session.SessionPrefs

object ProfessionMapper {

    /**
     * Reads only the cash-mode flag from SessionPrefs and takes the profession id from the caller,
     * so it matches AnalyticsRouter.getName when given the stored id. A null id gives "Invalid".
     */
    @JvmStatic
    fun getProfessionLabel(professionTypeId: String?, context: Context): String {

        val loginPreference = SessionPrefs.getInstance(context)
        val cashMode = loginPreference.loginData.isCashMode

        return when {
            professionTypeId == "1" -> "Student"
            professionTypeId == "2" && cashMode == "0" -> "Salaried"
            professionTypeId == "2" && cashMode == "1" -> "Salaried_Cash"
            professionTypeId == "4" -> "SelfEmployed"
            professionTypeId == "0" -> "No profession selected"
            else -> "Invalid"
        }
    }

    /**
     * Any action type other than SIGN_IN's, null included, is labelled "Sign Up".
     */
    fun getAuthLabel(actionType: String?): String {

        return when {
            actionType == ActionType.SIGN_IN.actionType -> "Sign In"
            else -> "Sign Up"
        }
    }

    /**
     * Never returns SELF_EMPLOYED. A full-time employed profession needs category SIC for cash or
     * SIB for bank, and any other category gives NONE.
     */
    fun toEmploymentStatus(
        professionType: Int?,
        categoryType: Int?
    ): ProfessionType {
        return when {

            professionType == Profession.STUDENT.value ->
                ProfessionType.STUDENT

            professionType == Profession.EMPLOYED_FULL_TIME.value &&
                    categoryType == CategoryType.SIC.type ->
                ProfessionType.SALARIED_IN_CASH

            professionType == Profession.EMPLOYED_FULL_TIME.value &&
                    categoryType == CategoryType.SIB.type ->
                ProfessionType.SALARIED_IN_BANK

            else -> ProfessionType.NONE
        }
    }

}
