/*
 * A placement receiver lambda whose body is empty, so invoking it places nothing.
 */
package lazy

import androidx.compose.ui.layout.Placeable

private val NoOpReceiverLambda: Placeable.PlacementScope.() -> Unit = {}
