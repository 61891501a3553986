/*
 * Supplies a migrations factory that ignores its Context and returns no migrations.
 */
package datastore2

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

internal val EmptyMigrations: (Context) -> List<DataMigration<Preferences>> = { emptyList() }
