package app.di;

/**
 * Only stores the AppComponent it is built with.
 */
public final class ComponentImpl implements x50.b_2, x50.d_2 {
    public final AppComponent appComponent;

    public ComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
