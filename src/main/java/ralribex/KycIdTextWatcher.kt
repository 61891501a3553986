/*
 * Checks each change of the KYC ID field. Text equal to the amount field counts as a match at
 * once. For Aadhaar in OKYC mode, an entry passing isTwelveCharacters() is matched against a
 * stored hash and reports success or an error.
 */
package ralribex

import android.text.Editable
import app.security.hashPassword
import app.security.isTwelveCharacters
import com.nordavex.app.R
import com.nordavex.app.salaried.kyc.RalriBexVerification
import app.flow.KycMode
import app.aadhaar.DocumentType

class KycIdTextWatcher(
    private val verification: RalriBexVerification
) : (Editable?) -> Unit {
    override fun invoke(editable: Editable?) {
        if (editable.isNullOrEmpty().not() &&
            editable.toString() == verification.binding?.amountField?.text.toString()) {
            verification.onKycIdMatched()
            // Returning here skips the hash check below, so a match on this path never calls
            // updateKycIdStatus.
            return
        }
        if (verification.idType == DocumentType.AADHAAR.value &&
            verification.kycMode == KycMode.OKYC.value && editable.toString().isTwelveCharacters()) {
            val editableText = editable.toString()
            // The entered Aadhaar number is compared against the stored hash
            val hashedIdNumber = verification.hashedIdNumber
            // A null or empty stored hash never matches and shows the error. An eleven-digit entry
            // fails the outer check and gets neither result.
            if (hashedIdNumber.isNullOrEmpty().not() && editableText.hashPassword() == hashedIdNumber) {
                verification.onKycIdMatched()
                verification.updateKycIdStatus(
                    true,
                    "Success"
                )
            } else {
                verification.showKycIdError(verification.getString(R.string.both_kyc_id_should_match))
            }
        }
    }
}
