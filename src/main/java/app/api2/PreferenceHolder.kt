package app.api2

import app.prefs.PreferenceDataStore
import com.nordavex.app.createticket.data.dataSource.CreateTicketDataSource
import session.SessionPrefs

/**
 * What the raise-ticket screen works with: the ticket service, the signed-in user's session and
 * the data store that keeps the ticket token.
 */
class PreferenceHolder(
    val repository: CreateTicketDataSource,
    val sessionRepo: SessionPrefs,
    val preferenceDataStore: PreferenceDataStore
)
