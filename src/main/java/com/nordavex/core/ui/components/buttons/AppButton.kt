package com.nordavex.core.ui.components.buttons

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** What a button shows: its label text. */
data class ButtonData(val label: String)

/** A text button showing buttonType's label; a tap calls onClick. */
@Composable
fun AppButton(
    buttonType: ButtonData,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text = buttonType.label)
    }
}
