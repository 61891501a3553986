/*
 * Wraps a Material outlined text field so its border is drawn by a modifier instead of by the
 * field itself. The border and label color follow focus and error state. Edits are passed to the
 * caller only when their length is within the given bounds. Optional description, message and
 * error lines are stacked beneath the field, in that order.
 */
package app.ui.input

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import app.theme.AppColors as ColorPalette
import app.theme.dimensions

@Composable
fun TextField(
    text: String?,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    trailingIcon: @Composable (() -> Unit)? = null,
    hint: String = "",
    error: String? = null,
    description: String? = null,
    message: String? = null,
    isEnabled: Boolean = true,
    maxLines: Int = 1,
    singleLine: Boolean = true,
    imeAction: ImeAction = ImeAction.Done,
    keyboardType: KeyboardType = KeyboardType.Text,
    placeholder: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    isFocused: Boolean = false,
    readOnly: Boolean = false,
    maxLength: Int = Int.MAX_VALUE,
    minLength: Int = 0
) {
    // Seeded from isFocused only on first composition. After that, only the onFocusChanged
    // callback below writes it.
    var isTextFocused by remember { mutableStateOf(isFocused) }
    // Holds the color shared by the border and the label. Whatever this first value is, it is
    // replaced on every composition at the assignment after the field.
    var focusColor by remember {
        mutableStateOf(if (isTextFocused) ColorPalette.focusedBorder else ColorPalette.unfocusedBorder)
    }

    Column(modifier = modifier.fillMaxWidth()) {
        // Clipping comes before border and background so all three use the same rounded corners.
        // When focus changes, the isTextFocused write triggers a recomposition, and that
        // recomposition recomputes focusColor.
        val fieldModifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .clip(RoundedCornerShape(dimensions().cornerRadius))
            .border(dimensions().borderWidth, focusColor, RoundedCornerShape(dimensions().cornerRadius))
            .background(MaterialTheme.colorScheme.background)
            .onFocusChanged { focusState ->
                isTextFocused = focusState.isFocused
            }

        // The border is drawn by the modifier, so the field's own borders stay transparent.
        val textFieldColors = OutlinedTextFieldDefaults.colors(
            focusedContainerColor = MaterialTheme.colorScheme.background,
            unfocusedContainerColor = MaterialTheme.colorScheme.background,
            disabledContainerColor = ColorPalette.disabledBackground,
            errorContainerColor = MaterialTheme.colorScheme.background,
            focusedBorderColor = Color.Transparent,
            unfocusedBorderColor = Color.Transparent,
            disabledBorderColor = Color.Transparent,
            errorBorderColor = Color.Transparent
        )

        OutlinedTextField(
            value = text ?: "",
            onValueChange = { newValue ->
                // Input whose length falls outside [minLength, maxLength] is ignored.
                if (newValue.length in minLength..maxLength) {
                    // The displayed value always comes from text, so a rejected edit leaves the
                    // field unchanged. With maxLength 5 and "abcde", typing a sixth character
                    // gives length 6, which is dropped. With minLength 2 and "ab", deleting one
                    // character gives length 1, which is dropped too.
                    onValueChange(newValue)
                }
            },
            modifier = fieldModifier,
            enabled = isEnabled,
            readOnly = readOnly,
            label = {
                Text(
                    text = hint,
                    style = MaterialTheme.typography.bodyMedium.copy(color = focusColor)
                )
            },
            placeholder = {
                if (placeholder != null) {
                    // The placeholder lambda is always passed, but it draws nothing when
                    // placeholder is null.
                    Text(text = placeholder)
                }
            },
            trailingIcon = trailingIcon,
            isError = !error.isNullOrEmpty(),
            visualTransformation = visualTransformation,
            keyboardOptions = KeyboardOptions(
                keyboardType = keyboardType,
                imeAction = imeAction
            ),
            singleLine = singleLine,
            maxLines = maxLines,
            colors = textFieldColors
        )

        val textFocused = isTextFocused
        // Error takes precedence over focus. For example, a focused field with error "x" gets the
        // alert color, and a focused field with a null error gets the focused color.
        focusColor = if (error != null) {
            ColorPalette.alert
        } else if (textFocused) {
            ColorPalette.focusedBorder
        } else {
            ColorPalette.unfocusedBorder
        }

        // Only non-empty strings are shown, each preceded by a small spacer.
        DescriptionText(description)
        MessageText(message)
        ErrorText(error)
    }
}

/**
 * Shows the description in secondary text color only when it is non-null and non-empty.
 */
@Composable
fun DescriptionText(description: String?) {
    if (description != null && description.isNotEmpty()) {
        Spacer(modifier = Modifier.height(dimensions().smallSpacing))
        Text(
            text = description,
            style = MaterialTheme.typography.bodySmall.copy(color = ColorPalette.secondaryText)
        )
    }
}

/**
 * Unlike the other two helpers, this checks only for null, so an empty error string still adds the
 * spacer and an empty Text.
 */
@Composable
fun ErrorText(error: String?) {
    if (error != null) {
        Spacer(modifier = Modifier.height(dimensions().smallSpacing))
        Text(
            text = error,
            style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.error)
        )
    }
}

/**
 * Draws the message in the same alert color that the border uses for errors, but it has no effect
 * on the field's error state.
 */
@Composable
fun MessageText(message: String?) {
    if (message != null && message.isNotEmpty()) {
        Spacer(modifier = Modifier.height(dimensions().smallSpacing))
        Text(
            text = message,
            style = MaterialTheme.typography.bodySmall.copy(color = ColorPalette.alert)
        )
    }
}
