/*
 * Renders a code-entry screen: a header, two text lines, a code input, a countdown or resend area
 * and a verify button, stacked in one padded column. VerifyOtpViewModel holds the entered text and
 * the flag that enables the button, while TimerViewModel's running state decides which resend
 * element appears. On entry the screen starts a 44-second timer and registers with the SMS
 * Retriever, handing the view model's autoFillOtp to MySMSBroadcastReceiver as its listener.
 */
package app.onboarding.dashboard

import android.content.Intent
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.theme.PrimaryColor
import app.theme.PrimaryTextColor
import app.theme.SubtitleTextColor
import app.theme.ThemeLocals
import app.buttons.TextButton
import app.ui.components.TopBarWithActions
import app.ui.input.AppOtpTextField
import com.nordavex.app.onboarding.presentation.viewmodel.TimerViewModel
import com.nordavex.app.onboarding.presentation.viewmodel.VerifyOtpViewModel
import com.nordavex.app.common.smsRetrieverApi.MySMSBroadcastReceiver
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.nordavex.app.R

@Composable
fun VerifyOtpScreen(
    navController: NavController,
    verifyOtpViewModel: VerifyOtpViewModel = viewModel(),
    timerViewModel: TimerViewModel = viewModel()
) {
    // Keyed on Unit, so the timer starts when this composable enters composition rather than on
    // each recomposition; 44 * 1000L is 44000 milliseconds.
    LaunchedEffect(Unit) {
        timerViewModel.startTimer(44 * 1000L)
    }

    registerSmsRetriever(verifyOtpViewModel)

    // --- Main Content ---
    Column(
        modifier = Modifier
            .padding(ThemeLocals.currentTheme().screenPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        TopBarWithActions({}, Modifier, {}, false, null) {
        }

        // Instruction
        Spacer(modifier = Modifier.height(ThemeLocals.currentTheme().textSpacing))
        Text(
            text = stringResource(R.string.enter_the_otp),
            color = PrimaryTextColor,
            style = MaterialTheme.typography.displayLarge
        )

        // OTP Message
        Spacer(modifier = Modifier.height(ThemeLocals.currentTheme().textSpacing))
        Text(
            text = stringResource(R.string.otp_text_with_mobile_number),
            color = SubtitleTextColor,
            style = MaterialTheme.typography.displaySmall
        )

        // The input below reads otpState but writes to otp and isLoading. isLoading is true only
        // when the text length is exactly six: typing a fifth character leaves it false, a sixth
        // sets it true and enables the verify button, and deleting back to five clears it again.
        Spacer(modifier = Modifier.height(ThemeLocals.currentTheme().fieldSpacing))

        // OTP Input Boxes
        AppOtpTextField(
            modifier = Modifier.fillMaxWidth(1f),
            otpText = verifyOtpViewModel.otpState.collectAsState().value,
            onOtpTextChange = { value, _ ->
                verifyOtpViewModel.otp.value = value
                verifyOtpViewModel.isLoading.value = value.length == 6
            }
        )

        Spacer(modifier = Modifier.height(ThemeLocals.currentTheme().fieldSpacing))

        // Resend OTP Section
        showResendSection(timerViewModel, verifyOtpViewModel)

        // Pushes the verify button to the bottom
        Spacer(modifier = Modifier.weight(1f))

        showVerifyOtpHeader(verifyOtpViewModel)
    }
}

/**
 * Draws the full-width verify button, then a spacer of screenPadding height so the button stays
 * that far above the bottom edge.
 */
@Composable
fun showVerifyOtpHeader(verifyOtpViewModel: VerifyOtpViewModel) {
    // enabled mirrors the flag set when the sixth digit is typed in the OTP field.
    TextButton(
        text = stringResource(R.string.verify_otp),
        modifier = Modifier.fillMaxWidth(1f),
        onClick = {},
        enabled = verifyOtpViewModel.isLoadingState.collectAsState().value
    )
    Spacer(modifier = Modifier.height(ThemeLocals.currentTheme().screenPadding))
}

/**
 * Both branches read the same isRunningState, so exactly one element shows. While it is false, the
 * remaining time's clockText appears; while it is true, a tappable resend label appears instead.
 */
@Composable
fun showResendSection(timerViewModel: TimerViewModel, verifyOtpViewModel: VerifyOtpViewModel) {
    if (!timerViewModel.isRunningState.collectAsState().value) {
        Text(
            text = timerViewModel.remainingTimeState.collectAsState().value.clockText,
            modifier = Modifier.fillMaxWidth(1F),
            color = PrimaryColor,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.displaySmall
        )
    }

    if (timerViewModel.isRunningState.collectAsState().value) {
        // Tapping restarts the timer with the same 44000 ms used when the screen is first shown.
        ClickableText(
            text = AnnotatedString(stringResource(R.string.resend_otp)),
            modifier = Modifier.fillMaxWidth(1f),
            style = MaterialTheme.typography.displaySmall.copy(
                color = PrimaryColor,
                textAlign = TextAlign.Center
            ),
            onClick = { timerViewModel.startTimer(44 * 1000L) } // Logic to resend OTP
        )
    }
}

/**
 * Starts the Play services SMS Retriever for the current context. It then assigns this view
 * model's autoFillOtp to the listener property on MySMSBroadcastReceiver, so each call replaces
 * whatever listener was assigned before.
 */
@Composable
fun registerSmsRetriever(verifyOtpViewModel: VerifyOtpViewModel) {
    val context = LocalContext.current
    val client = SmsRetriever.getClient(context)

 // start listening on this page
    val task = client.startSmsRetriever()

    // When the start task succeeds and its result is non-null, this sends a broadcast carrying
    // SMS_RETRIEVED_ACTION. setPackage limits delivery of that broadcast to receivers in this
    // app's own package.
    task.addOnSuccessListener {
        if (it != null) {
            Log.v("MySMSBroadcastReceiver", "addOnSuccessListener")
            val intent = Intent()
            intent.action = SmsRetriever.SMS_RETRIEVED_ACTION
            intent.setPackage(context.packageName)
            context.sendBroadcast(intent)
        }
    }

 // listen to OTP message received

    MySMSBroadcastReceiver.listener = verifyOtpViewModel::autoFillOtp
}
