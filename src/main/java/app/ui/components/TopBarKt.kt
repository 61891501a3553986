/*
 * Lays out a full-width top bar row, vertically centered, with the back button at the start, an
 * optional title, then a weighted spacer that pushes optional action content and an optional help
 * icon to the end. Height, icon sizes and gaps all come from dimensions().
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.dimensions
import com.nordavex.app.R

@Composable
fun TopBarWithActions(
    backClicked: () -> Unit,
    modifier: Modifier = Modifier,
    helpClicked: (() -> Unit)? = null,
    isFAQEnabled: Boolean = false,
    text: String? = null,
    actionItem: (@Composable () -> Unit)? = null
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(dimensions().topBarHeight)
            .background(MaterialTheme.colorScheme.background),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ActionButton(
            onClick = backClicked,
            modifier = Modifier.size(dimensions().iconButtonSize),
        )
        // The title gap is added only with a title, so without text nothing sits beside the back
        // button.
        if (text != null) {
            Spacer(modifier = Modifier.width(dimensions().titleSpacing))
            Text(
                text,
                style = MaterialTheme.typography.titleLarge.copy(color = MaterialTheme.colorScheme.onBackground),
            )
        }
        // Weight 1 takes all leftover width, so actions and help stay right-aligned even when
        // absent.
        Spacer(modifier = Modifier.weight(1f))
        actionItem?.invoke()
        if (isFAQEnabled) {
            // The gap goes between the action item and the help icon only when both are shown.
            if (actionItem != null) {
                Spacer(modifier = Modifier.width(dimensions().actionSpacing))
            }
            IconButton(
                modifier = Modifier.size(dimensions().iconButtonSize),
                onClick = {
                    helpClicked?.invoke()
                },
            ) {
                Icon(painterResource(R.drawable.ic_faq), stringResource(R.string.help))
            }
        }
    }
}
