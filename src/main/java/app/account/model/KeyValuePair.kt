/*
 * Immutable pair of non-null strings; data class equality compares both key and value.
 */
package app.account.model

data class KeyValuePair(
    val key: String,
    val value: String
)
