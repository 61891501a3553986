package userprofile;

/**
 * Marital status as the profile stores it (user_marital_status, compared upper-cased).
 */
public enum MaritalStatus {
    MARRIED("MARRIED"),
    UNMARRIED("UNMARRIED");

    private final String value;

    MaritalStatus(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
