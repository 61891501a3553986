/*
 * Builds a screen frame with a top app bar showing the title and a back action, a content area, a
 * snackbar host, and a bottom card holding two buttons side by side. The caller owns the
 * SnackbarHostState and shows snackbars through it, and they appear between the content and the
 * button card. Inside the scaffold's padding a Column stacks these three parts, and the content
 * takes whatever height the host and card leave.
 */
@file:JvmName("AppSnackbarScaffoldKt")

package app.scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.buttons.OutlinedButton
import app.buttons.TextButton
import app.card.AppCard
import app.theme.ThemeLocals
import app.ui.components.ActionButton

/**
 * The title slot, back action and both button clicks are passed straight through, so this
 * composable keeps no state of its own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SnackbarScaffold(
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
    title: String = "",
    onBackClicked: () -> Unit,
    secondaryButtonText: String = "Previous",
    onSecondaryClicked: () -> Unit,
    primaryButtonText: String = "Next",
    onPrimaryClicked: () -> Unit,
    content: @Composable () -> Unit
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text(text = title, style = MaterialTheme.typography.displaySmall) },
                navigationIcon = {
                    ActionButton(onBackClicked)
                }
            )
        }
    ) { paddingValues ->
        // Content takes the remaining height; snackbars sit above the bottom action card.
        Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // The weight makes this box measure after the snackbar host and card, taking only the
            // leftover height. Without it, fillMaxSize would claim the whole column and push them
            // off screen.
            Box(modifier = Modifier.fillMaxSize().weight(1.0f, true)) {
                content()
            }

            // A visible snackbar adds height here, so the content box shrinks rather than being
            // overlaid.
            Box(modifier = Modifier.fillMaxWidth(1.0f)) {
                SnackbarHost(snackbarHostState)
            }

            // The background comes before the padding, so it also fills the itemSpacing margin
            // around the card.
            AppCard(
                modifier = Modifier.fillMaxWidth(1.0f).background(MaterialTheme.colorScheme.background)
                    .padding(ThemeLocals.currentTheme.itemSpacing),
                shape = MaterialTheme.shapes.medium
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(1.0f).padding(ThemeLocals.currentTheme.contentPadding)
                ) {
                    // With equal weights both buttons share the width left after the spacer, for
                    // example 360 minus 8 gives 176 each.
                    OutlinedButton(
                        modifier = Modifier.weight(0.5f, true),
                        onClick = onSecondaryClicked,
                        text = secondaryButtonText
                    )

                    Spacer(modifier = Modifier.width(ThemeLocals.currentTheme.itemSpacing))

                    TextButton(
                        modifier = Modifier.weight(0.5f, true),
                        onClick = onPrimaryClicked,
                        text = primaryButtonText
                    )
                }
            }
        }
    }
}
