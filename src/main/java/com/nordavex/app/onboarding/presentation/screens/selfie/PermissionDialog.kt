/*
 * Shows a modal dialog that explains why a permission is needed, with a full-width image, a
 * description and a row of action buttons. The description comes from a PermissionTextProvider,
 * which returns a string resource id for the given declined state. The same isPermanentlyDeclined
 * flag also chooses which buttons appear and which callback the main button calls. Back press and
 * outside taps are turned off in DialogProperties, and the dialog holds no visibility state, so
 * the caller decides when to stop composing it.
 */
package com.nordavex.app.onboarding.presentation.screens.selfie

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.DialogProperties

import com.nordavex.app.R
import com.nordavex.core.ui.base.BasePreview
import com.nordavex.core.ui.components.buttons.AppButton
import com.nordavex.core.ui.components.buttons.ButtonData
import com.nordavex.core.ui.components.dialogs.AppDialog
import app.theme.Dimens as Spacing
import com.nordavex.core.ui.theme.bodyText

/**
 * The dialog is stateless: it stays on screen for as long as the caller composes it. None of the
 * click callbacks hide it by themselves.
 */
@Composable
fun PermissionDialog(
    permissionTextProvider: PermissionTextProvider,
    isPermanentlyDeclined: Boolean,
    onDismiss: () -> Unit,
    onOkClick: () -> Unit,
    onBackClick: () -> Unit,
    onGoToAppSettingsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // usePlatformDefaultWidth = false drops the platform's default dialog width, so
    // fillMaxWidth(0.8f) can make the dialog 80% of the available width.
    AppDialog(
        onDismiss = onDismiss,
        modifier = modifier
            .clip(MaterialTheme.shapes.large)
            .fillMaxWidth(0.8f),
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        ),
        shape = MaterialTheme.shapes.large
    ) {
        // Padding is applied only at the bottom, so the image runs edge to edge at the top while
        // the text and buttons add their own horizontal padding.
        Column(
            modifier = Modifier
                .clip(MaterialTheme.shapes.medium)
                .background(
                    MaterialTheme.colorScheme.background,
                    RectangleShape
                )
                .padding(bottom = Spacing().contentPadding),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(Spacing().itemSpacing)
        ) {

            // contentDescription uses the permission_required string, so screen readers announce
            // the image as a permission notice.
            Image(
                painter = painterResource(
                    id = R.drawable.ic_img_permission_access_popup
                ),
                contentDescription = stringResource(R.string.permission_required),
                modifier = Modifier.fillMaxWidth(1f)
            )
            // getDescription returns a resource id, not text, so the provider must return an
            // existing string resource id or stringResource fails.
            Text(
                text = stringResource(
                    id = permissionTextProvider.getDescription(
                        isPermanentlyDeclined = isPermanentlyDeclined
                    )
                ),
                modifier = Modifier
                    .padding(horizontal = Spacing().contentPadding),
                style = MaterialTheme.typography.bodyText
            )
            // align(Alignment.End) pushes the Row to the Column's end edge, and the spacedBy
            // alignment keeps the buttons grouped at that end.
            Row(
                modifier = Modifier
                    .padding(horizontal = Spacing().contentPadding)
                    .align(Alignment.End),
                horizontalArrangement = Arrangement.spacedBy(
                    Spacing().itemSpacing,
                    Alignment.End
                )
            ) {
                // The Back button appears only in the permanently declined case; otherwise the Row
                // holds a single button.
                if (isPermanentlyDeclined) {
                    AppButton(
                        buttonType = ButtonData(
                            label = stringResource(id = R.string.back)
                        ),
                        onClick = onBackClick
                    )
                }

                // The label and the action change together. When the permission is permanently
                // declined the button shows grant_permission and calls onGoToAppSettingsClick;
                // otherwise it shows ok and calls onOkClick.
                AppButton(
                    buttonType = ButtonData(
                        label = stringResource(
                            id = if (isPermanentlyDeclined) R.string.grant_permission else R.string.ok
                        )
                    ),
                    onClick = {
                        if (isPermanentlyDeclined) {
                            onGoToAppSettingsClick()
                        } else {
                            onOkClick()
                        }
                    }
                )
            }
        }
    }
}

/**
 * Renders the permanently declined variant with CameraPermissionTextProvider and no-op callbacks.
 */
@Composable
private fun PreviewPermissionDialog() {
    BasePreview(
        content = {
            PermissionDialog(
                permissionTextProvider = CameraPermissionTextProvider(),
                isPermanentlyDeclined = true,
                onDismiss = {},
                onOkClick = {},
                onGoToAppSettingsClick = {},
                onBackClick = {}
            )
        }
    )
}
