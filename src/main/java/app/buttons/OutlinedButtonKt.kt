package app.buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.themePalette

/**
 * Outlined counterpart of TextButton: the same shape, text padding and text style, with a border
 * and no fill.
 */
@Composable
fun OutlinedButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    textModifier: Modifier = Modifier.padding(vertical = themePalette().padding)
) {
    androidx.compose.material3.OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = MaterialTheme.shapes.medium
    ) {
        Text(
            text = text,
            modifier = textModifier,
            style = MaterialTheme.typography.displaySmall
        )
    }
}
