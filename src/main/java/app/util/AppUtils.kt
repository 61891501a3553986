/*
 * A set of small helpers with no state that callers use as one-call shortcuts. They cover null
 * checks through Kotlin's Intrinsics, text built on a StringBuilder, map and set inserts,
 * data-binding inflation, a preference write, a logged SQL execute and runs of Compose Updater
 * calls. The helpers that take a StringBuilder append to the caller's builder and then return
 * either the builder or its current text, so the caller's builder is changed as a side effect.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteStatement
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import com.clevertap.android.sdk.Logger
import app.landing.CoreProperties
import kotlin.jvm.internal.Intrinsics
import app.net.JsonRequestBuilder
import org.json.JSONException
import org.json.JSONObject

object AppUtils {
    /**
     * Checks context under the name s and s2 under the name s3, and throws NullPointerException on
     * the first one that is null. It returns a fresh CoreProperties that none of the arguments
     * affect.
     */
    @JvmStatic fun newDefaultInstance(context: Context?, s: String, s2: String?, s3: String): CoreProperties {
        Intrinsics.checkNotNullParameter(context, s)
        Intrinsics.checkNotNullParameter(s2, s3)
        return CoreProperties()
    }

    @JvmStatic fun setWindowColor(colorId: Int, window: Window) {
        window.setBackgroundDrawable(ColorDrawable(colorId))
    }

    fun logJsonError(e: JSONException, builder: StringBuilder) {
        builder.append(e.localizedMessage)
        Logger.v(builder.toString())
    }

    /**
     * Int arithmetic wraps on overflow. For example, "a" (hashCode 97) with y=3 and z=31 gives
     * 31*(97+3)=3100.
     */
    fun hashMix(x: String, y: Int, z: Int): Int {
        val a: Int = x.hashCode()
        val b: Int = a + y
        return z * b
    }

    fun concatThree(p: String, q: Int, r: String): String {
        // For example, ("ab", 1, "c") gives "ab1c".
        return "$p$q$r"
    }

    /**
     * Duplicate values collapse, so the set grows by anywhere from zero to four entries.
     */
    fun addToSet(your_hash_set: HashSet<String>, a: String, b: String, c: String, d: String) {
        your_hash_set.add(a)
        your_hash_set.add(b)
        your_hash_set.add(c)
        your_hash_set.add(d)
    }

    @JvmStatic fun newBuilderOf(s: String, s2: String, s3: String): StringBuilder {
        return StringBuilder().append(s).append(s2).append(s3)
    }

    /**
     * Compares the whole field text without regard to case, so "ABC" in the field matches "abc".
     */
    @JvmStatic fun textEqualsIgnoreCase(editText: EditText, s: String): Boolean {
        return s.equals(editText.text.toString(), true)
    }

    /**
     * Returns normally only for null; any other value throws ClassCastException.
     */
    fun assertNull(p: Any?) {
        if (p != null) throw ClassCastException()
    }


    @JvmStatic fun moveCursorToEnd(et: EditText) {
        // Setting the selection to the text length leaves a collapsed cursor after the last
        // character, or at 0 when the field is empty.
        et.setSelection(et.text.length)
    }

    @JvmStatic fun newBuilder(s: String): StringBuilder {
        return StringBuilder().append(s)
    }

    fun concatWithCapacity(t: Int, s: String, i: Int): String {
        // t only sets the builder's starting capacity and never truncates, so ("id", 7) gives
        // "id7" for any t that is not negative.
        return StringBuilder(t).append(s).append(i).toString()
    }


    fun putTwoEntries(map: HashMap<Int, String>, key: Int, value: String, key2: Int, value2: String): Int {
        // If key equals key2, value2 replaces value and the map gains only one entry.
        map.put(key, value)
        map.put(key2, value2)
        return key2
    }


    fun inflateBinding(
        inflater: LayoutInflater?, t: String, inflater2: LayoutInflater, s: Int,
        parent: ViewGroup?, attach: Boolean, bindingComponent: DataBindingComponent?, t2: String
    ): ViewDataBinding {
        // Only inflater is null-checked; the inflation itself uses inflater2.
        Intrinsics.checkNotNullParameter(inflater, t)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater2, s, parent, attach, bindingComponent)
        // The binding is null-checked with t2 as the message, so the caller always gets a non-null
        // binding or an exception.
        Intrinsics.checkNotNullExpressionValue(binding, t2)
        return binding
    }

    @JvmStatic fun putAndConvert(map: HashMap<String, String>, key: String, value: String, params: Map<String, *>): JSONObject {
        // The map insert and the JSON conversion don't depend on each other; the returned object
        // is built from params alone.
        map.put(key, value)
        return JsonRequestBuilder().toJson(params)
    }

    fun putListAndCreate(
        key: Int,
        map: HashMap<Int, ArrayList<String>>,
        list: ArrayList<String>,
        capacity: Int,
        value: String
    ): ArrayList<String> {
        // Any list already under key is replaced. The returned list is new and not stored in the
        // map, with value as its only element.
        map.put(key, list)
        val newList = ArrayList<String>(capacity)
        newList.add(value)
        return newList
    }


    fun inflateBindingFromGroup(
        parent: ViewGroup,
        s: Int,
        container: ViewGroup?,
        attach: Boolean,
        bindingComponent: DataBindingComponent?,
        t: String
    ): ViewDataBinding {
        // The inflater comes from parent's context, while container and attach decide where the
        // inflated view goes.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), s, container, attach, bindingComponent)
        Intrinsics.checkNotNullExpressionValue(binding, t)
        return binding
    }

    fun saveString(prefs: SharedPreferences, key: String, value: String?) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        // Under SharedPreferences rules a null value removes the key.
        prefs.edit().putString(key, value).apply()
    }

    fun logAndExecute(token: String, apiEndPoint: String, it: SQLiteStatement) {
        // The log line is written before execute(), so it appears even when the statement then
        // throws.
        Logger.v(token + apiEndPoint)
        it.execute()
    }


    fun <T> chainCallResult(
        composer: Composer,
        viewConfiguration: ViewConfiguration,
        setViewConfiguration: T.(ViewConfiguration) -> Unit,
        checkedComposer: Composer?,
        name: String,
        updaterComposer: Composer
    ): Updater<Any?> {
        // Sets the value through the updater, then composer.enableReusing(), then the null check;
        // the returned updater is built from a separate composer.
        Updater<T>(composer).set(viewConfiguration, setViewConfiguration)
        composer.enableReusing()
        Intrinsics.checkNotNullParameter(checkedComposer, name)
        // Updater.set applies its block only while inserting or when the value differs from the
        // one remembered, so unchanged values cost no work.
        return Updater<Any?>(updaterComposer)
    }

    fun <T> chainCallResultLong(
        composer: Composer, checkedComposer: Composer?, name: String,
        measureComposer: Composer, measurePolicy: MeasurePolicy, setMeasurePolicy: T.(MeasurePolicy) -> Unit,
        densityComposer: Composer, density: Density, setDensity: T.(Density) -> Unit,
        directionComposer: Composer, layoutDirection: LayoutDirection, setLayoutDirection: T.(LayoutDirection) -> Unit,
        configComposer: Composer, viewConfiguration: ViewConfiguration, setViewConfiguration: T.(ViewConfiguration) -> Unit,
        checkedComposer2: Composer?, name2: String,
        updaterComposer: Composer
    ): Updater<Any?> {
        // The four updater sets sit between composer.disableReusing() and
        // composer.enableReusing(); keep them inside that pair and in this order.
        composer.disableReusing()
        // A null checkedComposer throws here, after disableReusing and before the matching
        // enableReusing.
        Intrinsics.checkNotNullParameter(checkedComposer, name)
        Updater<T>(measureComposer).set(measurePolicy, setMeasurePolicy)
        Updater<T>(densityComposer).set(density, setDensity)
        Updater<T>(directionComposer).set(layoutDirection, setLayoutDirection)
        Updater<T>(configComposer).set(viewConfiguration, setViewConfiguration)
        composer.enableReusing()
        Intrinsics.checkNotNullParameter(checkedComposer2, name2)
        return Updater<Any?>(updaterComposer)
    }

    /**
     * For example, a builder holding "x" with (true, '$') becomes "xtrue$", and that text is
     * returned.
     */
    fun appendBoolChar(stringBuilder: StringBuilder, firstFare: Boolean, firstCurrency: Char): String {
        stringBuilder.append(firstFare)
        stringBuilder.append(firstCurrency)
        return stringBuilder.toString()
    }

    fun appendBoolString(stringBuilder: StringBuilder, firstFare: Boolean, firstCurrency: String): String {
        stringBuilder.append(firstFare)
        stringBuilder.append(firstCurrency)
        return stringBuilder.toString()
    }

    fun appendFloatChar(stringBuilder: StringBuilder, firstFare: Float, firstCurrency: Char): String {
        // A Float is appended in its Kotlin text form, so 1.5f adds "1.5".
        stringBuilder.append(firstFare)
        stringBuilder.append(firstCurrency)
        return stringBuilder.toString()
    }

    /**
     * The builder keeps the appended text, so calling again on the same builder adds to it rather
     * than starting over.
     */
    @JvmStatic fun appendIntString(stringBuilder: StringBuilder, firstFare: Int, firstCurrency: String): String {
        stringBuilder.append(firstFare)
        stringBuilder.append(firstCurrency)
        return stringBuilder.toString()
    }

    @JvmStatic fun appendTwoStrings(stringBuilder: StringBuilder, firstCurrency: String, lowerCaseCurrencyCode: String): String {
        stringBuilder.append(firstCurrency)
        stringBuilder.append(lowerCaseCurrencyCode)
        return stringBuilder.toString()
    }

    @JvmStatic fun appendThreeStrings(stringBuilder: StringBuilder, firstCurrency: String, lowerCaseCurrencyCode: String, firstFareCurrency: String): String {
        stringBuilder.append(firstCurrency)
        stringBuilder.append(lowerCaseCurrencyCode)
        stringBuilder.append(firstFareCurrency)
        return stringBuilder.toString()
    }

    fun concatFour(s1: String, s2: String, s3: String, s4: String): String {
        return s1 + s2 + s3 + s4
    }

    fun formatArgs(args: Array<Any?>, size: Int, format: String, format2: String): String {
        // copyOf(size) cuts or pads args to size elements. With three args and size 2 only the
        // first two reach the format; with size 4 the fourth is null and %s prints "null". A
        // negative size throws, and too few args for the format throws
        // MissingFormatArgumentException.
        val result = String.format(format, *args.copyOf<Any?>(size))
        Intrinsics.checkNotNullExpressionValue(result, format2)
        return result
    }
}
