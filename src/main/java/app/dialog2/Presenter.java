package app.dialog2;

/**
 * Created with the "still studying" dialog and handed to DelayedStyleClickListener, which passes
 * it on to the DispatchRunnable it posts. Nothing reads any state from it.
 */
public final class Presenter {
}
