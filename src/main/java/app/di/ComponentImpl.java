package app.di;

import di.AppComponent;

/**
 * Only stores the AppComponent it is built with.
 */
public final class ComponentImpl implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder, dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public final AppComponent appComponent;

    public ComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
