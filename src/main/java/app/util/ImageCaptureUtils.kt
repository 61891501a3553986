/*
 * A singleton that serves as an image-available listener which drains every frame it is handed. It
 * also bundles getters that read CameraX use-case and output options, each with its own fallback
 * when the option is missing. The remaining members are small stateless helpers for building text,
 * inserting into maps, hash arithmetic, Compose state and closing Compose groups. None of the
 * getters writes to a config; each one reads a single option key.
 */
package app.util

import android.util.Log
import android.util.Range
import android.util.Size
import android.widget.EditText
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ImageOutputConfig
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.UseCaseConfig
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.tordaza.TordaZa
import kotlin.jvm.internal.Intrinsics

object ImageCaptureUtils : ImageReaderProxy.OnImageAvailableListener {
    /**
     * The use case's camera selector, under the key CameraX gave it in UseCaseConfig.
     */
    private val CAMERA_SELECTOR_OPTION: Config.Option<CameraSelector> =
        Config.Option.create("camerax.core.useCase.cameraSelector", CameraSelector::class.java)

    /**
     * Closes any image the reader delivers without using it.
     */
    override fun onImageAvailable(imageReader: ImageReaderProxy) {
        // Reads ImageCapture's default config without using the value.
        @Suppress("UNUSED_VARIABLE")
        val defaults: ImageCapture.Defaults = ImageCapture.DEFAULT_CONFIG
        try {
            // use closes the image once the block has run, even when logging throws. If no image
            // is ready the message shows null and nothing is closed.
            imageReader.acquireLatestImage().use { image ->
                Log.d(
                    "ImageCapture",
                    "Discarding ImageProxy which was inadvertently acquired: $image"
                )
            }
        } catch (e: IllegalStateException) {
            // The error is logged and not rethrown, so the reader's callback thread keeps running.
            Log.e("ImageCapture", "Failed to acquire latest image.", e)
        }
    }


    fun getIntOption(config: ImageOutputConfig): Int {
        // Falls back to -1 when the app set no target rotation; the !! only guards the platform
        // type.
        return config.retrieveOption(ImageOutputConfig.OPTION_APP_TARGET_ROTATION, -1)!!
    }


    fun getCaptureConfigValue(sessionConfig: UseCaseConfig<*>): CameraSelector? {
        // Returns null when the use case carries no camera selector under that key.
        return sessionConfig.retrieveOption(CAMERA_SELECTOR_OPTION, null)
    }


