/*
 * Encodes a stream of Bitmaps into an H.264 MPEG-4 file using MediaCodec and MediaMuxer.
 * startEncoding sets up the encoder and muxer, then runs the blocking encode loop on
 * Dispatchers.IO. queueFrame adds bitmaps to a concurrent queue and wakes the loop through a latch
 * guarded by frameSync; stopEncoding sets a flag and wakes it the same way. The loop converts each
 * bitmap to semi-planar YUV and feeds one input buffer to the codec. It then pulls at most one
 * output buffer into the muxer and, once stopped and empty, drains with end-of-stream, releases
 * everything and notifies the callback. queueFrame and stopEncoding do nothing until startEncoding
 * has succeeded.
 */
package co.belrabex.hyperkyc.hvsessionrecorder

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import android.media.MediaMuxer
import android.os.Build
import android.util.Log
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.extensions.isLowStorage
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperkyc.utils.getIsAndroid8Plus
import co.belrabex.hyperlogger.HyperLogger
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds one codec/muxer pair; fields are written both by the caller's thread and by the encode
 * loop on an IO thread.
 */
internal class HVBitmapToVideoEncoder(private val mCallback: IBitmapToVideoEncoderCallback) {
    private var outputFile: File? = null
    private lateinit var mediaCodec: MediaCodec
    private lateinit var mediaMuxer: MediaMuxer
    /**
     * Assigned when the encoder reports its output format; every writeSampleData call uses it.
     */
    private var trackIndex = 0
    private var isStarted: Boolean = false
    /**
     * Set only by stopEncoding; the encode loop ends once this is true and the queue is empty.
     */
    private var noMoreFrames: Boolean = false
    /**
     * Counts frames actually handed to the codec and drives timestamps, so a dropped frame does
     * not leave a time gap.
     */
    private var generateIndex = 0
    private val frameSync = Object()
    /**
     * Starts at count 0; encode replaces it with a count of 1 only when it must wait, and
     * queueFrame and stopEncoding count it down under the same lock.
     */
    private var newFrameLatch = CountDownLatch(0)
    private var encodeQueue: ConcurrentLinkedQueue<Bitmap?> = ConcurrentLinkedQueue()

    companion object {
        private const val MIME_TYPE = "video/avc"
        private const val BIT_RATE = 1000000
        // Used both as the codec's KEY_FRAME_RATE and for timestamps: 8 fps on Android 8+,
        // otherwise 5.
        private val FRAME_RATE = if (getIsAndroid8Plus()) 8 else 5
        private const val I_FRAME_INTERVAL = 1
        // Kept in the companion, so all instances share the last dimensions passed to
        // startEncoding.
        private var mWidth = 0
        private var mHeight = 0

        // Returns the first encoder in MediaCodecList order that lists video/avc
        // (case-insensitive), or null if none does.
        private fun selectCodec(): MediaCodecInfo? {
            val codecCount = MediaCodecList.getCodecCount()
            for (i in 0 until codecCount) {
                val codecInfo = MediaCodecList.getCodecInfoAt(i)
                if (!codecInfo.isEncoder) continue
                for (type in codecInfo.supportedTypes)
                    if (type.equals(MIME_TYPE, ignoreCase = true))
                        return codecInfo
            }
            return null
        }
    }

    /**
     * True only between a successful startEncoding and stopEncoding, since isStarted is never
     * reset.
     */
    internal val isEncodingStarted: Boolean
        get() = isStarted && !noMoreFrames


    private fun computePresentationTime(frameIndex: Long): Long {
        // Multiplying before dividing keeps precision, e.g. frame 3 at 8 fps gives 3*1000000/8 =
        // 375000 µs.
        return frameIndex * 1000000 / FRAME_RATE // Fixed frame rate
    }

