package app.ui.input

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme.ColorPalette

object OtpScreenComposables {
    //enterMobileNumber
    val countryCodePrefix: @Composable () -> Unit = {
        Text(
            text = "+91",
            color = ColorPalette.colorH
        )
    }

    /**
     * The change lambda ignores its argument, so typed digits reach no caller.
     */
    val mobileNumberField: @Composable () -> Unit = {
        LengthLimitedTextField(
            hint = "1234567890",
            onValueChange = {},
            label = "Mobile Number"
        )
    }
}
