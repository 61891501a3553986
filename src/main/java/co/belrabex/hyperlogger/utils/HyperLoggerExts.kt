/*
 * File helpers: appending a log string's bytes to a file, and listing a directory's direct
 * entries.
 */
package co.belrabex.hyperlogger.utils

import java.io.File
import java.io.FileOutputStream

internal fun File.appendLog(log: String) {
    // Append mode keeps earlier text, and use closes the stream even if writing fails.
    FileOutputStream(this, true).use {
        it.write(log.toByteArray())
    }
}

internal fun File.getAllFilesFromFolder(): MutableList<File> {
    val result = mutableListOf<File>()
    if (this.isDirectory) {
        listFiles()?.let { array ->
            val files = array

            for (file in files) { result.add(file) }
        }
    }
    return result
}
