/*
 * Builds a read-only picker for CollegeIdType values. A text field showing the selected value's
 * description anchors a Material 3 exposed dropdown that lists each element as an ElementItem row.
 * A local expanded flag drives both the menu's visibility and the trailing arrow's rotation.
 * Picking a row reports the value through onValueChange and closes the menu, while the caller
 * holds the selection and passes it back as selectedElement.
 */
package app.search

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.nordavex.app.R
import app.ui.input.TextField as InputField
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import app.model.CollegeIdType
import app.theme.appDimensions

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdown(
    elements: List<CollegeIdType>?,
    selectedElement: CollegeIdType?,
    onValueChange: (CollegeIdType) -> Unit,
    modifier: Modifier = Modifier,
    hint: String = "",
    error: String? = null
) {
    // Open state lives here rather than in the caller, so the menu starts closed again if this
    // composable leaves composition.
    var expanded by remember { mutableStateOf(false) }

    Box(modifier = modifier.fillMaxWidth()) {
        // The callback flips the flag instead of using the value it is given, so each tap on the
        // anchor toggles the menu.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = !expanded }
        ) {
            // menuAnchor ties the menu's position and width to this field.
            InputField(
                text = selectedElement?.description,
                // The field is read-only, typed text is ignored
                onValueChange = {},
                modifier = Modifier.menuAnchor(),
                trailingIcon = {
                    ExpandArrow(expanded)
                },
                hint = hint,
                error = error,
                readOnly = true
            )

            // Height is capped at the app's dropdown size so long lists scroll, and tapping
            // outside closes the menu.
            ExposedDropdownMenu(
                expanded = expanded,
                onDismissRequest = { expanded = false },
                modifier = Modifier.heightIn(max = appDimensions().dropdownMenuSize)
                    .background(MaterialTheme.colorScheme.surface)
            ) {
                // A null list draws an empty menu.
                elements?.forEachIndexed { index, element ->
                    ElementItem(index, element.description) {
                        onValueChange(element)
                        expanded = false
                    }
                }
            }
        }
    }
}

/**
 * Animates between collapsedRotation and expandedRotation, which default to 180 and 0 degrees, so
 * the icon turns half a circle each time the menu opens or closes.
 */
@Composable
fun ExpandArrow(expanded: Boolean, collapsedRotation: Float = 180f, expandedRotation: Float = 0f) {
    val rotation by animateFloatAsState(
        targetValue = if (expanded) expandedRotation else collapsedRotation
    )

    Icon(
        painter = painterResource(R.drawable.ic_arrow_up),
        contentDescription = null,
        modifier = Modifier.rotate(rotation),
        tint = Color.Unspecified
    )
}
