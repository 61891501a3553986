/*
 * Shows up to eight typed digits as a slashed date, inserting "/" after the second and fourth
 * digits, and maps cursor positions across the two inserted characters.
 */
package app.ui.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Date/month format: [ddMMyyyy]
 */
class DateMaskTransformation : VisualTransformation, OffsetMapping {
    override fun filter(text: AnnotatedString): TransformedText {
        val trimmedString = if (text.text.length >= 8) {
            text.text.slice(0..7)
        } else {
            text.text
        }

        var out = ""

        trimmedString.forEachIndexed { index, c ->
            out += c
            // A slash follows only indexes 1 and 3, so "12032024" becomes "12/03/2024".
            if (index % 2 == 1 && index < 4) {
                out += "/"
            }
        }

        // return the formatted text to be shown to the user
        return TransformedText(
            text = AnnotatedString(
                text = out
            ),
            offsetMapping = DateMaskTransformation()
        )
    }

    /**
     * Positions 3 to 5 lie after one slash and 6 to 10 after two; anything past 10 clamps to the
     * original end, 8.
     */
    override fun transformedToOriginal(i: Int): Int {
        return when (i) {
            in 3..5 -> i - 1
            in 6..10 -> i - 2
            in 11..Int.MAX_VALUE -> 8
            else -> i
        }
    }

    /**
     * This is the inverse of the mapping above: original 4 maps to 6, just after "12/03/".
     */
    override fun originalToTransformed(i: Int): Int {
        return when (i) {
            in 2..3 -> i + 1
            in 4..8 -> i + 2
            in 9..Int.MAX_VALUE -> 10
            else -> i
        }
    }
}
