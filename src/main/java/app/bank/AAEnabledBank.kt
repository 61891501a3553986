/*
 * A bank entry whose name, icon and id are all untyped and nullable.
 */
package app.bank

data class AAEnabledBank(
    val name: Any?,
    val icon: Any?,
    val aaBankId: Any?
)
