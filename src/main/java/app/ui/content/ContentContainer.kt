package app.ui.content

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import app.dialog.DialogHost
import h2.g_2
import m2.x_2

/**
 * Wraps content in a Surface shown through DialogHost; modifier styles the Surface.
 */
@Composable
fun Show(modifier: g_2 = g_2, content: @Composable () -> Unit) {
    DialogHost.show {
        Surface(
            modifier = modifier,
            color = x_2.d
        ) {
            ContentSlot(content = content)
        }
    }
}
