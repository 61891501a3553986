/*
 * Hilt base for a ComponentActivity. The constructor registers a context-available listener.
 * generatedComponent builds one ActivityComponentManager for the activity on first use and returns
 * its component. The default ViewModel factory is wrapped by Hilt's activity factory.
 */
package com.nordavex.app.core.compose.base;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.compose.hilt.ComposeActivityContextListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_BaseComposeActivity extends ComponentActivity
        implements GeneratedComponentManager<Object> {
    /**
     * volatile lets a thread reading without the lock see a manager fully built by another thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_BaseComposeActivity() {
        addOnContextAvailableListener(new ComposeActivityContextListener(this));
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // This second check, inside the lock, stops two threads that both saw null from
                // each building a manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory so Hilt's factory can fall back to it.
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

}
