/*
 * Streams a file to OkHttp as a request body and reports upload progress. writeTo copies the file
 * in 1024-byte chunks. For each chunk it posts a ProgressUpdater to the main looper, so the
 * listener runs on the main thread, not the upload thread.
 */
package app.util3

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileInputStream
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink

class ProgressRequestBody(
  protected  val file: File,
  protected  val contentType: String,
  protected  val callback: ProgressListener
) : RequestBody() {

    override  fun contentType(): MediaType? {
        return contentType.toMediaTypeOrNull()
    }

    /**
     * The length is the file's size at call time, read again in writeTo.
     */
    override  fun contentLength(): Long {
        return file.length()
    }

    override  fun writeTo(sink: BufferedSink) {
        val fileLength = file.length()
        val buffer = ByteArray(1024)
        // A new stream is opened on each writeTo call, so the body can be written again on retry.
        val fis = FileInputStream(file)
        var uploaded: Long = 0
        var readCount: Int

        // Use "use" to ensure the stream is closed after the block finishes.
        fis.use {
            val handler = Handler(Looper.getMainLooper())
            while (true) {
                readCount = fis.read(buffer)
                if (readCount == -1) { // end of file reached
                    break
                }
                // Progress counts the current chunk before it is written. For example, a 2500-byte
                // file posts 40, 81, then 100 percent.
                handler.post(ProgressUpdater(uploaded + readCount, fileLength))
                uploaded += readCount.toLong()
                sink.write(buffer, 0, readCount)
            }
        }
    }

    interface ProgressListener {
        fun onProgress(percentage: Int)
    }

    inner class ProgressUpdater(
        private val uploaded: Long,
        private val total: Long
    ) : Runnable {
        override fun run() {
            // The multiplication is done in Long before dividing. total is never zero here,
            // because an empty file hits end of file at once and posts nothing.
            callback.onProgress((100 * uploaded / total).toInt())
        }
    }


}
