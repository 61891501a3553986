package ralribex

import org.junit.Assert.assertEquals
import org.junit.Test

/** Aadhaar shown after verification: the first eight digits become X, separators and the last four stay. */
class DigitMaskerTest {
    @Test fun maskedAadhaarKeepsOnlyTheLastFourDigits() =
        assertEquals("XXXX XXXX 9012 ", Regex("^(?:\\D*\\d){8}").replace("1234 5678 9012 ", DigitMasker))
}
