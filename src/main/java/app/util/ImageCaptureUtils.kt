package app.util

import android.util.Log
import android.util.Range
import android.util.Size
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tordaza.TordaZa
import kotlin.jvm.internal.Intrinsics
import m2.x_2
import v1.j_2
import v1.p2_2

/**
 * Receives reader callbacks only to release whatever image is handed over.
 */
object ImageCaptureUtils : d0.o0_2.a_2 {
    /**
     * Closes any image the reader delivers without using it.
     */
    override fun a(imageReader: d0.o0_2) {
        @Suppress("UNUSED_VARIABLE")
        val defaults: b0.g0_2.h_2 = b0.g0_2.I
        try {
            // use closes the image even if logging throws.
            imageReader.b().use { image ->
                Log.d(
                    "ImageCapture",
                    "Discarding ImageProxy which was inadvertently acquired: $image"
                )
            }
        } catch (e: IllegalStateException) {
            // Catching here keeps a failed acquire from propagating out of the callback.
            Log.e("ImageCapture", "Failed to acquire latest image.", e)
        }
    }


    fun getIntOption(config: androidx.camera.core.impl.k_2): Int {
        // Returns -1 when given the fallback; the other Int getters below fall back to 0.
        return config.d(androidx.camera.core.impl.k_2.g, -1)
    }


    fun getCaptureConfigValue(sessionConfig: androidx.camera.core.impl.s_2): b0.r_2? {
        return sessionConfig.d(androidx.camera.core.impl.s_2.q, null)
    }


    fun getBuilderOption(sessionConfig: androidx.camera.core.impl.s_2): androidx.camera.core.impl.d_2.b_2? {
        return sessionConfig.d(androidx.camera.core.impl.s_2.o, null)
    }


    fun getConfigOption(sessionConfig: androidx.camera.core.impl.s_2): androidx.camera.core.impl.d_2? {
        return sessionConfig.d(androidx.camera.core.impl.s_2.m, null)
    }


    fun getSizeOption(config: androidx.camera.core.impl.k_2): Size? {
        return config.d(androidx.camera.core.impl.k_2.i, null)
    }


    fun getCandidateOption(sessionConfig: androidx.camera.core.impl.s_2): androidx.camera.core.impl.q_2.d_2? {
        return sessionConfig.d(androidx.camera.core.impl.s_2.n, null)
    }


    fun getListOption(config: androidx.camera.core.impl.k_2): List<*>? {
        return config.d(androidx.camera.core.impl.k_2.k, null)
    }


    fun getIntValue(sessionConfig: androidx.camera.core.impl.s_2): Int {
        return sessionConfig.d(androidx.camera.core.impl.s_2.p, 0)
    }


    fun getIntOptionNonNull(config: androidx.camera.core.impl.k_2): Int {
        // Passes no fallback, unlike the getters using d; it reads the same key k_2.e that
        // hasOption tests.
        return config.a(androidx.camera.core.impl.k_2.e)
    }


    fun getRangeOption(config: androidx.camera.core.impl.s_2, defaultValue: Range<Int>?): Range<Int>? {
        // The caller's defaultValue is forwarded unchanged and may be null.
        return config.d(androidx.camera.core.impl.s_2.r, defaultValue)
    }


    fun getResolutionOption(config: androidx.camera.core.impl.k_2): Size? {
        return config.d(androidx.camera.core.impl.k_2.h, null)
    }


    fun hasOption(config: androidx.camera.core.impl.k_2): Boolean {
        return config.b(androidx.camera.core.impl.k_2.e)
    }


    fun getTargetSize(config: androidx.camera.core.impl.k_2): Size? {
        return config.d(androidx.camera.core.impl.k_2.j, null)
    }


    fun getIntDefault(config: androidx.camera.core.impl.k_2): Int {
        return config.d(androidx.camera.core.impl.k_2.f, 0)
    }


    fun getBooleanOption(sessionConfig: androidx.camera.core.impl.s_2): Boolean {
        return sessionConfig.d(androidx.camera.core.impl.s_2.s, false)
    }


    fun getSessionOption(sessionConfig: androidx.camera.core.impl.s_2): androidx.camera.core.impl.q_2? {
        return sessionConfig.d(androidx.camera.core.impl.s_2.l, null)
    }

    /**
     * Builds a new map on every call, so callers never share one.
     */
    fun newMapWithEntry(key: String, value: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[key] = value
        return map
    }

    /**
     * capabilities1, not the returned list, is stored under key and replaces any earlier entry;
     * the returned list is empty and listSize is only its capacity.
     */
    fun addAndCreateList(parentCapabilities: ArrayList<String>, capability: String, key: Int, capabilities: HashMap<Int, ArrayList<String>>, capabilities1: ArrayList<String>, listSize: Int):ArrayList<String> {
        parentCapabilities.add(capability)
        capabilities[key] = capabilities1
        return ArrayList(listSize)
    }

