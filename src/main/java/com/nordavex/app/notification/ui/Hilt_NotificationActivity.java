package com.nordavex.app.notification.ui;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import com.nordavex.app.permission.PermissionBaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_NotificationActivity extends PermissionBaseActivity implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the double-checked lock in generatedComponent publishes a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_NotificationActivity() {
        // Registered in the constructor so injection runs once a context exists, before onCreate.
        // The activity has no injected fields, so there is no injector to call: the listener only
        // marks it injected.
        addOnContextAvailableListener(context -> injected = true);
    }

    @Override
    public final Object generatedComponent() {
        // The first check skips locking once created; the second stops two threads from each
        // building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt view models can be created.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
