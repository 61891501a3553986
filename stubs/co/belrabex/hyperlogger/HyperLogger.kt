// Stand-in for the KYC SDK's HyperLogger (anonymised package co.belrabex, no artifact serves it): the
// SDK's own log. Every entry is kept in memory (entries()) and, once setup() has named a directory,
// also appended to <directory>/hyperlogger/<session name>.log; nothing is uploaded.
package co.belrabex.hyperlogger

import co.belrabex.hyperlogger.data.models.HyperLoggerConfig
import co.belrabex.hyperlogger.utils.appendLog
import java.io.File
import java.io.IOException

class HyperLogger private constructor() {

    enum class Level { DEBUG, ERROR }

    private val entries = mutableListOf<String>()
    private var logFile: File? = null

    /** Starts a session: later entries also go to the session's file under [directory]. */
    @Synchronized
    fun setup(directory: File, config: HyperLoggerConfig) {
        val folder = File(directory, "hyperlogger")
        folder.mkdirs()
        logFile = File(folder, config.sessionName + ".log")
    }

    @Synchronized
    fun log(level: Level, message: String) {
        val line = "${System.currentTimeMillis()} ${level.name} $message\n"
        entries.add(line)
        try {
            logFile?.appendLog(line)
        } catch (e: IOException) {
            // A log that cannot be written is kept in memory only.
        }
    }

    /** The entries logged so far, oldest first. */
    @Synchronized
    fun entries(): List<String> = entries.toList()

    companion object {
        private val instance = HyperLogger()

        @JvmStatic
        fun getInstance(): HyperLogger = instance
    }
}
