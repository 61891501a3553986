/*
 * Builds a button with a single text label on top of the app's Button. It fixes the colors to the
 * theme's primary and onPrimary pair and turns elevation off. The label has its own modifier,
 * which defaults to vertical padding from themePalette(), and a style that defaults to
 * displaySmall.
 */
package app.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import app.theme.themePalette

@Composable
fun TextButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    shape: Shape = MaterialTheme.shapes.medium,
    border: BorderStroke? = null,
    enabled: Boolean = true,
    textModifier: Modifier = Modifier.padding(vertical = themePalette().padding),
    text: String,
    textColor: Color = Color.Unspecified,
    textStyle: TextStyle = MaterialTheme.typography.displaySmall
) {
    // The positional arguments fill the container, content, disabled container and disabled
    // content colors in that order. A disabled button therefore looks the same as an enabled one,
    // and only its clicks stop.
    Button(
        modifier = modifier,
        onClick = onClick,
        shape = shape,
        border = border,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            MaterialTheme.colorScheme.primary,
            MaterialTheme.colorScheme.onPrimary,
            MaterialTheme.colorScheme.primary,
            MaterialTheme.colorScheme.onPrimary
        ),
        elevation = null,
        content = {
            Text(
                text = text,
                modifier = textModifier,
                color = textColor,
                style = textStyle
            )
        }
    )
}
