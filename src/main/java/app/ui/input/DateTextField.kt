/*
 * A numeric date input that edits digits and reports a slash-formatted date once eight digits are
 * entered. The displayed digits pass through DateMaskTransformation, while the value sent to
 * onValueChange stays plain digits until the date is complete.
 */
package app.ui.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import validation.digits

@Composable
fun DateTextField(
    text: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    trailingIcon: @Composable (() -> Unit)? = null,
    hint: String = "",
    placeHolder: String = "",
    error: String? = null,
    isEnabled: Boolean = true,
    maxLines: Int = 1,
    singleLine: Boolean = true,
    imeAction: ImeAction = ImeAction.Done,
) {
    // The stored value may already hold slashes from a complete date, so the field is fed its
    // digits form.
    val value = text.digits()
    TextField(
        text = value,
        onValueChange = {
            val digits = it.digits()

            // Partial input is passed on as digits; a full eight-digit input is split as 2/2/4 with slashes
            if (digits.length < 8) {
                onValueChange(digits)
            } else if (digits.length == 8) {
                // For example, typing 12252024 reports "12/25/2024"; nine or more digits match
                // neither branch, so the change is dropped and the field keeps its last value.
                onValueChange(
                    digits.substring(0, 2) + "/" +
                            digits.substring(2, 4) + "/" +
                            digits.substring(4)
                )
            }
        },
        modifier = modifier,
        trailingIcon = trailingIcon,
        hint = hint,
        error = error,
        isEnabled = isEnabled,
        maxLines = maxLines,
        singleLine = singleLine,
        imeAction = imeAction,
        placeholder = placeHolder,
        keyboardType = KeyboardType.Number,
        visualTransformation = DateMaskTransformation()
    )
}
