/*
 * Compose pieces for a bank-statement section: a card body that invites the user to share online
 * statements, a tappable bank tile and a proof tile. The card is reached through the content
 * lambda, which a caller can pass wherever a column body is expected. BankItem does not own its
 * state: it writes to two MutableState flags held by the caller, which recomposes to show one
 * mode. Every piece takes its sizes and spacing from ThemeLocals.currentTheme() and its text
 * colors from AppColors. The card's full-width button, below the subheading, is indented by the
 * theme's icon size.
 */
package app.bank

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.theme.AppColors
import app.theme.ThemeLocals
import app.buttons.TextButton
import coil.compose.AsyncImage
import com.nordavex.app.R

object BankComposables {

    /**
     * This has a ColumnScope receiver so it can be handed to a composable that takes a column
     * body. It only forwards to AppCardContent, which needs that same receiver.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        AppCardContent()
    }

    @Composable
    fun ColumnScope.AppCardContent() {
        val theme = ThemeLocals.currentTheme()

        Column(
            modifier = Modifier.padding(theme.contentPadding),
            horizontalAlignment = Alignment.Start
        ) {
            // Icon + Text
            Row {
                // AsyncImage accepts a drawable resource id as its model, so this static icon goes
                // through the same Coil loader as remote images. align(CenterVertically) is the
                // Row-scope modifier, so the icon is centered on the row's height.
                AsyncImage(
                    model = R.drawable.ic_flash,
                    contentDescription = "flash icon",
                    modifier = Modifier
                        .size(theme.iconSize)
                        .align(Alignment.CenterVertically)
                )

                // fillMaxWidth inside the Row takes the width left after the icon, so a long title
                // wraps rather than running off the edge. The start padding spaces the title away
                // from the icon.
                Text(
                    text = stringResource(R.string.title_share_online_bank_statements),
                    style = MaterialTheme.typography.titleMedium.copy(color = AppColors.primaryText),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = theme.itemSpacing, end = theme.sectionSpacing)
                )
            }

            // The gap under the title row uses itemSpacing, the same value as the title's start
            // padding.
            Spacer(modifier = Modifier.size(theme.itemSpacing))

            // Subheading text
            Text(
                text = stringResource(R.string.online_method_baa),
                style = MaterialTheme.typography.bodyLarge.copy(color = AppColors.secondaryText),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = theme.horizontalPadding)
            )

            // Button
            TextButton(
                text = stringResource(R.string.title_share_bank_statements),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = theme.iconSize, vertical = theme.contentPadding),
                onClick = {}
            )
        }
    }

    /**
     * One bank of the bank row: its logo and name. Picking a bank switches the section to the
     * online statement flow (progress card) and hides the offline payslip uploads.
     */
    @Composable
    fun BankItem(
        bank: AAEnabledBank,
        isOnlineBank: MutableState<Boolean>,
        isOfflineBank: MutableState<Boolean>
    ) {
        val theme = ThemeLocals.currentTheme()
        Column(
            modifier = Modifier
                .padding(theme.contentPadding)
                .clickable {
                    // Both flags are written together so they end up opposite each other. After
                    // any tap, online is true and offline is false, whatever they held before.
                    // Nothing in this composable sets them back.
                    isOnlineBank.value = true
                    isOfflineBank.value = false
                },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // icon is untyped, so any model Coil accepts can be passed here, such as a URL string
            // or a resource id. A null icon falls back to the generic other_bank drawable.
            AsyncImage(
                model = bank.icon ?: R.drawable.other_bank,
                contentDescription = bank.name?.toString(),
                modifier = Modifier.size(theme.iconSize)
            )
            // name is Any?, so toString() turns it into text. A null name shows as empty text, and
            // the image above gets no content description.
            Text(
                text = bank.name?.toString() ?: "",
                style = MaterialTheme.typography.bodyLarge.copy(color = AppColors.secondaryText)
            )
        }
    }

    /** One payslip/proof tile: its drawable and its label. */
    @Composable
    fun ProofItem(proof: BankProof) {
        val theme = ThemeLocals.currentTheme()
        Column(
            modifier = Modifier.padding(theme.contentPadding),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // painterResource needs a local drawable resource id, unlike the bank tiles'
            // AsyncImage. imagePath must therefore name such a resource, and the other_bank
            // default does.
            Image(
                painter = painterResource(proof.imagePath),
                contentDescription = proof.name,
                modifier = Modifier.size(theme.iconSize)
            )
            // The same name serves as the visible label and as the image's content description.
            Text(
                text = proof.name,
                style = MaterialTheme.typography.bodyLarge.copy(color = AppColors.secondaryText)
            )
        }
    }
}
