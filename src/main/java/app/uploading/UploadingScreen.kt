/*
 * Draws a blocking "uploading" overlay: a translucent scrim over the whole screen, with a
 * surface-coloured card centred on it. The card holds a label above a spinner. The composable
 * takes no parameters and keeps no state. The spinner is indeterminate because it is given no
 * progress value, and the caller shows or hides the overlay by whether it composes it.
 */
package app.uploading

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import app.res.StringIds
import androidx.compose.ui.graphics.Color
import app.theme.PrimaryColor
import app.theme.currentDimens

// Full-screen dimmed overlay showing an "uploading" label above a progress spinner.
@Composable
fun UploadingContent() {
    // Black at 0.4 alpha dims the screen behind while leaving it visible through the overlay.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = Color.Black.copy(alpha = 0.4f)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The padding comes before the background, so the card is inset by sizeLarge on each side
        // and the scrim stays visible at the edges. The column wraps its content height, so the
        // card is only as tall as the text plus the spinner.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = currentDimens.sizeLarge)
                .background(
                    color = MaterialTheme.colorScheme.surface,
                    shape = MaterialTheme.shapes.large
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // onSurface keeps the label readable against the card's surface background. The top
            // padding of sizeMed matches the spinner's bottom padding, so the card's content sits
            // evenly between its top and bottom edges.
            Text(
                text = stringResource(StringIds.uploading),
                style = MaterialTheme.typography.displayMedium.copy(color = MaterialTheme.colorScheme.onSurface),
                modifier = Modifier
                    .padding(top = currentDimens.sizeMed)
                    .align(Alignment.CenterHorizontally)
            )
            // The start and end padding of sizeLarge keeps the spinner clear of the card's sides.
            // The clip is applied after the padding, so it shapes only the spinner's own area.
            CircularProgressIndicator(
                color = PrimaryColor,
                modifier = Modifier
                    .padding(
                        start = currentDimens.sizeLarge,
                        top = currentDimens.sizeSmall,
                        end = currentDimens.sizeLarge,
                        bottom = currentDimens.sizeMed
                    )
                    .clip(MaterialTheme.shapes.medium)
            )
        }
    }
}
