/*
 * Draws a checkbox with a text label beside it in one row. Checked uses the theme's primary
 * colour, and every other state uses inactiveColor. The checked state is not stored here. The
 * caller passes isCheckBoxChecked and must update it from the new value given to onCheckedChanged.
 */
package app.buttons

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.dimensions
import app.theme.inactiveColor

@Composable
fun CheckBoxWithText(
    modifier: Modifier = Modifier,
    checkBoxText: String,
    isEnabled: Boolean = true,
    isCheckBoxChecked: Boolean = false,
    onCheckedChanged: (Boolean) -> Unit,
) {
    // Centres the box and label vertically within the row; the caller's modifier applies to the
    // whole row.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The negative x offset shifts the box left by checkBoxOffset without shrinking the space
        // it takes in the row.
        Checkbox(
            checked = isCheckBoxChecked,
            onCheckedChange = onCheckedChanged,
            modifier = Modifier.offset(x = -dimensions().checkBoxOffset),
            enabled = isEnabled,
            colors = CheckboxDefaults.colors(
                checkedColor = MaterialTheme.colorScheme.primary,
                uncheckedColor = inactiveColor,
                disabledCheckedColor = inactiveColor,
                disabledUncheckedColor = inactiveColor,
            ),
        )
        Spacer(Modifier.width(dimensions().checkBoxTextSpacing))
        // Only the box reacts to taps, since the label has no click handler. The label is also
        // shifted left by textOffset after its start padding.
        Text(
            text = checkBoxText,
            modifier = Modifier
                .alignByBaseline()
                .padding(start = dimensions().textPadding)
                .offset(x = -dimensions().textOffset),
        )
    }
}