    /**
     * If key0 equals keySpec, value0 overwrites value; the builder is new and gets neither map.
     */
    fun putTwoAndCreate(extraCharacteristics: HashMap<String, String>, keySpec: String, value: String, key0: String, value0: String): app.net.JsonRequestBuilder {
        extraCharacteristics[keySpec] = value
        extraCharacteristics[key0] = value0
        return app.net.JsonRequestBuilder()
    }

    fun concatFive(s1: String, s2: String, s3: String, s4: String, s5: String): StringBuilder {
        return StringBuilder().append(s1).append(s2).append(s3).append(s4).append(s5)
    }

    fun createLongOption(i: Long, paddingValues: p2_2): v1.x0_2 {
        return v1.c_2.e(x_2(i), paddingValues)
    }

    fun checkNotNullPairs(
        x0: String?,
        y0: String,
        x2: String?,
        y2: String,
        x3: String?,
        y3: String
    ) {
        Intrinsics.checkNotNullParameter(x0, y0)
        Intrinsics.checkNotNullParameter(x2, y2)
        Intrinsics.checkNotNullParameter(x3, y3)
    }

    fun sumFourInts(pressureState: Int, pressureState2: Int, incomingPressureState: Int, candidateState: Int): Int {
        // The sum wraps around on Int overflow.
        return pressureState + pressureState2 + incomingPressureState + candidateState
    }

    fun concatWithInt(zoomText: String, layoutWidth: Int, d: String): StringBuilder {
        return StringBuilder().append(zoomText).append(layoutWidth).append(d)
    }

    fun appendRecyclerState(st: RecyclerView, parse: StringBuilder): String {
        // st is not read; only the result of A() is appended.
        parse.append(help.newfaq.search.A())
        return parse.toString()
    }

    fun appendFour(msg: StringBuilder, h: String, s: String, s2: String, s3: String) {
        msg.append(h)
        msg.append(s)
        msg.append(s2)
        msg.append(s3)
    }

    fun concatStringInt(prefix: String, id: Int): String {
        return prefix + id
    }

    fun hashLongInt(r: Long, n2: Int, n3: Int): Int {
        return (x_2.i(r) + n2) * n3
    }

    fun hashFloatInt(f: Float, n2: Int, n3: Int): Int {
        // Uses the raw IEEE 754 bits, so 0.0f and -0.0f hash differently; for example 1.0f (bits
        // 1065353216) with n2 = 0 and n3 = 1 gives 1065353216.
        return (f.toBits() + n2) * n3
    }

    fun concatFragment(prefix: String, id: Fragment, designator: String): String {
        // The Fragment is rendered through its toString().
        return prefix + id + designator
    }

    fun endGroups(composer: j_2) {
        // The number and order of these M and N calls must stay as they are.
        composer.M()
        composer.M()
        composer.N()
        composer.M()
        composer.M()
    }

    fun appendList(sb: StringBuilder, postures: List<*>, description: String): String {
        sb.append(postures)
        sb.append(description)
        return sb.toString()
    }

    fun appendClassName(info: Any, sb: StringBuilder, from: String): String {
        // Appends the runtime class's fully qualified name, e.g. "java.lang.String".
        sb.append(info.javaClass.name)
        sb.append(from)
        return sb.toString()
    }

    fun invokeAndCommit(i: Int, function2: Function2<j_2, Int, *>, j: j_2) {
        // The function runs before the M/N sequence that follows.
        function2.invoke(j, i)
        j.M()
        j.N()
        j.M()
        j.M()
    }

    fun formatIntoView(args: Array<Any?>, size: Int, format: String, format2: String, view: TextView) {
        // copyOf(size) pads args with nulls or truncates them, as in AppUtils.formatArgs.
        val str = String.format(format, *args.copyOf<Any?>(size))
        Intrinsics.checkNotNullExpressionValue(str, format2)
        view.text = str
    }

    fun textMatchesIgnoreCase(etUserName: EditText, s: String): Boolean {
        return etUserName.text.toString().equals(s, ignoreCase = true)
    }

    fun appendFourAndBuild(msg: StringBuilder, h: String, s: String, s2: String, s3: String): String {
        msg.append(h)
        msg.append(s)
        msg.append(s2)
        msg.append(s3)
        return msg.toString()
    }

    fun logAppended(username: StringBuilder, from: String, username1: String) {
        username.append(from)
        username.append(username1)
        // The builder keeps the appended text after logging.
        TordaZa.logMessage(username.toString())
    }
}
