/*
 * Wraps the Material 3 button so the caller gets a second modifier for the content row, apart from
 * the one on the button itself. The outer modifier sizes and places the button, while
 * internalModifier shapes the centered Row that holds the caller's content. The other arguments
 * pass straight through, and elevation defaults to null instead of the Material default.
 */
package app.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Material button whose content is laid out in an inner row; [internalModifier] is applied to that row.
 */
@Composable
fun Button(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    internalModifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    border: BorderStroke? = null,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    elevation: ButtonElevation? = null,
    content: @Composable RowScope.() -> Unit
) {
    // The name is fully qualified so this call reaches the Material button and not this same-named
    // function, which would call itself forever.
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = border,
        content = {
            Row(
                modifier = internalModifier,
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The content runs in the inner Row's scope, so RowScope modifiers such as weight
                // measure against the bounds set by internalModifier.
                content()
            }
        }
    )
}
