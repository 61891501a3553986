package validation

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Date-of-birth rules of the KYC / personal-info forms (dd/MM/yyyy): age, age limit, valid date. */
class DateUtilsTest {
    private val fmt = DateTimeFormatter.ofPattern("dd/MM/yyyy")
    private val today = LocalDate.now()
    private fun dob(d: LocalDate) = d.format(fmt)

    @Test fun ageCountsTheBirthdayOnTheDayItself() =
        assertEquals(30, getAge(dob(today.minusYears(30))))

    @Test fun ageIsOneLessUntilThisYearsBirthday() =
        assertEquals(29, getAge(dob(today.minusYears(30).plusDays(1))))

    @Test fun anEarlierMonthWithALaterDayIsAlreadyPast() =
        // e.g. today 15 Dec, born 28 Nov: the birthday has passed although 28 > 15.
        assertEquals(30, getAge(dob(today.minusYears(30).minusMonths(1).withDayOfMonth(28))))

    @Test fun aFutureBirthDateGivesZero() =
        assertEquals(0, getAge(dob(today.plusYears(2))))

    @Test fun unparseableBirthDateGivesZero() =
        assertEquals(0, getAge("1990-08-15"))

    // 60 years back keeps 29 February a valid birthday on a leap day.
    @Test fun maxAgeAllowsYoungerApplicants() =
        assertTrue(checkMaxAge(dob(today.minusYears(59).minusDays(1)), 60))

    @Test fun maxAgeRejectsOlderApplicants() =
        assertFalse(checkMaxAge(dob(today.minusYears(61).minusDays(1)), 60))

    @Test fun maxAgeAllowsTheDayOfTurningIt() =
        assertTrue(checkMaxAge(dob(today.minusYears(60)), 60))

    @Test fun maxAgeRejectsAnyDayAfterTurningIt() =
        assertFalse(checkMaxAge(dob(today.minusYears(60).minusDays(1)), 60))

    @Test fun validDateAcceptsToday() = assertTrue(isValidDate(dob(today)))

    @Test fun validDateRejectsImpossibleCalendarDates() = assertFalse(isValidDate("31/02/2000"))

    @Test fun validDateRejectsFutureDates() = assertFalse(isValidDate(dob(today.plusDays(1))))

    @Test fun validDateRejectsOtherFormats() = assertFalse(isValidDate("2000-02-01"))
}
