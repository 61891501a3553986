/*
 * Stateless helpers on a singleton object, in loose groups: Compose unit conversions that go
 * through a Density, string and StringBuilder assembly, Kotlin-style parameter null checks, small
 * view and resource helpers, and ServiceLoader lookups. No field is kept, so the methods need no
 * call order and share no state. createEventProperties is the helper the disbursal analytics
 * functions use, and it seeds a CoreProperties with one attribute. The StringBuilder helpers that
 * take a builder append into the caller's builder and return its whole contents.
 */
package app.analytics2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.core.internal.ThreadConfig
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import app.landing.CoreProperties
import app.remote.RequestClient
import app.utils.validatePassword
import com.nordavex.app.salaried.creditcheck.SalariedVehicleInformationActivity
import java.util.Collections
import java.util.ServiceConfigurationError
import java.util.ServiceLoader
import java.util.concurrent.Executor
import kotlin.jvm.internal.Intrinsics
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.MainDispatcherFactory

object CommonUtils {
    /**
     * Loads the drawable from the activity's resources and sets it as the view's background,
     * replacing any earlier one. background must be a drawable resource id.
     */
    @JvmStatic
    fun setImageBackgroundResource(activity: SalariedVehicleInformationActivity, background: Int, imageview: ImageView) {
        imageview.background = activity.resources.getDrawable(background)
    }

    /**
     * Appends the class's binary name and then the suffix. A null suffix is written as the text
     * "null".
     */
    @JvmStatic
    fun appendClassName(type: Class<*>, builder: StringBuilder, suffix: String?) {
        builder.append(type.name)
        builder.append(suffix)
    }

    /**
     * The checks run in the order listener, counter, value. Each throws NullPointerException
     * carrying its paired name when its value is null, so the first null found is the one
     * reported.
     */
    @JvmStatic
    fun checkHoldersNotNull(
        listener: Any?,
        listenerName: String,
        counter: Any?,
        counterName: String,
        value: Any?,
        valueName: String
    ) {
        Intrinsics.checkNotNullParameter(listener, listenerName)
        Intrinsics.checkNotNullParameter(counter, counterName)
        Intrinsics.checkNotNullParameter(value, valueName)
    }

    /**
     * The result comes entirely from validatePassword applied to the field's current text. No
     * trimming is done first, unlike getTextLength.
     */
    @JvmStatic
    fun isvalidPassword(editText: EditText): Boolean {
        return validatePassword(editText.text.toString())
    }

    /**
     * IntOffset is an inline value class, so the cast to Any boxes IntOffset.Zero into an object.
     */
    @JvmStatic
    fun boxedZeroValue(): Any {
        return IntOffset.Zero as Any
    }

    /**
     * Multiplies value, read as dp, by the density: 10 at density 2.5 gives 25f and returns 25.
     * Infinities of either sign skip roundToInt and map to Int.MAX_VALUE. A NaN reaches
     * roundToInt, which throws IllegalArgumentException.
     */
    @JvmStatic
    fun roundToPx(density: Density, value: Float): Int {
        val px = with(density) { Dp(value).toPx() }
        return if (px.isInfinite()) Int.MAX_VALUE else px.roundToInt()
    }

    /**
     * Each side is divided by the density, e.g. Size(300f, 150f) at density 2 gives DpSize(150.dp,
     * 75.dp).
     */
    @JvmStatic
    fun toScaledSize(density: Density, size: Size): DpSize {
        // Unspecified passes through as DpSize.Unspecified. Otherwise width and height are converted
        // to dp separately.
        return if (size != Size.Unspecified) {
            with(density) { DpSize(size.width.toDp(), size.height.toDp()) }
        } else {
            DpSize.Unspecified
        }
    }

    /**
     * Em and unspecified units throw. An sp value is scaled by fontScale and then by density: 14sp
     * with fontScale 1.5 and density 2 gives 14 × 1.5 = 21, then 21 × 2 = 42 px.
     */
    @JvmStatic
    fun fontUnitToPx(density: Density, unit: TextUnit): Float {
        if (unit.type != TextUnitType.Sp) {
            throw IllegalStateException("Only Sp can convert to Px")
        }
        val value = unit.value
        val scaled = density.fontScale * value
        return density.density * scaled
    }

