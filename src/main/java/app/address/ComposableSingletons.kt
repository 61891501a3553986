/*
 * Holds reusable composable lambdas: a calendar icon, an icon button that wraps it, and a
 * personal-details form built from defaults.
 */
package app.address

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.nordavex.app.R
import validation.Profession

internal object ComposableSingletons {

    /**
     * Color.Unspecified leaves the drawable's own colors untinted.
     */
    val selectDateIconLambda = @Composable {
        Icon(
            painter = painterResource(id = R.drawable.ic_calendar_selector),
            contentDescription = "Select Date",
            tint = Color.Unspecified
        )
    }

    /**
     * The empty onClick means a tap does nothing here.
     */
    val datePickerDialogLambda = @Composable {
        IconButton(
            onClick = {},
            content = selectDateIconLambda
        )
    }

    /**
     * The form gets a fresh PersonalDetailsState, Salaried profession and an empty list, and
     * ignores every UI event.
     */
    val sheetLambda = @Composable {
        PersonalDetailsForm(
            state = PersonalDetailsState(),
            profession = Profession.Salaried,
            emptyList(),
            onUiEvent = {}
        )
    }
}