    private fun encode() {
        // Frames queued before stopEncoding are still encoded, because the loop runs until the
        // queue is empty too.
        while (!noMoreFrames || encodeQueue.size != 0) {
            var bitmap = encodeQueue.poll()
            if (bitmap == null) {
                synchronized(frameSync) {
                    // The count is decided inside the lock, so a frame or stop that arrived since
                    // the poll gives count 0 and await returns at once.
                    newFrameLatch = CountDownLatch(if (noMoreFrames || encodeQueue.isNotEmpty()) 0 else 1)
                }
                // An interrupted wait is only logged; the loop polls again and re-checks its
                // condition.
                runCatching { newFrameLatch.await() }
                    .onFailure { logError("encode() ${it.message}") }
                bitmap = encodeQueue.poll()
            }
            // Still null after waking, e.g. a stop with an empty queue; continue lets the loop
            // condition decide whether to exit.
            if (bitmap == null) {
                continue
            }

            runCatching {
                // Uses the shared even-rounded size, not the bitmap's; any exception from
                // conversion or the codec lands in onFailure and only this frame is lost.
                val byteBuffer = getNV21(mWidth, mHeight, bitmap)
                bitmap.recycle()

                val byteBufferSize = byteBuffer.size
                val TIMEOUT_USEC = 500000
                // Waits up to 0.5 s; with no free input buffer the frame is skipped, but output is
                // still polled below.
                val inputBufferIndex = mediaCodec.dequeueInputBuffer(TIMEOUT_USEC.toLong())
                val presentationTimeUs = computePresentationTime(generateIndex.toLong())

                if (inputBufferIndex >= 0) {
                    val inputBuffer = mediaCodec.getInputBuffer(inputBufferIndex)
                    inputBuffer?.clear()
                    // The frame is copied only when it fits; a 640x480 frame needs 307200 luma +
                    // 153600 chroma = 460800 bytes.
                    if (byteBufferSize <= (inputBuffer?.remaining() ?: 0)) {
                        inputBuffer?.put(byteBuffer)

                        mediaCodec.queueInputBuffer(
                            inputBufferIndex,
                            0,
                            byteBufferSize,
                            presentationTimeUs,
                            0
                        )
                        generateIndex += 1
                    } else {
                        logError("encode() Frame size exceeds buffer capacity: $byteBufferSize > ${inputBuffer?.remaining()}")
                        // The dequeued index is handed back empty so the codec gets its buffer
                        // back; generateIndex is not advanced.
                        mediaCodec.queueInputBuffer(inputBufferIndex, 0, 0, presentationTimeUs, 0)
                        isRelease()
                    }
                }

                val bufferInfo = MediaCodec.BufferInfo()
                val outputBufferIndex =
                    mediaCodec.dequeueOutputBuffer(bufferInfo, TIMEOUT_USEC.toLong())
                // Only one output dequeue happens per input frame, so output can lag input;
                // drainEncoder collects the rest at the end.
                if (outputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    logError("encode() No output from encoder available")
                    isRelease()
                } else if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    // The muxer can only start after its track is added from the encoder's actual
                    // format, so samples are written only from here on.
                    val newFormat = mediaCodec.outputFormat
                    trackIndex = mediaMuxer.addTrack(newFormat)
                    mediaMuxer.start()
                } else if (outputBufferIndex < 0) {
                    logError("encode() Unexpected result from encoder.dequeueOutputBuffer: $outputBufferIndex")
                    isRelease()
                } else if (bufferInfo.size != 0) {
                    val encodedData = mediaCodec.getOutputBuffer(outputBufferIndex)
                    if (encodedData == null) {
                        logError("encode() encoderOutputBuffer $outputBufferIndex was null")
                        isRelease()
                    } else {
                        // Limits the ByteBuffer to the valid bytes the codec reported, which
                        // writeSampleData copies.
                        encodedData.position(bufferInfo.offset)
                        encodedData.limit(bufferInfo.offset + bufferInfo.size)
                        mediaMuxer.writeSampleData(trackIndex, encodedData, bufferInfo)
                        mediaCodec.releaseOutputBuffer(outputBufferIndex, false)
                    }
                }
            }.onFailure {
                logError("encode() $it: ")
                // An IllegalStateException while storage is low ends encoding early: resources are
                // released, the callback is told, and drainEncoder and any queued frames are
                // skipped. Other failures just move on to the next frame.
                if(it is IllegalStateException && mCallback.context.isLowStorage()){
                    release()
                    mCallback.onLowStorage()
                    mCallback.onEncodingComplete(outputFile)
                    return
                }
            }
        }
        // Drain failures are only logged so that release and the completion callback still run;
        // the callback fires on the IO thread.
        runCatching { drainEncoder() }.onFailure { logError("encode() drainEncoder $it: ") }
        release()
        mCallback.onEncodingComplete(outputFile)
    }

    /**
     * Sends an empty end-of-stream input buffer, then writes output until the EOS flag or a 0.5 s
     * timeout; with no free input buffer it returns without sending EOS.
     */
    private fun drainEncoder() {
        val timeoutUs = 500000L
        val inputBufferIndex = mediaCodec.dequeueInputBuffer(timeoutUs)
        if (inputBufferIndex < 0) return
        mediaCodec.queueInputBuffer(
            inputBufferIndex, 0, 0,
            computePresentationTime(generateIndex.toLong()),
            MediaCodec.BUFFER_FLAG_END_OF_STREAM
        )
        val bufferInfo = MediaCodec.BufferInfo()
        while (true) {
            val outputBufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, timeoutUs)
            if (outputBufferIndex == MediaCodec.INFO_TRY_AGAIN_LATER) return
            if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                trackIndex = mediaMuxer.addTrack(mediaCodec.outputFormat)
                mediaMuxer.start()
                continue
            }
            // Other negative status codes carry no data and are skipped.
            if (outputBufferIndex < 0) continue
            val encodedData = mediaCodec.getOutputBuffer(outputBufferIndex)
            if (encodedData != null && bufferInfo.size != 0) {
                encodedData.position(bufferInfo.offset)
                encodedData.limit(bufferInfo.offset + bufferInfo.size)
                mediaMuxer.writeSampleData(trackIndex, encodedData, bufferInfo)
            }
            mediaCodec.releaseOutputBuffer(outputBufferIndex, false)
            // The EOS buffer has already been written and released when this returns.
            if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) return
        }
    }

    /**
     * Converts ARGB to Y plus interleaved U,V using integer BT.601 coefficients. White
     * (255,255,255) gives Y = ((220*255+128)>>8)+16 = 235 and U = V = 128.
     */
    private fun encodeYUV420SP(
        yuv420sp: ByteArray, argb: IntArray, width: Int, height: Int

    ) {
        var yIndex = 0
        // Chroma pairs start right after the width*height luma bytes.
        var uvIndex = width * height
        var pixelIndex = 0

        for (j in 0 until height) {
            for (i in 0 until width) {
                val pixelValue = argb[pixelIndex]
                val red = (pixelValue and 0x00FF0000) shr 16
                val green = (pixelValue and 0x0000FF00) shr 8
                val blue = pixelValue and 0x000000FF

                // The +128 before shr 8 rounds the fixed-point sum to the nearest integer.
                var y = ((red * 66 + green * 129 + blue * 25 + 128) shr 8) + 16
                var u = ((red * -38 - green * 74 + blue * 112 + 128) shr 8) + 128
                var v = ((red * 112 - green * 94 - blue * 18 + 128) shr 8) + 128

                // Clamp Y, U, V values to [0, 255]
                y = if (y < 0) 0 else if (y > 255) 255 else y
                u = if (u < 0) 0 else if (u > 255) 255 else u
                v = if (v < 0) 0 else if (v > 255) 255 else v

                // Set Y value
                yuv420sp[yIndex++] = y.toByte()

                // Set UV values
                if (j % 2 == 0 && pixelIndex % 2 == 0) {
                    yuv420sp[uvIndex++] = u.toByte()
                    yuv420sp[uvIndex++] = v.toByte()
                }

                pixelIndex++
            }
        }
    }

    private fun getNV21(inputWidth: Int, inputHeight: Int, bitmap: Bitmap): ByteArray {
        val argb = IntArray(inputWidth * inputHeight)
        // Row stride equals the width, so argb is tightly packed row by row.
        bitmap.getPixels(argb, 0, inputWidth, 0, 0, inputWidth, inputHeight)
        // Luma plane plus interleaved chroma for every 2x2 block
        val yuv = ByteArray(
            ceil(inputHeight / 2.0).toInt() * 2 * ceil(inputWidth / 2.0).toInt() + inputWidth * inputHeight
        )
        encodeYUV420SP(yuv, argb, inputWidth, inputHeight)
        // The pixels have been copied out, so the bitmap is recycled before returning.
        bitmap.recycle()
        return yuv
    }

    /**
     * Stops and releases the codec, then the muxer; MediaMuxer.stop throws if the muxer never
     * started, so it has its own runCatching. Resetting the latch to 0 keeps any await from
     * blocking.
     */
    private fun release() {
        runCatching {
            mediaCodec.stop()
            mediaCodec.release()
            logMessage(HyperLogger.Level.DEBUG, Log.DEBUG, "release() RELEASE CODEC")
            runCatching { mediaMuxer.stop() }.onFailure { logError("release() ${it.message}") }
            mediaMuxer.release()
            logMessage(HyperLogger.Level.DEBUG, Log.DEBUG, "release() RELEASE MUXER")
            newFrameLatch = CountDownLatch(0)
        }.onFailure { logError("release() ${it.message}") }

    }

    /**
     * Callable from any thread; the frame is added before the latch is counted down so a woken
     * loop finds it.
     */
    internal fun queueFrame(bitmap: Bitmap?) {
        if (!isStarted) {
            logMessage(HyperLogger.Level.DEBUG, Log.DEBUG, "queueFrame() Failed to queue frame. " +
                    "Encoding not started")
            return
        }

        encodeQueue.add(bitmap)
        synchronized(frameSync) {
            if (newFrameLatch.count > 0) {
                newFrameLatch.countDown()
            }
        }
    }

    internal fun startEncoding(width: Int, height: Int, outputFile: File, lifecycleScope: CoroutineScope) {
        // Dimensions are rounded down to even for 2x2 chroma subsampling, e.g. 641x481 becomes
        // 640x480.
        mWidth = (width / 2) * 2
        mHeight = (height / 2) * 2
        this.outputFile = outputFile

        // The muxer needs a path string; an IOException aborts before any codec is created.
        val path = try {
            outputFile.canonicalPath
        } catch (e: IOException) {
            logError("startEncoding() ${e.message}")
            return
        }

        val mediaCodecInfo = selectCodec()
        if (mediaCodecInfo == null) {
            logError("startEncoding() Unable to find an appropriate codec for $MIME_TYPE")
            return
        }

        val kotlinCodecWrapper = runCatching { MediaCodec.createByCodecName(mediaCodecInfo.name) }
        kotlinCodecWrapper.onFailure {
            logError("startEncoding() MediaCodec.createByCodecName: $it: ")
            return
        }

        // getOrThrow cannot throw here, since the failure branch returned above.
        mediaCodec = kotlinCodecWrapper.getOrThrow()

        val format = MediaFormat.createVideoFormat(MIME_TYPE, mWidth, mHeight)
        format.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE)
        format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE)
        // Semi-planar layout with U before V, matching the byte order encodeYUV420SP writes.
        format.setInteger(
            MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar
        )
        // Requests a keyframe every second.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, I_FRAME_INTERVAL)
        format.setLong(MediaFormat.KEY_MAX_INPUT_SIZE, Long.MAX_VALUE)

        runCatching {
            mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        }.onFailure {
            logError("startEncoding() mediaCodec.configure: $it: ")
            // Each failure after the codec exists releases it and returns with isStarted still
            // false, so queueFrame and stopEncoding stay no-ops.
            mediaCodec.release()
            return
        }

        runCatching {
            mediaCodec.start()
        }.onFailure {
            logError("startEncoding() mediaCodec.start(): $it: ")
            mediaCodec.release()
            return
        }

        val mediaMuxerWrapper = runCatching {
            MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
        }
        mediaMuxerWrapper.onFailure {
            logError("startEncoding() MediaMuxer(): $it: ")
            mediaCodec.release()
            return
        }
        mediaMuxer = mediaMuxerWrapper.getOrThrow()
        // Set only once both codec and muxer exist, just before the loop starts.
        isStarted = true
        lifecycleScope.launch(Dispatchers.Main) {
            // encode blocks for the whole recording, so it runs on the IO dispatcher rather than
            // Main.
            withContext(Dispatchers.IO){
                encode()
            }
        }
    }

    internal fun stopEncoding() {
        logMessage(HyperLogger.Level.DEBUG, Log.DEBUG, "stopEncoding() called")
        if (!isStarted) {
            logMessage(HyperLogger.Level.DEBUG, Log.DEBUG, "stopEncoding() Failed to stop encoding since it never started")
            return
        }
        // The flag is set before the countdown, so the woken loop sees it when it re-checks its
        // condition.
        noMoreFrames = true
        synchronized(frameSync) {
            if (newFrameLatch.count > 0) {
                newFrameLatch.countDown()
            }
        }
    }

    // Tag is the calling class's simple name, without anonymous class suffixes
    private fun logTag(): String {
        // Frame 0 is logTag's own frame, so the class is the one declaring logTag.
        var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
            ?: HVBitmapToVideoEncoder::class.java.canonicalName ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        // Before API 26, Android log tags are limited to 23 characters.
        if (tag.length > 23 && Build.VERSION.SDK_INT < 26) {
            tag = tag.substring(0, 23)
        }
        return tag
    }

    private fun logError(message: String) {
        // Errors always reach HyperLogger and printDebugLog; logMessage skips logcat in release
        // builds.
        HyperLogger.getInstance().log(HyperLogger.Level.ERROR, "${logTag()} - $message ")
        printDebugLog(Log.ERROR, message)
    }

    private fun logMessage(level: HyperLogger.Level, priority: Int, message: String) {
        HyperLogger.getInstance().log(level, "${logTag()} - $message ")
        if (isRelease()) return
        printDebugLog(priority, message)
    }

    // Mirrors the message to logcat only in debug builds of the SDK's own apps
    private fun printDebugLog(priority: Int, message: String) {
        // Reads the app's package name through reflection; if that fails, the name is blank and
        // nothing is printed.
        val packageName = runCatching {
            (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                .invoke(null) as Application).packageName
        }.getOrDefault("")
        if (isDebug() && packageName.startsWith("co.belrabex")) {
            Log.println(priority, logTag(), "$message ")
        }
    }

    /**
     * The context is used only for the low-storage check; onEncodingComplete runs once per encode
     * run, from the IO thread.
     */
    public interface IBitmapToVideoEncoderCallback {
        fun onEncodingComplete(outputFile: File?)
        fun onLowStorage()
        val context: Context
    }

}
