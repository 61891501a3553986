package app.di;

import appscope.AppScopeEntryPoints;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Joins AppReadyListener, the app-scope builder entry point, two Hilt manager interfaces and
 * GeneratedComponent.
 */
public abstract class BaseSheet implements AppReadyListener, AppScopeEntryPoints.BuilderEntryPoint,
        dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.android.internal.managers.g_2.a_2, GeneratedComponent{


}
