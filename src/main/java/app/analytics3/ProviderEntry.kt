/*
 * Holds one named value together with the analytics providers it targets.
 */
package app.analytics3

import analytics4.ThirdPartyProvider

class ProviderEntry(
    val name: String,
    val value: Any?,
    val providers: List<ThirdPartyProvider>
)
