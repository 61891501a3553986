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
import app.theme.ColorPalette
import app.theme.currentDimens

// Full-screen dimmed overlay showing an "uploading" label above a progress spinner.
@Composable
fun UploadingContent() {
    // Foreground at 0.4 alpha dims the screen behind while leaving it visible through the overlay.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = ColorPalette.Foreground.copy(alpha = 0.4f)
            ),
        contentAlignment = Alignment.d
    ) {
        // Padding comes before background, so the card is drawn inset by sizeLarge on each side
        // rather than edge to edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = currentDimens.sizeLarge)
                .background(
                    color = MaterialTheme.colorScheme.j(),
                    shape = MaterialTheme.shapes.d
                ),
            verticalArrangement = Arrangement.d,
            horizontalAlignment = Alignment.i
        ) {
            // Top padding sizeMed matches the spinner's bottom sizeMed, giving equal space at the
            // card's top and bottom edges.
            Text(
                text = stringResource(StringIds.uploading),
                style = MaterialTheme.typography.b.copy(color = ColorPalette.Surface),
                modifier = Modifier
                    .padding(top = currentDimens.sizeMed)
                    .align(Alignment.j)
            )
            // Clip follows padding, so the shape applies only to the indicator's own area, not its
            // surrounding padding.
            CircularProgressIndicator(
                color = ColorPalette.Accent,
                modifier = Modifier
                    .padding(
                        start = currentDimens.sizeLarge,
                        top = currentDimens.sizeSmall,
                        end = currentDimens.sizeLarge,
                        bottom = currentDimens.sizeMed
                    )
                    .clip(MaterialTheme.shapes.c)
            )
        }
    }
}
