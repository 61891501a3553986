package model;

/**
 * The two marital-status choices of the personal-details form: the constant name is the label
 * shown, id the value kept in the form (the profile's MARRIED / UNMARRIED).
 */
public enum MaritalStatus {
    Single("UNMARRIED"),
    Married("MARRIED");

    private final String id;

    MaritalStatus(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