    /**
     * This is the inverse of toScaledSize: each side is multiplied by the density, e.g.
     * DpSize(10.dp, 20.dp) at density 3 gives Size(30f, 60f).
     */
    @JvmStatic
    fun toPackedSize(density: Density, size: DpSize): Size {
        // Unspecified passes through as Size.Unspecified. Otherwise width and height are converted to
        // px separately.
        return if (size != DpSize.Unspecified) {
            with(density) { Size(size.width.toPx(), size.height.toPx()) }
        } else {
            Size.Unspecified
        }
    }

    /**
     * Trims from both ends every character whose code is at or below a space. That covers control
     * characters but not a non-breaking space. For example, "  ab \n" gives 2, and inner spaces
     * are still counted.
     */
    @JvmStatic
    fun getTextLength(editText: EditText): Int {
        return editText.text.toString().trim { it <= ' ' }.length
    }

    /** A field holding only whitespace counts as empty, as in getTextLength. */
    @JvmStatic
    fun isEmpty(editText: EditText): Boolean = getTextLength(editText) == 0

    /**
     * Returns a new Bundle holding one string entry. A null key or value is stored as given.
     */
    @JvmStatic
    fun createStringBundle(key: String?, value: String?): Bundle {
        val bundle = Bundle()
        bundle.putString(key, value)
        return bundle
    }

