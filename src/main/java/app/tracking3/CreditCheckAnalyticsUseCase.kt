/*
 * Sends a section-visited analytics event at most once per section. Each section that has been
 * sent is recorded as a true flag in private shared preferences, keyed by the section's constant.
 */
package app.tracking3

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import analytics.model.ProfessionType
import app.analytics3.AnalyticsHelper
import `in`.SectionVisit

class CreditCheckAnalyticsUseCase(
    private val analytics: AnalyticsHelper,
    context: Context
) {
    private val prefs: SharedPreferences = context.getSharedPreferences("USER_SCOPED_ANALYTICS_PREFERENCE", Context.MODE_PRIVATE)

    fun trackSectionOnce(section: SectionVisit, professionType: ProfessionType) {
        // Clearing this preference file lets every section send its event again.
        val isVisitedAlready = prefs.getBoolean(
            section.toConstant(),
            false
        )
        if (!isVisitedAlready) {
            analytics.onEvent(SectionVisitedEvent(section, professionType))
            prefs.edit {
                putBoolean(section.toConstant(), true)
            }
        }
    }
}
