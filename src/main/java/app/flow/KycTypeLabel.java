/*
 * Has the same six constants as KycTypeCode, but getKycType returns display text, for example
 * Voter ID instead of voter_id.
 */
package app.flow;

import org.jetbrains.annotations.NotNull;

/**
 * Human-readable KYC type labels.
 */
public enum KycTypeLabel {
    XML("XML"),
    OCR("OCR"),
    VOTER_ID("Voter ID"),
    DRIVING_LICENSE("Driving License"),
    PASSPORT("Passport"),
    AADHAAR("Aadhaar");

    @NotNull
    private final String kycType;

    KycTypeLabel(@NotNull String kycType) {
        this.kycType = kycType;
    }

    @NotNull
    public final String getKycType() {
        return kycType;
    }
}
