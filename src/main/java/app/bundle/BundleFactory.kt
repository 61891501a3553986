/*
 * Builds an Android Bundle from key-value pairs by checking each value's runtime type and calling
 * the matching typed put method. The when branches are tried top to bottom and the first match
 * wins. For example, a String lands in the CharSequence branch, and any array is handled before
 * the general Serializable branch. A value no branch accepts throws IllegalArgumentException,
 * which abandons the partly filled bundle.
 */
package app.bundle

import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import java.io.Serializable

object BundleFactory {
  fun toBundle(vararg values: Pair<String, Any?>): Bundle {
    // The initial capacity equals the number of pairs. A repeated key keeps only the last value,
    // because Bundle puts replace existing mappings.
    val bundle = Bundle(values.size)
    for (pair in values) {
      val key = pair.first
      val value = pair.second
      when (value) {
        null -> bundle.putString(key, null) // Any nullable type will suffice.

        // Scalars
        is Boolean -> bundle.putBoolean(key, value)
        is Byte -> bundle.putByte(key, value)
        is Char -> bundle.putChar(key, value)
        is Double -> bundle.putDouble(key, value)
        is Float -> bundle.putFloat(key, value)
        is Int -> bundle.putInt(key, value)
        is Long -> bundle.putLong(key, value)
        is Short -> bundle.putShort(key, value)

          // References
        is Bundle -> bundle.putBundle(key, value)
        is CharSequence -> bundle.putCharSequence(key, value)
        is Parcelable -> bundle.putParcelable(key, value)

        // Scalar arrays
        is BooleanArray -> bundle.putBooleanArray(key, value)
        is ByteArray -> bundle.putByteArray(key, value)
        is CharArray -> bundle.putCharArray(key, value)
        is DoubleArray -> bundle.putDoubleArray(key, value)
        is FloatArray -> bundle.putFloatArray(key, value)
        is IntArray -> bundle.putIntArray(key, value)
        is LongArray -> bundle.putLongArray(key, value)
        is ShortArray -> bundle.putShortArray(key, value)

        // Reference arrays
        is Array<*> -> {
          // Dispatch uses the array's declared element class, not its contents. For example,
          // arrayOf<Any>("a") has component Object, matches no branch and throws.
          val componentType: Class<*> = value::class.java.componentType
          @Suppress("UNCHECKED_CAST") // Checked by reflection.
          when {
            Parcelable::class.java.isAssignableFrom(componentType) -> {
              bundle.putParcelableArray(key, value as Array<Parcelable>)
            }
            // String is tested before CharSequence so that a String array keeps its exact type
            // through putStringArray.
            String::class.java.isAssignableFrom(componentType) -> {
              bundle.putStringArray(key, value as Array<String>)
            }
            CharSequence::class.java.isAssignableFrom(componentType) -> {
              bundle.putCharSequenceArray(key, value as Array<CharSequence>)
            }
            // This covers arrays such as Array<Int>, whose Integer component is Serializable; the
            // whole array is stored as one Serializable value.
            Serializable::class.java.isAssignableFrom(componentType) -> {
              bundle.putSerializable(key, value)
            }
            else -> {
              val valueType = componentType.canonicalName
              throw IllegalArgumentException("Illegal value array type $valueType for key \"$key\"")
            }
          }
        }

        // Last resort. Also we must check this after Array<*> as all arrays are serializable.
        is Serializable -> bundle.putSerializable(key, value)

        // Other
        is IBinder -> {
          // A binder reaches this branch only if it is not Serializable, since the Serializable
          // branch is checked earlier.
          bundle.putBinder(key, value)
        }

        is Size -> {
          bundle.putSize(key, value)
        }
        is SizeF -> {
          bundle.putSizeF(key, value)
        }

        else -> {
          val valueType = value::class.java.canonicalName
          // The message names both the rejected class and the key, so the caller can tell which
          // pair failed.
          throw IllegalArgumentException("Illegal value type $valueType for key \"$key\"")
        }
      }
    }
    return bundle
  }
}
