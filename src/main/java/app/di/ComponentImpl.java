package app.di;

import di.AppComponent;

/**
 * Builder of the retained component and of the service component of the AppComponent it is built
 * with. Neither component injects anything in this graph, so build() gives one Component that
 * serves as both and keeps what was handed in.
 */
public final class ComponentImpl implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder, dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    public final AppComponent appComponent;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
    public android.app.Service service;

    public ComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ComponentImpl savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder) {
        this.savedStateHandleHolder = savedStateHandleHolder;
        return this;
    }

    @Override
    public ComponentImpl service(android.app.Service service) {
        this.service = service;
        return this;
    }

    @Override
    public Component build() {
        return new Component(appComponent, savedStateHandleHolder, service);
    }

    public static final class Component implements dagger.hilt.android.components.ActivityRetainedComponent,
            dagger.hilt.android.components.ServiceComponent {
        public final AppComponent appComponent;
        public final dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder;
        public final android.app.Service service;

        Component(AppComponent appComponent, dagger.hilt.android.internal.managers.SavedStateHandleHolder savedStateHandleHolder,
                android.app.Service service) {
            this.appComponent = appComponent;
            this.savedStateHandleHolder = savedStateHandleHolder;
            this.service = service;
        }
    }
}
