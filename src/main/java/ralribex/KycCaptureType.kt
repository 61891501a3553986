/*
 * Enumerates KYC capture kinds, each carrying its lowercase string value.
 */
package ralribex

enum class KycCaptureType(var value: String) {
    SELFIE("selfie"),
    KYC_FRONT("kyc_front"),
    KYC_BACK("kyc_back"),
    VIDEO("video")
}