    /**
     * The inflater comes from group's context, while root decides layout params and attachment.
     * When root is non-null and attachToRoot is true, LayoutInflater returns root rather than the
     * new view.
     */
    @JvmStatic
    fun inflateLayout(group: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View {
        return LayoutInflater.from(group.context).inflate(layoutId, root, attachToRoot)
    }

    /**
     * context and source are only null-checked, each failure naming contextName or sourceName, and
     * neither is stored. The returned CoreProperties starts with the single attribute key set to
     * value, for callers to add more.
     */
    @JvmStatic
    fun createEventProperties(
        context: Context?,
        contextName: String,
        source: String?,
        sourceName: String,
        key: String,
        value: String?
    ): CoreProperties {
        Intrinsics.checkNotNullParameter(context, contextName)
        Intrinsics.checkNotNullParameter(source, sourceName)
        val props = CoreProperties()
        props.setAttribute(key, value)
        return props
    }

    /**
     * String templates render a null operand as "null", so concat(null, 5) gives "null5". The same
     * holds for concatStrings and wrapList.
     */
    @JvmStatic
    fun concat(prefix: String?, value: Any?): String {
        return "$prefix$value"
    }

    @JvmStatic
    fun concatStrings(first: String?, second: String?): String {
        return "$first$second"
    }

    /**
     * The list appears through its toString, e.g. ("(", listOf(1, 2), ")") gives "([1, 2])".
     */
    @JvmStatic
    fun wrapList(prefix: String?, list: List<*>?, suffix: String?): String {
        return "$prefix$list$suffix"
    }

    /**
     * Mutates the caller's builder and returns all of its contents, not only the appended part.
     * With "id=" already present, (7, ';') returns "id=7;". The next two helpers follow the same
     * rule and write a null text as "null".
     */
    @JvmStatic
    fun appendIntAndChar(builder: StringBuilder, number: Int, char: Char): String {
        builder.append(number)
        builder.append(char)
        return builder.toString()
    }

    @JvmStatic
    fun appendStringAndChar(builder: StringBuilder, text: String?, char: Char): String {
        builder.append(text)
        builder.append(char)
        return builder.toString()
    }

    @JvmStatic
    fun appendStringAndChars(builder: StringBuilder, text: String?, first: Char, second: Char): String {
        builder.append(text)
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    @JvmStatic
    fun builderStartingWith(char: Char): StringBuilder {
        return StringBuilder().append(char)
    }

    /**
     * Builds a new builder, e.g. ("w=", 3, ",h=", 4, "") holds "w=3,h=4". Null string parts appear
     * as "null".
     */
    @JvmStatic
    fun buildWithInts(first: String?, firstNumber: Int, second: String?, secondNumber: Int, third: String?): StringBuilder {
        return StringBuilder().append(first).append(firstNumber).append(second).append(secondNumber).append(third)
    }

    @JvmStatic
    fun builderOf(first: String?, second: String?): StringBuilder {
        return StringBuilder().append(first).append(second)
    }

    /**
     * A null number is appended as "null", as are null string parts.
     */
    @JvmStatic
    fun buildWithInteger(first: String?, second: String?, third: String?, number: Int?, fourth: String?): StringBuilder {
        return StringBuilder().append(first).append(second).append(third).append(number).append(fourth)
    }

    /**
     * Both named checks run before logging, so a null first or second throws and nothing is
     * logged. The four parts are joined, with nulls written as "null", and logged at verbose level
     * under tag. The returned builder holds only start, not the logged text.
     */
    @JvmStatic
    fun logAndStartBuilder(
        first: String?,
        firstName: String,
        second: String?,
        secondName: String,
        part1: String?,
        part2: String?,
        part3: String?,
        part4: String?,
        tag: String?,
        start: String?
    ): StringBuilder {
        Intrinsics.checkNotNullParameter(first, firstName)
        Intrinsics.checkNotNullParameter(second, secondName)
        Log.v(tag, part1 + part2 + part3 + part4)
        return StringBuilder().append(start)
    }

    /**
     * Copying first means later changes to the source map do not show through. The returned view
     * throws UnsupportedOperationException on any write.
     */
    @JvmStatic
    fun <K, V> copyToUnmodifiableMap(map: HashMap<K, V>): Map<K, V> {
        return Collections.unmodifiableMap(HashMap(map))
    }

    /**
     * resource must be a color resource id. The colour is read from the activity's resources.
     */
    @JvmStatic
    fun setTextColorResource(activity: Activity, resource: Int, textView: TextView) {
        textView.setTextColor(activity.resources.getColor(resource))
    }

    /**
     * Readers must take the two ints back in the same order. A null second throws
     * NullPointerException at the !!, after first has been written.
     */
    @JvmStatic
    fun writeIntPair(parcel: Parcel, first: Int, second: Int?) {
        parcel.writeInt(first)
        parcel.writeInt(second!!)
    }

    /**
     * Evaluated as (first + second) × factor + offset, e.g. (2, 3, 4, 1) gives 5 × 4 + 1 = 21. Int
     * arithmetic wraps on overflow.
     */
    @JvmStatic
    fun sumScaleAndOffset(first: Int, second: Int, factor: Int, offset: Int): Int {
        return (first + second) * factor + offset
    }

    /**
     * ServiceLoader finds and creates providers lazily as the iterator advances. Only failures
     * raised by load itself reach this catch; later ones come from hasNext or next.
     */
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun loadServiceFactories(): Iterator<MainDispatcherFactory> {
        try {
            // The main-dispatcher factories registered as services. Any failure while loading them is
            // rethrown as ServiceConfigurationError with the cause kept.
            return ServiceLoader.load(MainDispatcherFactory::class.java, MainDispatcherFactory::class.java.classLoader).iterator()
        } catch (e: Throwable) {
            throw ServiceConfigurationError(e.message, e)
        }
    }

    // Always sends the request without params; the map, mask and marker are ignored.
    @JvmStatic
    fun requestWithoutParams(
        client: RequestClient,
        endpoint: String?,
        params: HashMap<*, *>?,
        callback: RequestClient.Callback?,
        mask: Int,
        marker: Any?
    ) {
        client.request(endpoint, null, callback)
    }

    /**
     * retrieveOption gives the configured background executor, or executor when none is set. The
     * !! throws if the result is null.
     */
    @JvmStatic
    fun getBackgroundExecutor(config: ThreadConfig, executor: Executor): Executor {
        return config.retrieveOption(ThreadConfig.OPTION_BACKGROUND_EXECUTOR, executor)!!
    }

    /**
     * Multiplication runs before the truncating integer division: (7, 3, 2, 1) gives 21 / 2 = 10,
     * then 10 + 1 = 11. A divisor of 0 throws ArithmeticException.
     */
    @JvmStatic
    fun scaleDivideAndOffset(value: Int, factor: Int, divisor: Int, offset: Int): Int {
        return value * factor / divisor + offset
    }

    /**
     * Uses the same lookup and error wrapping as loadServiceFactories, but for
     * CoroutineExceptionHandler providers. Iteration is just as lazy.
     */
    @JvmStatic
    fun loadBankUnderReviewDialogs(): Iterator<CoroutineExceptionHandler> {
        try {
            // The coroutine exception handlers registered as services.
            return ServiceLoader.load(CoroutineExceptionHandler::class.java, CoroutineExceptionHandler::class.java.classLoader).iterator()
        } catch (e: Throwable) {
            throw ServiceConfigurationError(e.message, e)
        }
    }
}
