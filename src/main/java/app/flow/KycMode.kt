package app.flow

/**
 * How the KYC document is read: [value] is the flow type number the KYC screens keep
 * (0 until a flow is chosen).
 */
enum class KycMode(val value: Int) {
    DEFAULT(0),
    OKYC(1),
    OCR(2)
}
