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
import app.config.OptionConfig
import app.dialogs.BankUnderReviewDialog
import app.landing.CoreProperties
import app.math.roundToNearestInt
import app.providers.ServiceFactory
import app.remote.RequestClient
import app.services.DefaultBankUnderReviewDialog
import app.services.DefaultServiceFactory
import app.ui.density.Density
import app.ui.density.FontUnit
import app.ui.density.FontUnitType
import app.ui.density.PackedValue
import app.ui.density.ScaledSize
import app.ui.density.scaledSizeOf
import app.ui.geometry.PackedSize
import app.ui.geometry.packedSizeOf
import app.utils.validatePassword
import com.nordavex.app.salaried.creditcheck.SalariedVehicleInformationActivity
import java.util.Arrays
import java.util.Collections
import java.util.ServiceConfigurationError
import java.util.concurrent.Executor
import kotlin.jvm.internal.Intrinsics
import v1.AnimationDoneListener
import v1.CounterHolder
import v1.ValueHolder

fun SalariedVehicleInformationActivity.setImageBackgroundResource(background: Int, imageview: ImageView) {
    imageview.background = resources.getDrawable(background)
}

fun appendClassName(type: Class<*>, builder: StringBuilder, suffix: String?) {
    // A null suffix appends the text "null".
    builder.append(type.name)
    builder.append(suffix)
}

/**
 * Checks run in order and throw on the first null holder, so later holders go unchecked. Each name
 * only labels the exception message.
 */
fun checkHoldersNotNull(
    listener: AnimationDoneListener?,
    listenerName: String,
    counter: CounterHolder?,
    counterName: String,
    value: ValueHolder?,
    valueName: String
) {
    Intrinsics.checkNotNullParameter(listener, listenerName)
    Intrinsics.checkNotNullParameter(counter, counterName)
    Intrinsics.checkNotNullParameter(value, valueName)
}

fun EditText.isvalidPassword(): Boolean {
    return validatePassword(this.text.toString())
}

fun boxedZeroValue(): Any {
    return PackedValue(PackedValue.ZERO)
}

fun roundToPx(density: Density, value: Float): Int {
    val px = density.toPx(value)
    // An infinite pixel value maps straight to Int.MAX_VALUE and never goes through rounding.
    return if (px.isInfinite()) Int.MAX_VALUE else roundToNearestInt(px)
}

fun toScaledSize(density: Density, size: Long): Long {
    // UNSPECIFIED passes through as the scaled-size UNSPECIFIED. Otherwise width and height are
    // converted to dp separately.
    return if (size != PackedSize.UNSPECIFIED) {
        scaledSizeOf(density.toDp(PackedSize.width(size)), density.toDp(PackedSize.height(size)))
    } else {
        ScaledSize.UNSPECIFIED
    }
}

/**
 * Sp to px is value × fontScale × density, so 10sp at fontScale 1.5 and density 2 gives 30px. Any
 * other unit type throws before any arithmetic.
 */
fun fontUnitToPx(density: Density, unit: Long): Float {
    // 4294967296 is the type tag of scaled (sp) units
    if (!FontUnitType.isSame(FontUnit.type(unit), 4294967296L)) {
        throw IllegalStateException("Only Sp can convert to Px")
    }
    val value = FontUnit.value(unit)
    val scaled = density.fontScale * value
    return density.density * scaled
}

fun toPackedSize(density: Density, size: Long): Long {
    // UNSPECIFIED passes through as the packed-size UNSPECIFIED. Otherwise width and height are
    // converted to px separately.
    return if (size != ScaledSize.UNSPECIFIED) {
        packedSizeOf(density.toPx(ScaledSize.width(size)), density.toPx(ScaledSize.height(size)))
    } else {
        PackedSize.UNSPECIFIED
    }
}

fun EditText.getTextLength(): Int {
    // The trim drops every char up to and including the space, control characters too, so a field
    // of only whitespace has length 0.
    return this.text.toString().trim { it <= ' ' }.length
}

fun createStringBundle(key: String?, value: String?): Bundle {
    val bundle = Bundle()
    bundle.putString(key, value)
    return bundle
}

