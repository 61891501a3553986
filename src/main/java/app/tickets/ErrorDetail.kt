/*
 * Holds one nullable key and value; as a plain class, equality is by reference.
 */
package app.tickets

class ErrorDetail(
    val key: String?= null,
    val value: String?= null
)
