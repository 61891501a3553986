package app.loan;

/**
 * Plain holder for one message; public fields and accessors read and write the same values without
 * checks.
 */
public final class MoneyUseMessage {
    public String from;
    public String message;
    public boolean isImportant;

    public String getFrom() {
        return this.from;
    }

    public String getMessage() {
        return this.message;
    }

    public boolean isImportant() {
        return this.isImportant;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setImportant(boolean important) {
        this.isImportant = important;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
