package app.flow

/**
 * How the server asks for the KYC card images (current_image_upload_option): [value] is the number
 * it sends; 2 means the images go through OCR.
 */
enum class KycUploadOption(val value: Int) {
    OCR(2)
}
