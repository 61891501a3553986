/*
 * Calls the given composable as is, adding no layout or styling.
 */
package app.ui.content

import androidx.compose.runtime.Composable

@Composable
fun ContentSlot(content: @Composable () -> Unit) {
    content()
}
