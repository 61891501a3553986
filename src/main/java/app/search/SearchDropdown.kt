/*
 * Renders a digit-only text field of up to six characters with a menu of college items beneath it.
 * The caller owns the text through pincode and onValueChange, while this function keeps only
 * whether the menu is open and which item was picked. A new elements list resets the open state,
 * so a non-empty result opens the menu.
 */
package app.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.window.PopupProperties
import college.CollegeItem
import app.theme.ThemeLocals
import app.ui.input.TextField
import validation.digits

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchDropdown(
    elements: List<CollegeItem>?,
    onValueChange: (String) -> Unit,
    onItemSelected: (CollegeItem) -> Unit,
    modifier: Modifier = Modifier,
    pincode: String = "",
    hint: String = "",
    error: String? = null,
    minimumQueryLength: Int = 3,
    keyboardType: KeyboardType = KeyboardType.Text,
    description: String? = null,
    isEnabled: Boolean = true,
) {
    // Remembered state, reset from the elements whenever they change
    var expanded by remember(elements) { mutableStateOf(!elements.isNullOrEmpty()) }
    // This state will store the selected element
    var selectedElement by remember { mutableStateOf<CollegeItem?>(null) }


    // Used for focus clearing
    val focusManager = LocalFocusManager.current

    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Tapping the anchor flips the open state, whatever the current text.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = !expanded },
            modifier = Modifier.fillMaxWidth(1f)
        ) {
            // The field shows pincode, so typed text appears only once the caller feeds the new
            // value back.
            TextField(
                text = pincode,
                onValueChange = { newValue: String ->
                    // Deleting a character resets the query and the selection
                    if (newValue.length == pincode.length - 1) {
                        // A shrink of exactly one character clears the whole query: pincode "1234"
                        // edited to "123" sends an empty string, not "123".
                        onValueChange("")
                        selectedElement = null
                        // An item with a null id and empty name tells the caller its earlier
                        // choice no longer holds.
                        onItemSelected(CollegeItem(null, ""))
                        focusManager.clearFocus()
                    } else if (selectedElement?.id.toString() != pincode) {
                        // This branch runs only when the current text differs from the picked
                        // item's id as text; with nothing picked, that text is "null". Only the
                        // digits of the new value are forwarded.
                        onValueChange(newValue.digits())
                        if(selectedElement!=null)selectedElement = null
                        // With the default minimum of 3, "12" closes the menu; longer input does
                        // not reopen it here, only a new elements list does.
                        if (newValue.length < minimumQueryLength) {
                            expanded = false
                        }
                    }

                },
                modifier = Modifier.menuAnchor(),
                hint = hint,
                error = error,
                description = description,
                isEnabled = isEnabled,
                keyboardType = keyboardType,
                maxLength = 6
            )
            // With a null or empty list, no menu is composed, even when expanded is true.
            if (elements.isNullOrEmpty().not()) {
                // The popup is not focusable, so typing stays in the field while it is open; its
                // height is capped by the theme's menu value and its width follows the field.
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    modifier = Modifier.background(
                        color = MaterialTheme.colorScheme.surface,
                        shape = RectangleShape
                    ).heightIn(max = ThemeLocals.currentTheme().menu).exposedDropdownSize(matchTextFieldWidth = true),
                    properties = PopupProperties(focusable = false)
                ) {
                    // A click records the item, reports it, closes the menu and drops focus, in
                    // that order.
                    elements?.forEachIndexed { index, element: CollegeItem ->
                        ElementItem(
                            index = index,
                            element = element.name,
                            onClicked = {
                                selectedElement = element // Update dropdown display
                                onItemSelected(element) // Notify the caller about the selected element
                                expanded = false // Close dropdown
                                focusManager.clearFocus()
                            }
                        )
                    }
                }
            }

        }

    }
}
