package semantics

import kotlin.reflect.KProperty

/**
 * A key for a semantics property, together with the policy used to merge
 * two values of it.
 */
class SemanticsPropertyKey<T>(
    val name: String,
    val mergePolicy: (T, T) -> T = { parentValue, _ -> parentValue },
) {
    /**
     * Helper method to set the value of this key on [thisRef]
     */
    operator fun setValue(thisRef: OtpFragment, property: KProperty<*>, value: T) {
        // Lets this key act as a property delegate on an OtpFragment: assigning the property
        // passes the value to thisRef.set under this key.
        thisRef.set(this, (value))
    }

    /**
     * Return the name of this key, prefixed with the class name, as a string
     */
    override fun toString(): String {
        return "SemanticsPropertyKey: $name"
    }
}