    fun getBuilderOption(sessionConfig: UseCaseConfig<*>): CaptureConfig.OptionUnpacker? {
        return sessionConfig.retrieveOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, null)
    }


    fun getConfigOption(sessionConfig: UseCaseConfig<*>): CaptureConfig? {
        return sessionConfig.retrieveOption(UseCaseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, null)
    }


    fun getSizeOption(config: ImageOutputConfig): Size? {
        return config.retrieveOption(ImageOutputConfig.OPTION_DEFAULT_RESOLUTION, null)
    }


    fun getCandidateOption(sessionConfig: UseCaseConfig<*>): SessionConfig.OptionUnpacker? {
        return sessionConfig.retrieveOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, null)
    }


    fun getListOption(config: ImageOutputConfig): List<*>? {
        return config.retrieveOption(ImageOutputConfig.OPTION_SUPPORTED_RESOLUTIONS, null)
    }


    fun getIntValue(sessionConfig: UseCaseConfig<*>): Int {
        // Falls back to priority 0 when the option is missing.
        return sessionConfig.retrieveOption(UseCaseConfig.OPTION_SURFACE_OCCUPANCY_PRIORITY, 0)!!
    }


    /**
     * Under CameraX's Config contract, retrieveOption without a default throws
     * IllegalArgumentException when the key is absent, so callers should test hasOption first.
     */
    fun getIntOptionNonNull(config: ImageOutputConfig): Int {
        // Passes no fallback, unlike the other getters; it reads the same key that hasOption
        // tests.
        return config.retrieveOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO)!!
    }


    fun getRangeOption(config: UseCaseConfig<*>, defaultValue: Range<Int>?): Range<Int>? {
        // The caller's default is passed straight through, so a null default gives null for a
        // config without a target frame rate.
        return config.retrieveOption(UseCaseConfig.OPTION_TARGET_FRAME_RATE, defaultValue)
    }


    fun getResolutionOption(config: ImageOutputConfig): Size? {
        return config.retrieveOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, null)
    }


    fun hasOption(config: ImageOutputConfig): Boolean {
        return config.containsOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO)
    }


    fun getTargetSize(config: ImageOutputConfig): Size? {
        return config.retrieveOption(ImageOutputConfig.OPTION_MAX_RESOLUTION, null)
    }


    fun getIntDefault(config: ImageOutputConfig): Int {
        // Falls back to 0 when no target rotation is set, unlike getIntOption, which reads the app
        // target rotation with -1.
        return config.retrieveOption(ImageOutputConfig.OPTION_TARGET_ROTATION, 0)!!
    }


    fun getBooleanOption(sessionConfig: UseCaseConfig<*>): Boolean {
        // A config that does not mention ZSL counts as ZSL enabled.
        return sessionConfig.retrieveOption(UseCaseConfig.OPTION_ZSL_DISABLED, false)!!
    }


    fun getSessionOption(sessionConfig: UseCaseConfig<*>): SessionConfig? {
        return sessionConfig.retrieveOption(UseCaseConfig.OPTION_DEFAULT_SESSION_CONFIG, null)
    }

    @JvmStatic fun newMapWithEntry(key: String, value: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        map[key] = value
        return map
    }

    /**
     * Three steps that don't depend on each other: append to parentCapabilities, store
     * capabilities1 under key, which replaces any earlier list, then return a new empty list with
     * capacity listSize that is linked to neither.
     */
    fun addAndCreateList(parentCapabilities: ArrayList<String>, capability: String, key: Int, capabilities: HashMap<Int, ArrayList<String>>, capabilities1: ArrayList<String>, listSize: Int):ArrayList<String> {
        parentCapabilities.add(capability)
        capabilities[key] = capabilities1
        return ArrayList(listSize)
    }

    @JvmStatic fun putTwoAndCreate(extraCharacteristics: HashMap<String, String>, keySpec: String, value: String, key0: String, value0: String): app.net.JsonRequestBuilder {
        // A repeated key keeps only the last value. The returned builder is new and unrelated to
        // the map.
        extraCharacteristics[keySpec] = value
        extraCharacteristics[key0] = value0
        return app.net.JsonRequestBuilder()
    }

    fun concatFive(s1: String, s2: String, s3: String, s4: String, s5: String): StringBuilder {
        return StringBuilder().append(s1).append(s2).append(s3).append(s4).append(s5)
    }

    fun createLongOption(i: Long, paddingValues: SnapshotMutationPolicy<Color>): MutableState<Color> {
        // The Long's bits are used as Color's packed ULong value rather than read as an ARGB
        // integer. The policy decides when a write counts as a change.
        return mutableStateOf(Color(i.toULong()), paddingValues)
    }

    fun checkNotNullPairs(
        x0: String?,
        y0: String,
        x2: String?,
        y2: String,
        x3: String?,
        y3: String
    ) {
        // The pairs are checked in order, so the first null x throws NullPointerException naming
        // its y.
        Intrinsics.checkNotNullParameter(x0, y0)
        Intrinsics.checkNotNullParameter(x2, y2)
        Intrinsics.checkNotNullParameter(x3, y3)
    }

    fun sumFourInts(pressureState: Int, pressureState2: Int, incomingPressureState: Int, candidateState: Int): Int {
        // Int addition wraps on overflow; 1, 2, 3 and 4 give 10.
        return pressureState + pressureState2 + incomingPressureState + candidateState
    }

    fun concatWithInt(zoomText: String, layoutWidth: Int, d: String): StringBuilder {
        return StringBuilder().append(zoomText).append(layoutWidth).append(d)
    }

    fun appendRecyclerState(st: RecyclerView, parse: StringBuilder): String {
        // Appends the recycler's exception label: the view, its adapter, layout manager and
        // context.
        parse.append(" " + st + ", adapter:" + st.adapter + ", layout:" + st.layoutManager + ", context:" + st.context)
        return parse.toString()
    }

    fun appendFour(msg: StringBuilder, h: String, s: String, s2: String, s3: String) {
        // Returns nothing; the caller reads the result from msg.
        msg.append(h)
        msg.append(s)
        msg.append(s2)
        msg.append(s3)
    }

    @JvmStatic fun concatStringInt(prefix: String, id: Int): String {
        // For example, ("id", 5) gives "id5".
        return prefix + id
    }

    fun hashLongInt(r: Long, n2: Int, n3: Int): Int {
        // Hashes the Color formed from r's bits, adds n2 and multiplies by n3, wrapping on
        // overflow.
        return (Color(r.toULong()).hashCode() + n2) * n3
    }

    fun hashFloatInt(f: Float, n2: Int, n3: Int): Int {
        // Uses the float's raw IEEE bits, so 0f with n2=2 and n3=3 gives 6, while -0f starts from
        // Int.MIN_VALUE instead.
        return (f.toBits() + n2) * n3
    }

    fun concatFragment(prefix: String, id: Fragment, designator: String): String {
        // The fragment appears as its toString() text.
        return prefix + id + designator
    }

    fun endGroups(composer: Composer) {
        // The number and order of these end calls must stay as they are.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }

    fun appendList(sb: StringBuilder, postures: List<*>, description: String): String {
        // A List adds its toString form, for example "[a, b]".
        sb.append(postures)
        sb.append(description)
        return sb.toString()
    }

    fun appendClassName(info: Any, sb: StringBuilder, from: String): String {
        // Adds the fully qualified runtime class name, such as "java.lang.String", not the simple
        // name.
        sb.append(info.javaClass.name)
        sb.append(from)
        return sb.toString()
    }

    fun invokeAndCommit(i: Int, function2: Function2<Composer, Int, *>, j: Composer) {
        // The function runs before the end calls that follow.
        function2.invoke(j, i)
        // This closes one more replaceable group, then a node, then two more groups; endGroups
        // closes two more groups before its node.
        j.endReplaceableGroup()
        j.endNode()
        j.endReplaceableGroup()
        j.endReplaceableGroup()
    }

    fun formatIntoView(args: Array<Any?>, size: Int, format: String, format2: String, view: TextView) {
        // Pads or cuts args the same way formatArgs does, then puts the result in view instead of
        // returning it.
        val str = String.format(format, *args.copyOf<Any?>(size))
        Intrinsics.checkNotNullExpressionValue(str, format2)
        view.text = str
    }

    @JvmStatic fun textMatchesIgnoreCase(etUserName: EditText, s: String): Boolean {
        // Case-insensitive equality is symmetric, so this gives the same answer as
        // textEqualsIgnoreCase.
        return etUserName.text.toString().equals(s, ignoreCase = true)
    }

    fun appendFourAndBuild(msg: StringBuilder, h: String, s: String, s2: String, s3: String): String {
        msg.append(h)
        msg.append(s)
        msg.append(s2)
        msg.append(s3)
        return msg.toString()
    }

    @JvmStatic fun logAppended(username: StringBuilder, from: String, username1: String) {
        username.append(from)
        username.append(username1)
        // The logged text includes whatever the builder held before this call, and the builder
        // keeps the added text afterwards.
        TordaZa.logMessage(username.toString())
    }
}
