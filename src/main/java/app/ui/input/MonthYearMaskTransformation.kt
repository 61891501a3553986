package app.ui.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Month/year format: [MMyyyy]
 */
class MonthYearMaskTransformation : VisualTransformation, OffsetMapping {
    override fun filter(text: AnnotatedString): TransformedText {
        val trimmedString = if (text.text.length >= 6) {
            text.text.slice(0..5)
        } else {
            text.text
        }

        var out = ""

        trimmedString.forEachIndexed { index, c ->
            out += c
            // A single slash goes after the month, e.g. "122024" becomes "12/2024".
            if (index == 1) {
                out += "/"
            }
        }

        // return the formatted text to be shown to the user
        return TransformedText(
            text = AnnotatedString(
                text = out
            ),
            offsetMapping = MonthYearMaskTransformation()
        )
    }

    /**
     * Positions after the slash shift back by one; anything from 7 up clamps to the original end,
     * 6.
     */
    override fun transformedToOriginal(i: Int): Int {
        return when (i) {
            in 3..6 -> i - 1
            in 7..Int.MAX_VALUE -> 6
            else -> i
        }
    }

    override fun originalToTransformed(i: Int): Int {
        // Original 2 to 5 shift right for the slash; 6 and above clamp to 7, the end of "MM/yyyy".
        return when (i) {
            in 2..5 -> i + 1
            in 6..Int.MAX_VALUE -> 7
            else -> i
        }
    }
}
