package app.search

import analytics.CommonUtils
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import app.theme.ThemeLocals
import app.ui.input.TextField
import college.CollegeItem

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchableDropdown(
    elements: List<CollegeItem>?,
    onValueChange: (String) -> Unit,
    onItemSelected: (CollegeItem) -> Unit,
    modifier: Modifier = Modifier,
    prefilledText: String = "",
    hint: String = "",
    error: String? = null,
    minimumQueryLength: Int = 3,
    keyboardType: KeyboardType = KeyboardType.Text
) {
    var expandRequested by remember { mutableStateOf(false) }  // Set when the user asks to open the dropdown
    var query by remember { mutableStateOf(prefilledText) }  // Holds the visible text
    var selectedElement by remember { mutableStateOf<CollegeItem?>(null) }  // Holds the selected element
    val focusManager = LocalFocusManager.current

    // With null or empty elements the menu stays closed even after a request. The request is kept,
    // so the menu opens once elements arrive.
    var expanded =
        !elements.isNullOrEmpty() && expandRequested  // Only show dropdown if there are elements and it was requested

    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        // The toggle works from the visible state. A tap while no elements exist sets
        // expandRequested to true.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expandRequested = !expanded }
        ) {
            TextField(
                text = query,
                onValueChange = { newValue ->
                    // Handle the backspace case – clear if user is deleting text
                    if (newValue.length == query.length - 1) {
                        // Any one-character deletion clears the whole field and the selection.
                        // Deleting several characters at once goes to the else branch instead.
                        query = ""
                        selectedElement = null // Clear selected element
                        // An item with a null id and an empty name tells the caller the selection
                        // was cleared.
                        onItemSelected(CollegeItem(null, ""))
                        CommonUtils.disableFlag(focusManager)
                    } else {
                        query = newValue
                        // Text that still equals the selected name keeps the selection and starts
                        // no search.
                        if (selectedElement?.name.toString() != query) {
                            // Clear selected element if the user is not selecting from the dropdown
                            if (selectedElement != null) {
                                selectedElement = null
                            }

                            // Queries shorter than minimumQueryLength (default 3) never reach
                            // onValueChange. "ab" is not sent; "abc" is.
                            if (newValue.length >= minimumQueryLength) {
                                onValueChange(newValue)  // Notify when query is long enough
                                expandRequested = true  // Reopen for the new suggestions
                            } else {
                                expandRequested =
                                    false  // Mark dropdown as collapsed if query is too short
                            }
                        }
                    }
                },
                modifier = Modifier.menuAnchor(),
                hint = hint,
                error = error,
                keyboardType = keyboardType,
                maxLength = Int.MAX_VALUE
            )

            // The menu is left out while the text equals prefilledText, so an untouched prefilled
            // field shows no suggestions.
            if (prefilledText != query) {
                ExposedDropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expandRequested = false },
                    modifier = Modifier.height(ThemeLocals.currentTheme().dropdownHeight)
                ) {
                    // Show an item for each element
                    elements?.forEachIndexed { index, element ->
                        ElementItem(index, element.name) {
                            // Storing the element makes the check on the selected name hold while
                            // the text stays unchanged.
                            selectedElement = element  // Set the selected element
                            query = element.name  // Set the visible query to the selected item
                            onItemSelected(element)  // Callback with selected item
                            expandRequested = false  // Mark dropdown as collapsed
                            CommonUtils.disableFlag(focusManager)
                        }
                    }
                }
            }
        }
    }
}
