/*
 * Lists the KYC methods, each paired with the lowercase code that getKycType returns. KycTypeLabel
 * pairs the same constant names with display text.
 */
package app.flow;

import org.jetbrains.annotations.NotNull;

/**
 * KYC type codes.
 */
public enum KycTypeCode {
    XML("xml"),
    OCR("ocr"),
    VOTER_ID("voter_id"),
    DRIVING_LICENSE("driving_license"),
    PASSPORT("passport"),
    AADHAAR("aadhaar");

    @NotNull
    private final String kycType;

    KycTypeCode(@NotNull String kycType) {
        this.kycType = kycType;
    }

    @NotNull
    public final String getKycType() {
        return kycType;
    }
}
