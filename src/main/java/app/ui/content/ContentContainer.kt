/*
 * Passes DialogHost.show a white Surface that takes the caller's modifier and draws the content
 * through ContentSlot.
 */
package app.ui.content

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import app.dialog.DialogHost
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun Show(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    DialogHost.show {
        // The modifier is applied to this Surface, not to the dialog host.
        Surface(
            modifier = modifier,
            color = Color.White
        ) {
            ContentSlot(content = content)
        }
    }
}
