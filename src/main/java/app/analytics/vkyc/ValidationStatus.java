/*
 * Six validation outcomes, each mapped to the label that getValidationStatus returns. The labels
 * differ from the constant names; for example, SUCCESS_AFTER_FAILURE returns Success after number
 * entered.
 */
package app.analytics.vkyc;

import org.jetbrains.annotations.NotNull;

public enum ValidationStatus {
    AUTO_VALIDATED("Auto Validated"),
    FAILED("Failed"),
    VALIDATED_AFTER_FAILURE("Validated after Faliure"),
    MOBILE_DOES_NOT_EXISTS("Mobile does not exist"),
    MOBILE_EXISTS("Mobile exist"),
    SUCCESS_AFTER_FAILURE("Success after number entered");

    @NotNull
    private final String validationStatus;

    ValidationStatus(String validationStatus) {
        this.validationStatus = validationStatus;
    }

    @NotNull
    public final String getValidationStatus() {
        return validationStatus;
    }
}
