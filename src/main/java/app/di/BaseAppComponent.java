package app.di;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponent;

/**
 * Joins AppReadyListener, Hilt's fragment get-context-fix entry point, two Hilt manager interfaces and
 * GeneratedComponent.
 */
public abstract class BaseAppComponent implements AppReadyListener, FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent{


}
