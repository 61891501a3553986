/*
 * Pairs each Aadhaar card side with a mutable string key.
 */
package app.aadhaar

enum class AadhaarDocumentType(var value: String) {
    AADHAAR_FRONT("aadhaar_card_front"),AADHAAR_BACK("aadhaar_card_back")

}
