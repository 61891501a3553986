/*
 * Three dialog kinds with explicit ids 1 to 3, which are kept apart from declaration order.
 */
package app.feedback;

public enum DialogType {
    DIALOG_SUCCESS(1),
    DIALOG_SORRY(2),
    DIALOG_TOO_HIGH(3);

    private final int id;

    DialogType(int id) {
        this.id = id;
    }

    public final int getId() {
        return id;
    }
}
