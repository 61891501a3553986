package com.nordavex.core.ui.base

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/** Frame for design-time previews: the content on a surface of the Material theme. */
@Composable
fun BasePreview(content: @Composable () -> Unit) {
    MaterialTheme {
        Surface {
            content()
        }
    }
}
