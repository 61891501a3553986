/*
 * Maps three approval states to one-letter codes, which getStatus returns for pending, approved
 * and not approved.
 */
package app.settings2;

import org.jetbrains.annotations.NotNull;

public enum ApprovalStatus {
    PENDING("P"),
    APPROVED("Y"),
    NOT_APPROVED("N");
    
    @NotNull
    private final String status;

    ApprovalStatus(String status) {
        this.status = status;
    }

    @NotNull
    public final String getStatus() {
        return this.status;
    }
}
