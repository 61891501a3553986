package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Root of a Compose screen: fills the window and lays the screen content out in one box, so
 * dialogs the screen opens are drawn above that content.
 */
@Composable
fun DialogHost(content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxSize()) {
        content()
    }
}
