/*
 * Declares a navigation argument as an integer, the type that a Bundle.getInt read expects.
 */
package app.onboarding.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

object DocumentTypeArgument: (NavArgumentBuilder) -> Unit  {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.IntType
    }
}
