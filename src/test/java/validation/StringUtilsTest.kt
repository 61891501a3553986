package validation

import org.junit.Assert.assertEquals
import org.junit.Test

/** Typed dates and phone numbers reduced to their digits before masking/validation. */
class StringUtilsTest {
    @Test fun digitsDropsEveryNonDigit() {
        assertEquals("12032024", "12/03/2024".digits())
        assertEquals("919876543210", "+91 (987) 654-3210".digits())
    }
}
