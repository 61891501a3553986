package app.login2

import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/** Login-side profession codes: 1 student, 2 employed, 4 self-employed; anything else is no profession. */
class ProfessionTest {
    @Test fun eachKnownCodeMapsToItsProfession() {
        assertSame(Profession.STUDENT, Profession.from(1))
        assertSame(Profession.EMPLOYED_FULL_TIME, Profession.from(2))
        assertSame(Profession.SELF_EMPLOYED, Profession.from(4))
    }

    @Test fun unusedAndNoProfessionCodesGiveNull() {
        assertNull(Profession.from(3))
        assertNull(Profession.from(0))
    }

    @Test fun numericTextIsParsed() = assertSame(Profession.SELF_EMPLOYED, Profession.from("4"))

    @Test fun nonNumericTextGivesNull() = assertNull(Profession.from("salaried"))
}
