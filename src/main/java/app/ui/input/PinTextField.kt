/*
 * Wraps a numeric text field for PIN entry that holds at most six digits and is shown through a
 * month-year mask. formatWithSlash is a separate helper that puts a slash after the first two
 * characters of a string.
 */
package app.ui.input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import validation.StringUtils

@Composable
fun PinTextField(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    trailingIcon: (@Composable () -> Unit)? = null,
    hint: String = "",
    placeHolder: String = "",
    error: String? = null,
    isEnabled: Boolean = true,
    maxLines: Int = 1,
    singleLine: Boolean = true,
    imeAction: ImeAction = ImeAction.Done,
) {
    val visualTransformation = MonthYearMaskTransformation()

    // At most six digits are passed on.
    val onChange: (String) -> Unit = remember(onValueChange) {
        { value: String ->
            if (StringUtils.digits(value).length <= 6) {
                // Unlike LengthLimitedTextField, the six-digit limit is checked on the value after
                // StringUtils.digits, so characters it removes do not count toward the limit.
                onValueChange(StringUtils.digits(value))
            }
        }
    }

    // The keyboard type, the mask transformation and maxLength 6 are fixed here, so callers cannot
    // change them.
    TextField(
        text,
        onChange,
        modifier,
        trailingIcon,
        hint,
        error,
        isEnabled = isEnabled,
        maxLines = maxLines,
        singleLine = singleLine,
        imeAction = imeAction,
        keyboardType = KeyboardType.Number,
        placeholder = placeHolder,
        visualTransformation = visualTransformation,
        maxLength = 6
    )
}

/**
 * Splits the string at index 2, so "123456" becomes "12/3456" and "12" becomes "12/". Input
 * shorter than two characters makes substring throw StringIndexOutOfBoundsException.
 */
fun formatWithSlash(value: String): String {
    val sb = StringBuilder()
    val first = value.substring(0, 2)
    val last = value.substring(2)
    sb.append(first).append("/").append(last)
    return sb.toString()
}
