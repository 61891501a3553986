/*
 * Draws a full-width row holding a radio button and its label. A tap on the row or on the button
 * calls onClick with the label text, so the text also identifies the chosen option. Selection is
 * not stored here: the caller passes isSelected and updates it from onClick.
 */
package app.buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.theme.dimensions
import app.theme.inactiveColor

@Composable
fun RadioButtonWithText(
    modifier: Modifier = Modifier,
    text: String,
    isSelected: Boolean = false,
    radioButtonModifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    height: Dp? = null,
    onClick: (String) -> Unit
) {
    // Height falls back to radioButtonHeight when height is null. Because clickable comes before
    // padding, the vertical padding area also counts as part of the tap target.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(height ?: dimensions().radioButtonHeight)
            .clickable { onClick(text) }
            .padding(vertical = dimensions().radioButtonVerticalPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Colours match CheckBoxWithText: primary when selected, inactiveColor for the unselected
        // and both disabled states.
        RadioButton(
            selected = isSelected,
            colors = RadioButtonDefaults.colors(
                selectedColor = MaterialTheme.colorScheme.primary,
                unselectedColor = inactiveColor,
                disabledSelectedColor = inactiveColor,
                disabledUnselectedColor = inactiveColor,
            ),
            onClick = { onClick(text) },
            modifier = radioButtonModifier,
            enabled = isEnabled
        )
        // The caller's textModifier comes first, so the end padding of textPadding is applied
        // inside it.
        Text(
            text = text,
            modifier = textModifier.padding(end = dimensions().textPadding),
            color = MaterialTheme.colorScheme.onSurface,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.titleMedium
        )
    }
}
