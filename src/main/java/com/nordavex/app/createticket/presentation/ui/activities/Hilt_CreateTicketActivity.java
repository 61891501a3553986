/*
 * Hilt base built on BaseActivity, so it keeps the progress-dialog helper and the sealed onResume.
 * Its constructor registers a context-available listener before any context exists.
 * generatedComponent creates one ActivityComponentManager lazily and returns that manager's
 * component. The default ViewModel factory is replaced by Hilt's activity factory, which wraps the
 * inherited default.
 */
package com.nordavex.app.createticket.presentation.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import app.createticket.di.CreateTicketContextListener;

import dagger.hilt.internal.GeneratedComponentManager;

import com.nordavex.app.core.baseui.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CreateTicketActivity extends BaseActivity
        implements GeneratedComponentManager<Object> {
    /**
     * Declared volatile so that the unlocked null check in generatedComponent sees a fully
     * constructed manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_CreateTicketActivity() {
        addOnContextAvailableListener(new CreateTicketContextListener(this));
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The repeated null test under the lock keeps the manager a single instance when
                // threads race.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the inherited default factory to Hilt so that it serves as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

}
