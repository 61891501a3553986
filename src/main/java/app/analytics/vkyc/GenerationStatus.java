/*
 * Two generation statuses, each paired with the label that getStatus returns; for example,
 * REGENERATED gives Regenerated.
 */
package app.analytics.vkyc;

import org.jetbrains.annotations.NotNull;

public enum GenerationStatus {
    GENERATED("Generated"),
    REGENERATED("Regenerated");

    @NotNull
    private final String status;

    GenerationStatus(String status) {
        this.status = status;
    }

    @NotNull
    public final String getStatus() {
        return status;
    }
}
