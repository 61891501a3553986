package app.utils

import app.utils.ValidationUtils2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Input rules of the KYC and OTP screens: PAN format, letters-only / digits-only fields, OTP from SMS, high-value loan. */
class InputRulesTest {
    @Test fun individualPanIsValid() = assertTrue(isValidPan("ABCPE1234F"))

    @Test fun panIsCheckedCaseInsensitively() = assertTrue(isValidPan("abcpe1234f"))

    @Test fun panOfANonIndividualHolderIsRejected() =
        // 4th character C = company; only personal PANs (P) are accepted.
        assertFalse(isValidPan("ABCCE1234F"))

    @Test fun panWithWrongLengthOrLayoutIsRejected() {
        assertFalse(isValidPan("ABCPE1234"))
        assertFalse(isValidPan("ABCPE1234FG"))
        assertFalse(isValidPan("ABCP51234F"))
    }

    @Test fun alphabeticIgnoresSurroundingSpaces() = assertTrue("  Ravi ".isAlphabetic())

    @Test fun alphabeticRejectsDigitsAndBlank() {
        assertFalse("Ravi1".isAlphabetic())
        assertFalse("   ".isAlphabetic())
    }

    @Test fun numericAcceptsOnlyPlainDigits() {
        assertTrue(" 560001 ".isNumeric())
        assertFalse("-5".isNumeric())
    }

    @Test fun otpIsTakenFromTheSmsText() =
        assertEquals("482913", ValidationUtils2.extractOtp("482913 is your OTP for login. Do not share it."))

    @Test fun smsWithoutSixDigitsHasNoOtp() = assertNull(ValidationUtils2.extractOtp("Your code is 12345"))

    @Test fun highValueStartsAt9000() {
        assertTrue(ValidationUtils2.isHighValue(9000))
        assertFalse(ValidationUtils2.isHighValue(8999))
        assertFalse(ValidationUtils2.isHighValue(null))
    }
}
