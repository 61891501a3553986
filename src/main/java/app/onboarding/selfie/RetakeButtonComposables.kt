/*
 * Supplies the row content for the two retake buttons on the selfie screen: an icon followed by a
 * label in primary-colored displaySmall text. CaptureSelfieScreen passes these lambdas as Button
 * content, so they run inside the button's RowScope.
 */
package app.onboarding.selfie

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.nordavex.app.R
import app.theme.currentTheme

/**
 * Both lambdas are public vars, so any caller can replace one, and every button composed after
 * that uses the new content.
 */
object RetakeButtonComposables {
    /**
     * alignByBaseline is available only in RowScope, which is why the lambda's receiver is
     * RowScope. The icon's end padding comes from the current theme.
     */
    var selfieRetakeButtonLambda: @Composable RowScope.() -> Unit =
        {
            Image(
                painter = painterResource(R.drawable.ic_retake_selfie),
                contentDescription = "",
                modifier = Modifier.alignByBaseline().padding(end = currentTheme.iconPadding)
            )
            Text(stringResource(R.string.retake_selfie), style = MaterialTheme.typography.displaySmall.copy(color = MaterialTheme.colorScheme.primary))
        }

    /**
     * Identical to the selfie lambda apart from the video drawable and string.
     */
    var videoRetakeButtonLambda: @Composable RowScope.() -> Unit =
        {
            Image(
                painter = painterResource(R.drawable.ic_retake_video),
                contentDescription = "",
                modifier = Modifier.alignByBaseline().padding(end = currentTheme.iconPadding)
            )
            Text(stringResource(R.string.retake_video), style = MaterialTheme.typography.displaySmall.copy(color = MaterialTheme.colorScheme.primary))
        }

}
