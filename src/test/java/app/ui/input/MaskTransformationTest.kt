package app.ui.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Date (dd/MM/yyyy) and month (MM/yyyy) masks of the form fields: shown text and cursor mapping. */
class MaskTransformationTest {
    private fun shown(t: VisualTransformation, raw: String) = t.filter(AnnotatedString(raw)).text.text

    /**
     * For every prefix of [raw]: the cursor after k typed digits stands just before the next digit
     * on screen (at the end once all are typed), maps back to k, and no screen offset maps outside
     * the typed text (Compose rejects such a mapping).
     */
    private fun assertCursorMapping(t: VisualTransformation, raw: String) {
        for (n in 0..raw.length) {
            val tt = t.filter(AnnotatedString(raw.take(n)))
            val s = tt.text.text
            val m = tt.offsetMapping
            val digitAt = s.indices.filter { s[it] != '/' }
            for (k in 0..n) {
                val expected = if (k < n) digitAt[k] else s.length
                assertEquals("'$s': cursor after $k digits", expected, m.originalToTransformed(k))
                assertEquals("'$s': offset $expected back", k, m.transformedToOriginal(expected))
            }
            for (p in 0..s.length) {
                val o = m.transformedToOriginal(p)
                assertTrue("'$s': offset $p maps to $o, outside 0..$n", o in 0..n)
            }
        }
    }

    @Test fun dateGetsSlashesAfterDayAndMonth() {
        assertEquals("01/02/2024", shown(DateMaskTransformation(), "01022024"))
        assertEquals("01/0", shown(DateMaskTransformation(), "010"))
    }

    @Test fun dateShowsAtMostEightDigits() =
        assertEquals("01/02/2024", shown(DateMaskTransformation(), "0102202499"))

    @Test fun dateCursorMapsBothWays() = assertCursorMapping(DateMaskTransformation(), "01022024")

    @Test fun monthGetsOneSlashAfterTheMonth() {
        assertEquals("12/2024", shown(MonthYearMaskTransformation(), "122024"))
        assertEquals("12/2024", shown(MonthYearMaskTransformation(), "12202499"))
    }

    @Test fun monthCursorMapsBothWays() = assertCursorMapping(MonthYearMaskTransformation(), "122024")
}
