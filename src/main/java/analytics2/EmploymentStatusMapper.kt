/*
 * Turns the profession id and cash-mode flag from SessionPrefs login data into a ProfessionType,
 * using the same id rules as AnalyticsRouter.getName. Id "0", any unmatched id, and id "2" with a
 * cash mode other than "0" or "1" all become NONE.
 */
package analytics2

import analytics.model.ProfessionType
import session.SessionPrefs

object EmploymentStatusMapper {

    fun getEmploymentStatus(loginSharedPreference: SessionPrefs): ProfessionType {

        val fkProfessionTypeId = loginSharedPreference.loginData.fkProfessionTypeId
        val cashMode = loginSharedPreference.loginData.isCashMode

        return when {

            fkProfessionTypeId == "1" -> ProfessionType.STUDENT
            fkProfessionTypeId == "2"
                    && cashMode == "0" -> ProfessionType.SALARIED_IN_BANK

            fkProfessionTypeId == "2"
                    && cashMode == "1" -> ProfessionType.SALARIED_IN_CASH

            fkProfessionTypeId == "4" -> ProfessionType.SELF_EMPLOYED
            else -> ProfessionType.NONE
        }


    }

}
