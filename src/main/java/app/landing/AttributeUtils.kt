/*
 * Collects static helpers: a factory for a Compose navigation controller, the storage primitives
 * of a compact open hash table, argument and index checks, list joining and lenient string
 * formatting, Android logging under one tag, and a saturating long-to-int cast. The hash-table
 * helpers work together: newHashTable picks the narrowest array type for the table size,
 * getArrayEntry, setArrayEntry and clearArray handle that array whatever its element type, and
 * findEntry walks a bucket chain held in nextEntries. Each nextEntries value packs high hash bits
 * with a one-based link in the masked low bits, so 0 means end of chain or empty bucket.
 */
package app.landing

import android.content.Context
import android.content.res.Resources
import android.util.Log
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import com.google.common.collect.Ordering
import com.google.common.base.Supplier
import com.google.common.collect.SortedMultiset
import hashing.HashUtils
import java.util.Comparator
import java.util.LinkedHashSet
import java.util.Objects
import java.util.SortedSet
import java.util.logging.Level
import java.util.logging.Logger

public class AttributeUtils : Supplier<Any> {

    /**
     * As a Supplier, each get() call returns a new empty LinkedHashSet, so two callers never
     * receive the same set.
     */
    override fun get(): Any = LinkedHashSet<Any?>()

    public companion object {
        /** Notification ids of NotificationHelper's picture and text notifications (0..101, then 0 again). */
        @JvmField
        var minCapacity = 0
        @JvmField
        var maxCapacity = 0

        @JvmStatic
        public fun create(context: Context): NavHostController {
            val config = NavHostController(context)
            // Both the Compose destination navigator and the dialog navigator are registered
            // before the controller is returned, so it can host composable and dialog
            // destinations.
            config.navigatorProvider.addNavigator(ComposeNavigator())
            config.navigatorProvider.addNavigator(DialogNavigator())
            return config
        }

        @JvmStatic
        public fun newHashTable(expectedSize: Int): Any {
            // Only powers of two from 2 to 2^30 pass. highestOneBit equals the value exactly when
            // one bit is set, so 96 (highest bit 64) is rejected.
            if (expectedSize < 2 ||
                expectedSize > 1073741824 ||
                Integer.highestOneBit(expectedSize) != expectedSize
            ) {
                throw IllegalArgumentException(
                    app.util.AppUtils.concatWithCapacity(52, "must be power of 2 between 2^1 and 2^30: ", expectedSize)
                )
            } else {
                // Element width follows table size, and entries are read back unsigned: up to 256
                // fits a ByteArray, up to 65536 a ShortArray, and larger sizes need ints. For
                // example, 512 gives a ShortArray.
                return when {
                    expectedSize <= 2 * 128 -> ByteArray(expectedSize)
                    expectedSize <= 2 * 32768 -> ShortArray(expectedSize)
                    else -> IntArray(expectedSize)
                }
            }
        }

        @JvmStatic
        public fun ensureCapacity(expectedSize: Int): Int {
            // Passes one more than the expected count and a load factor of 1.0 to
            // HashUtils.closedTableSize, and raises the result to at least 4.
            return Math.max(4, HashUtils.closedTableSize(expectedSize + 1, 1.0))
        }

        @JvmStatic
        public fun hashTableSize(expectedEntries: Int): Int {
            // Allows four slots per entry below 32 entries and two from 32 on, counting one extra
            // entry. For example, 10 gives 11 * 4 = 44 and 32 gives 33 * 2 = 66.
            return (expectedEntries + 1) * (if (expectedEntries < 32) 4 else 2)
        }

        @JvmStatic
        public fun constrainToRange(value: Int, min: Int): Int {
            // The upper bound is fixed at 1073741823. A min above it is rejected; otherwise value
            // is clamped into [min, 1073741823], so value 5 with min 10 yields 10.
            if (min > 1073741823) {
                throw IllegalArgumentException(
                    lenientFormat("min (%s) must be less than or equal to max (%s)", min, 1073741823)
                )
            } else {
                return Math.min(Math.max(value, min), 1073741823)
            }
        }

        /**
         * Joins the list; each set bit of [defaults] selects the default of one argument
         * (1 separator, 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform).
         */
        @JvmStatic
        public fun join(
            list: List<Any?>,
            separator: CharSequence?,
            transform: ((Any?) -> CharSequence)?,
            defaults: Int
        ): String {
            val sep: CharSequence? = if (defaults and 1 != 0) ", " else separator
            val prefix: CharSequence? = if (defaults and 2 != 0) "" else null
            val postfix: CharSequence? = if (defaults and 4 != 0) "" else null
            // With its default bit set, limit is -1, meaning no limit. Otherwise it is 0, and the
            // loop breaks on the first element.
            val limit = if (defaults and 8 != 0) -1 else 0
            val truncated: CharSequence? = if (defaults and 0x10 != 0) "..." else null
            val transformer = if (defaults and 0x20 != 0) null else transform
            // Text arguments without a selected default are rejected like null arguments
            if (sep == null || prefix == null || postfix == null || truncated == null) {
                throw NullPointerException()
            }

            val builder = java.lang.StringBuilder()
            builder.append(prefix)
            var count = 0

            // The separator is appended before each element after the first, and before the limit
            // check.
            for (index in 0 until list.size) {
                val element = list[index]
                ++count
                if (count > 1) {
                    builder.append(sep)
                }

                if (limit >= 0 && count > limit) {
                    break
                }

                if (transformer != null) {
                    builder.append(transformer(element))
                } else {
                    // Without a transform, null and CharSequence elements are appended directly (a
                    // null CharSequence appends "null"), a Char is appended as a character, and
                    // anything else goes through toString().
                    when {
                        element == null || element is CharSequence -> builder.append(element as CharSequence?)
                        element is Char -> builder.append(element)
                        else -> builder.append(element.toString())
                    }
                }
            }

            // This matches the loop's break condition, so the marker appears only when an element
            // was cut off. An empty list has count 0 and gets prefix and postfix only.
            if (limit >= 0 && count > limit) {
                builder.append(truncated)
            }

            builder.append(postfix)
            return builder.toString()
        }

        @JvmStatic
        public fun isNullOrEmpty(str: String?): Boolean {
            return str == null || str.isEmpty()
        }

        @JvmStatic
        public fun lenientFormat(template: String?, vararg args: Any?): String {
            // String.valueOf turns a null template into "null".
            val template = java.lang.String.valueOf(template)
            // Arguments are replaced in place by their text
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>

            for (index in values.indices) {
                val arg = values[index]
                values[index] = if (arg == null) {
                    "null"
                } else {
                    // If toString throws, the exception is logged and the argument is replaced by
                    // a marker naming its class, identity hash and exception type, so the
                    // formatting still completes.
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        "<" + objectToString + " threw " + e.javaClass.name + ">"
                    }
                }
            }

            // Reserves 16 characters per argument as a capacity estimate.
            val builder = java.lang.StringBuilder(template.length + 16 * values.size)
            var templateStart = 0

            var i = 0
            // Each "%s" takes the next argument in order. Other % sequences are copied literally,
            // and placeholders left without arguments stay as "%s".
            while (i < values.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }

                builder.append(template, templateStart, placeholderStart)
                builder.append(values[i])
                templateStart = placeholderStart + 2
                ++i
            }

