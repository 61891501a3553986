/*
 * Groups query arguments. The limit defaults to -1, while groupBy and having are always null.
 */
package app.storage

import storage.query.QueryOrder

/** Parameters of a database query. */
class QueryParams(
    val projection: Array<String>,
    val sortOrder: QueryOrder?,
    val selection: String? = null,
    val limit: Int = -1
) {
    val groupBy: String? = null
    val having: String? = null
}
