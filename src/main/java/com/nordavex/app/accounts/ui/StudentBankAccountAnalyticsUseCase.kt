package com.nordavex.app.accounts.ui

import analytics2.AnalyticsTracker
import android.app.Application
import session.SessionPrefs
import javax.inject.Inject

/**
 * What the add-bank-account screen needs to report a saved account: the login data (for the
 * profession type), the application context and the analytics router.
 */
class StudentBankAccountAnalyticsUseCase @Inject constructor(
    val sessionPrefs: SessionPrefs,
    val app: Application,
    val analyticsManager: AnalyticsTracker
)
