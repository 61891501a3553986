/*
 * Draws a one-line numeric code entry as a row of underlined fixed-width cells, with one character
 * per cell. The caller owns the text: the field value is rebuilt from otpText on each composition,
 * and edits go back through onOtpTextChange with a flag that is set once the text reaches otpCount
 * characters.
 */
package app.ui.input

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import app.theme.AppColors
import app.theme.ThemeLocals

@Composable
fun AppOtpTextField(
    modifier: Modifier = Modifier,
    otpText: String,
    otpCount: Int = 6,
    onOtpTextChange: (value: String, otpInputFilled: Boolean) -> Unit,
) {
    // Keyed on Unit, so the length check runs only on first composition, not when otpText changes
    // later.
    LaunchedEffect(key1 = Unit) {
        if (otpText.length > otpCount) {
            throw IllegalArgumentException(
                "Otp text value must not have " +
                        "more than otpCount: $otpCount characters"
            )
        }
    }

    // Rebuilt on each recomposition with the cursor pinned after the last character.
    val tfvState = TextFieldValue(
        text = otpText,
        selection = TextRange(otpText.length)
    )

    BasicTextField(
        value = tfvState,
        onValueChange = {
            if (it.text.length <= otpCount) {
                // Edits longer than otpCount are dropped without a callback; with otpCount 6, five
                // characters report false and six report true.
                onOtpTextChange.invoke(it.text, it.text.length == otpCount)
            }
        },
        modifier = modifier,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Done
        ),
        maxLines = 1,
        decorationBox = {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Every cell, the last one included, is followed by an 8 dp gap.
                repeat(otpCount) { index ->
                    OtpDigit(index = index, otpText = otpText)
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        }
    )
}

@Composable
private fun OtpDigit(index: Int, otpText: String) {
    // Cells at or past the text length are blank: for "12", cells 0 and 1 show 1 and 2, and cells
    // 2 to 5 show nothing.
    val char = when {
        index == otpText.length -> ""
        index > otpText.length -> ""
        else -> otpText[index]
    }

    val digitWidth = ThemeLocals.currentTheme().otpDigitWidth

    // underline drawn along the bottom edge of each digit cell
    var modifier = Modifier
        .width(digitWidth)
        .drawBehind {
            val strokeWidth = 1.dp.toPx()
            // Moving half a stroke up keeps the 1 dp line inside the bottom edge.
            val y = size.height - strokeWidth / 2

            drawLine(
                color = AppColors.unfocusedBorder,
                start = Offset(0f, y),
                end = Offset(size.width, y),
                strokeWidth = strokeWidth
            )
        }

    // Padding placed after drawBehind insets the text while the underline still spans the full
    // digit width.
    modifier = modifier
        .padding(ThemeLocals.currentTheme().otpDigitPadding)

    Text(
        text = "$char",
        modifier = modifier,
        color = AppColors.primaryText,
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.headlineLarge
    )
}