fun ViewGroup.inflateLayout(layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View {
    return LayoutInflater.from(context).inflate(layoutId, root, attachToRoot)
}

/**
 * Both checks throw on null. source is only checked and never stored, and the names only label the
 * exception message.
 */
fun Context?.createEventProperties(
    contextName: String,
    source: String?,
    sourceName: String,
    key: String,
    value: String?
): CoreProperties {
    Intrinsics.checkNotNullParameter(this, contextName)
    Intrinsics.checkNotNullParameter(source, sourceName)
    val props = CoreProperties()
    props.setAttribute(key, value)
    return props
}

fun concatValue(prefix: String?, value: Any?): String {
    // A null prefix or value is written as the text "null".
    return "$prefix$value"
}

fun concatStrings(first: String?, second: String?): String {
    return "$first$second"
}

fun wrapList(prefix: String?, list: List<*>?, suffix: String?): String {
    return "$prefix$list$suffix"
}

fun appendIntAndChar(builder: StringBuilder, number: Int, char: Char): String {
    builder.append(number)
    builder.append(char)
    return builder.toString()
}

fun appendStringAndChar(builder: StringBuilder, text: String?, char: Char): String {
    builder.append(text)
    builder.append(char)
    return builder.toString()
}

fun appendStringAndChars(builder: StringBuilder, text: String?, first: Char, second: Char): String {
    builder.append(text)
    builder.append(first)
    builder.append(second)
    return builder.toString()
}

fun builderStartingWith(char: Char): StringBuilder {
    return StringBuilder().append(char)
}

fun buildWithInts(first: String?, firstNumber: Int, second: String?, secondNumber: Int, third: String?): StringBuilder {
    return StringBuilder().append(first).append(firstNumber).append(second).append(secondNumber).append(third)
}

fun builderOf(first: String?, second: String?): StringBuilder {
    return StringBuilder().append(first).append(second)
}

fun buildWithInteger(first: String?, second: String?, third: String?, number: Int?, fourth: String?): StringBuilder {
    return StringBuilder().append(first).append(second).append(third).append(number).append(fourth)
}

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
    // Logging happens only after both null checks pass. The returned builder holds only start, not
    // the logged parts.
    Log.v(tag, part1 + part2 + part3 + part4)
    return StringBuilder().append(start)
}

fun <K, V> copyToUnmodifiableMap(map: HashMap<K, V>): Map<K, V> {
    // The map is copied first, so later changes to the passed map never show through the returned
    // view, and the view itself rejects writes.
    return Collections.unmodifiableMap(HashMap(map))
}

fun Activity.setTextColorResource(resource: Int, textView: TextView) {
    textView.setTextColor(resources.getColor(resource))
}

fun Parcel.writeIntPair(first: Int, second: Int?) {
    writeInt(first)
    // second must not be null. The !! throws NullPointerException after first has already been
    // written, so the parcel is left holding one int.
    writeInt(second!!)
}

fun sumScaleAndOffset(first: Int, second: Int, factor: Int, offset: Int): Int {
    // The sum is taken before scaling, so (2 + 3) * 4 + 1 gives 21.
    return (first + second) * factor + offset
}

fun loadServiceFactories(): Iterator<ServiceFactory> {
    try {
        // Only one fixed provider is returned. Any failure while creating it is rethrown as
        // ServiceConfigurationError with the cause kept.
        return Arrays.asList<ServiceFactory>(DefaultServiceFactory()).iterator()
    } catch (e: Throwable) {
        throw ServiceConfigurationError(e.message, e)
    }
}

// Always sends the request without params; the map, mask and marker are ignored.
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

fun getBackgroundExecutor(config: OptionConfig, executor: Executor): Executor {
    return config.retrieveOption(OptionConfig.EXECUTOR_OPTION, executor)
}

fun scaleDivideAndOffset(value: Int, factor: Int, divisor: Int, offset: Int): Int {
    // Integer division truncates before the offset is added, so 7 * 3 / 2 + 1 gives 21 / 2 = 10,
    // then 11.
    return value * factor / divisor + offset
}

fun loadBankUnderReviewDialogs(): Iterator<BankUnderReviewDialog> {
    try {
        return Arrays.asList<BankUnderReviewDialog>(DefaultBankUnderReviewDialog()).iterator()
    } catch (e: Throwable) {
        throw ServiceConfigurationError(e.message, e)
    }
}
