package com.nordavex.core.ui.components.dialogs

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * The app's dialog frame: a platform dialog whose content sits on a surface of the given shape.
 * onDismiss is called for the dismissals that properties allow (back press, outside tap).
 */
@Composable
fun AppDialog(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties(),
    shape: Shape,
    content: @Composable () -> Unit
) {
    Dialog(onDismissRequest = onDismiss, properties = properties) {
        Surface(modifier = modifier, shape = shape) {
            content()
        }
    }
}
