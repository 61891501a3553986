package validation

import org.junit.Assert.assertSame
import org.junit.Test

/** Profession id from the server -> which onboarding journey (salaried / self-employed / student) runs. */
class ProfessionTest {
    @Test fun id1IsSalaried() = assertSame(Profession.Salaried, Profession.fromProfessionId("1"))

    @Test fun id2WithoutCashModeIsSelfEmployedCash() =
        assertSame(Profession.SelfEmployedCash, Profession.fromProfessionId("2"))

    @Test fun id2WithOtherCashModeIsSelfEmployed() =
        assertSame(Profession.SelfEmployed, Profession.fromProfessionId("2", "2"))

    @Test fun id4IsStudent() = assertSame(Profession.Student, Profession.fromProfessionId("4"))

    @Test(expected = IllegalArgumentException::class)
    fun unknownIdIsRejected() { Profession.fromProfessionId("3") }
}
