/*
 * Renders one option row for a dropdown menu: a menu item that shows the given text in the theme's
 * large headline style and calls onClicked when tapped. An optional thin slate-colored divider
 * sits below it in the same column. The row keeps no state of its own, and the caller decides what
 * a click does.
 */
package app.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.theme.ColorPalette
import app.theme.appDimensions

/**
 * index is used only to decide whether the divider is drawn, and element is shown as the row's
 * text.
 */
@Composable
fun ElementItem(index: Int, element: String, onClicked: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The row's background is drawn with a rectangle shape in the scheme's surface color, matching
        // the menu it sits in.
        DropdownMenuItem(
            onClick = onClicked,
            modifier = Modifier.background(MaterialTheme.colorScheme.surface, RectangleShape),
            text = {
                Text(
                    text = element,
                    style = MaterialTheme.typography.headlineLarge
                )
            }
        )

        if (index < element.lastIndex) {
            Divider(
                thickness = appDimensions().dividerThickness,
                color = Color(ColorPalette.slate200)
            )
        }
    }
}
