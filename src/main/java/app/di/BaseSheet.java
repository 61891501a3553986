package app.di;

import appscope.AppScopeEntryPoints;

import component.ComponentMarker;

/**
 * Joins AppReadyListener, the app-scope builder entry point, two Hilt manager interfaces and
 * ComponentMarker.
 */
public abstract class BaseSheet implements AppReadyListener, AppScopeEntryPoints.BuilderEntryPoint,
        dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.android.internal.managers.g_2.a_2, ComponentMarker{


}
