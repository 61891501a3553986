package app.di;

import dagger.hilt.internal.GeneratedComponent;

import retained.RetainedScope;

/**
 * Combines RetainedScope, two Hilt internal manager interfaces and GeneratedComponent into one base
 * type.
 */
public abstract class BaseInjectedComponent implements RetainedScope,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {

}
