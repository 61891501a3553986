/*
 * Pairs each of three KYC request kinds with the fixed string that getValue returns for it.
 */
package app.settings2;

import org.jetbrains.annotations.NotNull;

public enum KycRequestType {
    V_KYC("VKYC"),
    RE_KYC("RE_KYC"),
    RAISE_TICKET("RAISE_TICKET");
    
    @NotNull
    private final String value;

    KycRequestType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
