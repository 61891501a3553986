package datastore2

import android.content.Context
import java.io.File

/**
 * Produces the preferences file of [store] in the app's files directory
 */
class DataStoreFileProducer(
    private val applicationContext: Context,
    private val store: PreferencesStore
) : () -> File {

    override fun invoke(): File {
        // For example, a store named "prefs" resolves to
        // <filesDir>/datastore/prefs.preferences_pb.
        val preferencesFilename = "${store.name}.preferences_pb"
        return File(applicationContext.applicationContext.filesDir,
                "datastore/" + preferencesFilename)
    }
}
