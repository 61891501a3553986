/*
 * Renders a full-width column holding an optional hint title and a text field whose edits reach
 * the caller only when their length is allowed. The caller owns the text: the field always shows
 * the text argument, so a rejected edit simply leaves the previous value on screen. Error state
 * comes from a single string that both turns the field red and appears as supporting text below
 * it.
 */
package app.ui.input

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import app.theme.AppColors
import app.theme.dimensions
import validation.StringUtils

@Composable
fun LengthLimitedTextField(
    modifier: Modifier = Modifier,
    text: String = "",
    onValueChange: (String) -> Unit,
    trailingIcon: (@Composable () -> Unit)? = null,
    hint: String = "",
    error: String? = null,
    isEnabled: Boolean = true,
    maxLines: Int = 1,
    singleLine: Boolean = true,
    imeAction: ImeAction = ImeAction.Done,
    keyboardType: KeyboardType = KeyboardType.Number,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    readOnly: Boolean = false,
    maxLength: Int = 10,
    minLength: Int = 0
) {
    // Input is accepted only while its raw length stays within minLength..maxLength.
    val onChange: (String) -> Unit = remember(minLength, maxLength, onValueChange) {
        { value: String ->
            if (value.length in minLength..maxLength) {
                // The check uses the raw edit length, and only the value returned by
                // StringUtils.digits is passed on. With maxLength 10, an 11th typed character is
                // dropped. With minLength 2 and text "12", deleting one character gives length 1
                // and is also dropped. If minLength is greater than maxLength, the range is empty
                // and every edit is ignored. The remember keys rebuild this lambda when the bounds
                // or callback change, so it never calls an outdated onValueChange.
                onValueChange(StringUtils.digits(value))
            }
        }
    }

    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // The hint title and its spacer are added only for a non-empty hint, so an empty hint
        // leaves the field at the top of the column.
        if (hint.isNotEmpty()) {
            Text(text = hint, style = MaterialTheme.typography.titleLarge)
            Spacer(modifier = Modifier.height(dimensions().spacing))
        }

        // isError and supportingText both read error, so null and "" behave the same: no error
        // colours and no message.
        TextField(
            modifier = Modifier.fillMaxWidth(),
            value = text,
            onValueChange = onChange,
            enabled = isEnabled,
            singleLine = singleLine,
            readOnly = readOnly,
            maxLines = maxLines,
            isError = !error.isNullOrEmpty(),
            trailingIcon = trailingIcon,
            prefix = {},
            visualTransformation = visualTransformation,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
            shape = MaterialTheme.shapes.medium,
            colors = TextFieldDefaults.colors(
                focusedTextColor = MaterialTheme.colorScheme.onSurface,
                unfocusedTextColor = MaterialTheme.colorScheme.onSurface,
                disabledTextColor = AppColors.disabledText,
                errorTextColor = MaterialTheme.colorScheme.onSurface,
                focusedContainerColor = MaterialTheme.colorScheme.surface,
                unfocusedContainerColor = AppColors.fieldBackground,
                disabledContainerColor = Color.Transparent,
                errorContainerColor = MaterialTheme.colorScheme.errorContainer
            ),
            supportingText = {
                if (error.isNullOrEmpty().not()) {
                    // error cannot be null here, because isNullOrEmpty returned false just above.
                    Text(text = error!!)
                }
            }
        )
    }
}
