package analytics.model;

import org.jetbrains.annotations.NotNull;

public enum ProfessionType
{
    STUDENT("Student"),
    SALARIED_IN_BANK("Salaried In Bank"),
    SALARIED_IN_CASH("Salaried In Cash"),
    SELF_EMPLOYED("Self Employed"),
    /**
     * NONE carries an empty label, so anything displaying getLabel() for it shows nothing.
     */
    NONE("");

    @NotNull
    private final String label;
    @NotNull
    public static final String LABEL = "Profession Type";
    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    public final String getLabel()
    {
        return this.label;
    }

    ProfessionType(String label) {
        this.label = label;
    }

    public static final class Companion {}
}
