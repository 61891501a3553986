package app.di;

import appscope.AppScopeEntryPoints;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Joins AppReadyListener, the app-scope builder entry point, two Hilt manager interfaces and
 * GeneratedComponent.
 */
public abstract class BaseSheet implements AppReadyListener, AppScopeEntryPoints.BuilderEntryPoint,
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent{


}
