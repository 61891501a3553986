package app.loan.analytics

import android.content.Context
import app.analytics3.AnalyticsHelper
import com.clevertap.android.sdk.CleverTapAPI

/**
 * Holds the analytics instance used for loan analytics tracking.
 *
 * @property analytics The analytics tracking instance used to capture and report relevant data.
 */
class AnalyticsContext(val analytics: AnalyticsHelper, cleverTapAPI: CleverTapAPI, context: Context)
