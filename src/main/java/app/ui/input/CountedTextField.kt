/*
 * Renders a controlled outlined text field with a character counter overlaid in its top end corner
 * and an optional error message below it. The caller owns the text, and edits longer than maxChar
 * are dropped before reaching the caller. The field's built-in borders are transparent, so the
 * visible border comes from a modifier whose color is held in local state. That color is
 * recomputed on every composition from the focus state and the error argument.
 */
package app.ui.input

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.zIndex
import app.theme.AppColors
import app.theme.PrimaryColor
import app.theme.appDimensions

/**
 * A null text shows an empty field and hides the counter. Because the field is controlled, a
 * rejected edit leaves the old value in place. For example, with maxChar 500, a paste that would
 * make 501 characters never calls onValueChange.
 */
@Composable
fun TextField(
    text: String?,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    trailingIcon: @Composable (() -> Unit)? = null,
    hint: String = "",
    error: String? = null,
    isEnabled: Boolean = true,
    maxLines: Int = 1,
    maxChar: Int = 500,
    singleLine: Boolean = true,
    imeAction: ImeAction = ImeAction.Done,
    keyboardType: KeyboardType = KeyboardType.Text,
    placeholder: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    isFocused: Boolean = false,
    readOnly: Boolean = false
) {
    // Trạng thái focus
    var isTextFocused by remember { mutableStateOf(isFocused) }

    // Color of the border and the hint label
    var focusColor by remember {
        // This only seeds the first composition from isFocused; later compositions overwrite the
        // color in the branch after the field.
        mutableStateOf(if (isTextFocused) AppColors.focusedBorder else AppColors.unfocusedBorder)
    }

    // wrapContentHeight lets the column grow when the error text is added below the fixed-height
    // field.
    Column(modifier = modifier.wrapContentHeight()) {

        // The counter and the field share this box, and zIndex 1 keeps the counter drawn above the
        // field.
        Box(modifier = Modifier.fillMaxWidth()) {

            // Character counter in the top end corner
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .zIndex(1f)
                    .padding(
                        horizontal = appDimensions().spacingMedium,
                        vertical = appDimensions().spacingSmall
                    )
            ) {
                // The counter appears only for non-null text, so passing null hides it.
                if (text != null) {
                    CharacterCounter(text = text, maxChar = maxChar)
                }
            }

            // TextField chính
            OutlinedTextField(
                value = text ?: "",
                onValueChange = { if (it.length <= maxChar) onValueChange(it) },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(appDimensions().textFieldHeight)
                    .clip(RoundedCornerShape(appDimensions().spacingMedium))
                    .border(
                        appDimensions().borderWidth,
                        focusColor,
                        RoundedCornerShape(appDimensions().spacingMedium)
                    )
                    .background(MaterialTheme.colorScheme.background)
                    .onFocusChanged { focusState ->
                        isTextFocused = focusState.isFocused
                    },
                enabled = isEnabled,
                readOnly = readOnly,
                label = {
                    Text(
                        hint,
                        style = MaterialTheme.typography.bodyMedium.copy(color = focusColor)
                    )
                },
                placeholder = {
                    if (placeholder != null) {
                        Text(placeholder)
                    }
                },
                trailingIcon = trailingIcon,
                isError = !error.isNullOrEmpty(),
                visualTransformation = visualTransformation,
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
                singleLine = singleLine,
                maxLines = maxLines,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = MaterialTheme.colorScheme.background,
                    unfocusedContainerColor = MaterialTheme.colorScheme.background,
                    cursorColor = PrimaryColor,
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent,
                    disabledBorderColor = Color.Transparent,
                    errorBorderColor = Color.Transparent
                )
            )
        }

        // Any non-null error switches the border and label color to the alert color and shows the
        // message, even an empty string. The field's isError flag, by contrast, uses
        // isNullOrEmpty.
        if (error != null) {
            // The border and label read focusColor earlier in this composition, so a changed value
            // is drawn on the recomposition that this state write triggers.
            focusColor = AppColors.alert
            ErrorText(error, Modifier)
        } else {
            // When onFocusChanged updates isTextFocused, the field recomposes and this line picks
            // the focused or unfocused border color.
            focusColor = if (isTextFocused) AppColors.focusedBorder else AppColors.unfocusedBorder
        }
    }
}

/**
 * Shows used and allowed length; for example, 12 characters with maxChar 500 reads 12/500.
 */
@Composable
fun CharacterCounter(
    text: String,
    maxChar: Int
) {
    // text.length counts UTF-16 code units, the same measure the maxChar check in TextField uses.
    Text(
        text = "${text.length}/$maxChar",
        style = MaterialTheme.typography.bodySmall.copy(color = AppColors.unfocusedBorder)
    )
}

/**
 * Draws the message in the theme's error color, which is separate from the AppColors.alert color
 * used for the border.
 */
@Composable
fun ErrorText(
    error: String,
    modifier: Modifier = Modifier
) {
    // The modifier is passed straight through; TextField passes a plain Modifier.
    Text(
        text = error,
        modifier = modifier,
        style = MaterialTheme.typography.labelSmall.copy(color = MaterialTheme.colorScheme.error)
    )
}
