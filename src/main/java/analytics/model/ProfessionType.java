/*
 * Defines profession categories, each pairing a display label with a numeric id. Callers read them
 * through getLabel and getId, and LABEL is a shared heading for the category as a whole.
 */
package analytics.model;

import org.jetbrains.annotations.NotNull;

public enum ProfessionType
{
    STUDENT("Student", 1),
    SALARIED_IN_BANK("Salaried In Bank", 2),
    SALARIED_IN_CASH("Salaried In Cash", 3),
    SELF_EMPLOYED("Self Employed", 4),
    /**
     * NONE uses an empty label and id 0, outside the 1 to 4 range used by the real professions.
     */
    NONE("", 0);

    @NotNull
    private final String label;
    private final int id;
    @NotNull
    public static final String LABEL = "Profession Type";
    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    public final String getLabel()
    {
        return this.label;
    }

    /** Id in the remote-config lists (profession_id): 2 and 3 are the salaried user's cash modes "0" and "1". */
    public final int getId()
    {
        return this.id;
    }

    ProfessionType(String label, int id) {
        this.label = label;
        this.id = id;
    }

    public static final class Companion {}
}
