package app.feedback.listener;

public interface SubmitListener {
    /**
     * Carries no data; the implementer reads whatever was submitted itself.
     */
    void onSubmit();
}
