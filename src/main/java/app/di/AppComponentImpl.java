/*
 * Hands out an activity-retained lifecycle and builders for activity components. The constructor
 * wraps the provider in DoubleCheck, so the first getActivityRetainedLifecycle() call creates one
 * RetainedLifecycleImpl and every later call returns that same instance.
 */
package app.di;

import di.AppComponent;

public final class AppComponentImpl extends BaseInjectedComponent {
    /**
     * self always refers to this instance; activityComponentBuilder() passes it, together with
     * component, to each new builder.
     */
    public final AppComponentImpl self = this;
    public final AppComponent component;

    /**
     * Each get() call creates a new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl.
     */
    public static final class SingletonProvider<T> implements javax.inject.Provider<T> {
        @Override
        public final T get() {
            return (T)(Object) new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
        }
    }

    public javax.inject.Provider<dagger.hilt.android.ActivityRetainedLifecycle> provider;

    @Override
    public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle(){
        return this.provider.get();
    }

    @Override
    public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(component, this.self);
    }

    public AppComponentImpl(AppComponent appComponent) {
        this.component = appComponent;
        SingletonProvider<dagger.hilt.android.ActivityRetainedLifecycle> obj = new SingletonProvider<>();
        // The provider is set once here, and getActivityRetainedLifecycle() always reads through it.
        this.provider = dagger.internal.DoubleCheck.provider(obj);
    }
}
