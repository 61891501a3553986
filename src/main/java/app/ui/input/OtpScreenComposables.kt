/*
 * Holds ready-made composable lambdas for mobile-number entry: a fixed country-code label and a
 * hinted length-limited field whose input is discarded.
 */
package app.ui.input

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme.AppColors

object OtpScreenComposables {
    //enterMobileNumber
    val countryCodePrefix: @Composable () -> Unit = {
        Text(
            text = "+91",
            color = AppColors.primaryText
        )
    }

    val mobileNumberField: @Composable () -> Unit = {
        LengthLimitedTextField(
            hint = "Mobile Number",
            onValueChange = {}
        )
    }
}