            builder.append(template, templateStart, template.length)
            // Arguments left after the placeholders run out are appended in brackets. For example,
            // ("a %s", 1, 2) gives "a 1 [2]".
            if (i < values.size) {
                builder.append(" [")
                builder.append(values[i++])

                while (i < values.size) {
                    builder.append(", ")
                    builder.append(values[i++])
                }

                builder.append(']')
            }

            return builder.toString()
        }

        @JvmStatic
        public fun logInfo(message: String) {
            // Info and debug messages are sent only when the tag is loggable at that level. Errors
            // and warnings are sent unconditionally.
            if (Log.isLoggable(TAG, Log.INFO)) {
                Log.i(TAG, message)
            }
        }

        @JvmStatic
        public fun logDebug(message: String) {
            if (Log.isLoggable(TAG, Log.DEBUG)) {
                Log.d(TAG, message)
            }
        }

        @JvmStatic
        public fun logError(message: String) {
            Log.e(TAG, message)
        }

        @JvmStatic
        public fun logWarning(message: String) {
            Log.w(TAG, message)
        }

        /**
         * Looks up the entry for [key] (and [value], if [values] is given), unlinks it from
         * its bucket chain and returns its index, or -1 if there is none.
         */
        @JvmStatic
        public fun findEntry(
            key: Any?,
            value: Any?,
            mask: Int,
            tableObj: Any?,
            nextEntries: IntArray,
            keys: Array<Any?>,
            values: Array<Any?>?
        ): Int {
            val hash = HashUtils.smearedHash(key)
            // The hash bits under mask select the bucket. The bucket holds a one-based index of
            // the chain head, with 0 meaning an empty bucket.
            val start = hash and mask
            var next = getArrayEntry(tableObj!!, start)
            return if (next == 0) {
                -1
            } else {
                // The bits above mask are stored in every nextEntries value as a quick filter, so
                // keys are compared with equal only when those bits match.
                val hashPrefix = mask.inv()
                val intKey = hash and hashPrefix
                var last = -1

                do {
                    val entry = next - 1
                    val entryX = nextEntries[entry]
                    if (entryX and hashPrefix == intKey &&
                        com.google.common.base.Objects.equal(key, keys[entry]) &&
                        (values == null || com.google.common.base.Objects.equal(value, values[entry]))) {
                        // The matched entry's low bits are its successor link. Writing them into
                        // the bucket head (for a first match) or into the predecessor, while
                        // keeping the predecessor's own hash bits, unlinks the entry.
                        val result = entryX and mask
                        if (last == -1) {
                            setArrayEntry(tableObj, start, result)
                        } else {
                            nextEntries[last] = result and mask or (hashPrefix and nextEntries[last])
                        }

                        // Returns the zero-based index. The keys and values arrays are left
                        // untouched here.
                        return entry
                    }

                    last = entry
                    next = entryX and mask
                } while (next != 0)

                -1
            }
        }

        @JvmStatic
        public fun getArrayEntry(o: Any, i: Int): Int {
            // Byte and short entries are widened unsigned, so stored values up to 255 or 65535
            // read back intact.
            return when (o) {
                is ByteArray -> o[i].toInt() and 255
                is ShortArray -> o[i].toInt() and '\uffff'.code
                else -> (o as IntArray)[i]
            }
        }

        @JvmStatic
        public fun setArrayEntry(o: Any, i: Int, value: Int) {
            // Narrowing keeps the low 8 or 16 bits, which getArrayEntry reads back unsigned.
            when (o) {
                is ByteArray -> o[i] = value.toByte()
                is ShortArray -> o[i] = value.toShort()
                else -> (o as IntArray)[i] = value
            }
        }

        @JvmStatic
        public fun clearArray(o: Any) {
            // Resets every bucket to 0, the empty-bucket marker.
            when (o) {
                is ByteArray -> o.fill(0, 0, o.size)
                is ShortArray -> o.fill(0, 0, o.size)
                else -> (o as IntArray).fill(0)
            }
        }

        @JvmStatic
        public fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        public fun checkState(expression: Boolean, template: String, vararg args: Any?) {
            if (!expression) {
                // Uses String.format, so the template takes Java format specifiers rather than
                // lenientFormat's "%s"-only rules.
                throw IllegalStateException(String.format(template, *args))
            }
        }

        @JvmStatic
        public fun checkElementIndex(index: Int, size: Int) {
            // An element index must be below size. A position index in checkPositionIndex may also
            // equal size.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException(analytics.CommonUtils.concat4("index: ", index, ", size: ", size))
            }
        }

        @JvmStatic
        public fun checkPositionIndex(index: Int, size: Int) {
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(analytics.CommonUtils.concat4("index: ", index, ", size: ", size))
            }
        }

        @JvmStatic
        public fun checkRangeIndexes(start: Int, end: Int, size: Int) {
            // Bounds are checked before order, so a pair that is both out of range and reversed
            // reports IndexOutOfBoundsException.
            if (start < 0 || end > size) {
                throw IndexOutOfBoundsException(app.analytics2.CommonUtils.buildWithInts("fromIndex: ", start, ", toIndex: ", end, ", size: ").append(size).toString())
            } else if (start > end) {
                throw IllegalArgumentException(analytics.CommonUtils.concat4("fromIndex: ", start, " > toIndex: ", end))
            }
        }

        @JvmStatic
        fun hasEqualComparator(
            cmp: Comparator<*>?,
            elements: Iterable<*>?
        ): Boolean {
            Objects.requireNonNull(cmp)
            Objects.requireNonNull(elements)
            // Only SortedSet and SortedMultiset carry a comparator to compare against. A SortedSet
            // with a null comparator counts as natural ordering, and any other iterable gives
            // false.
            val otherCmp: Comparator<*>? = when (elements) {
                is SortedSet<*> -> elements.comparator() ?: Ordering.natural<Comparable<Any>>()
                is SortedMultiset<*> -> elements.comparator()
                else -> return false
            }

            // Comparators are compared with equals, so separate instances count as different
            // unless their class overrides equals.
            return cmp == otherCmp
        }

        // Uses the system resources' density rather than a Context's. For example, 8 dp at density
        // 2.75 gives 22 px.
        @JvmStatic
        fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

        @JvmStatic
        public fun saturatedCast(value: Long): Int {
            // Out-of-range values clamp to the Int limits instead of wrapping, so 3000000000 gives
            // Int.MAX_VALUE.
            if (value > Int.MAX_VALUE) {
                return Int.MAX_VALUE
            }
            if (value < Int.MIN_VALUE) {
                return Int.MIN_VALUE
            }
            return value.toInt()
        }

        private const val TAG = "FIAM.Headless"
    }
}
