package app.utils

import android.app.Application
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The full-name field of the personal-info form: at least two words, stray spaces tidied in the field. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FullNameFieldTest {
    private fun check(typed: String): Pair<Boolean, String> {
        val field = EditText(RuntimeEnvironment.getApplication()).apply { setText(typed) }
        val ok = field.isValidFullName(typed)
        return ok to field.text.toString()
    }

    @Test fun firstAndLastNameIsValid() = assertEquals(true to "Ravi Kumar", check("Ravi Kumar"))

    @Test fun singleWordIsNotAFullName() {
        assertFalse(check("Ravi").first)
        assertFalse(check("").first)
    }

    @Test fun leadingAndRepeatedSpacesAreRemovedFromTheField() {
        assertEquals(true to "Ravi Kumar", check(" Ravi Kumar"))
        assertEquals(true to "Ravi Kumar", check("Ravi   Kumar  "))
    }
}
