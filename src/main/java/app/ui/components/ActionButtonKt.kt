/*
 * Draws a back-arrow icon button with a localized back description. The caller supplies the click
 * action and any sizing modifier.
 */
package app.ui.components

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.nordavex.app.R

@Composable
fun ActionButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    IconButton(
        modifier = modifier,
        onClick = onClick,
    ) {
        // The string resource is the icon's content description for accessibility services.
        Icon(painterResource(R.drawable.ic_arrow_left_black), stringResource(R.string.back))
    }
}
