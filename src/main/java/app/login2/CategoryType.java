package app.login2;

/**
 * Purpose -  To define category type values.
 */
public enum CategoryType {
    /**
     * Codes are fixed at 0 and 1 and returned by getType.
     */
    SIB(0),
    SIC(1);

    private final int type;

    CategoryType(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
