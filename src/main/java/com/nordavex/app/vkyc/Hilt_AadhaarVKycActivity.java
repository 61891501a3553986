package com.nordavex.app.vkyc;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hosts lazy creation of the activity's injection component.
 */
public abstract class Hilt_AadhaarVKycActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so a thread skipping the lock sees a fully built manager, not a half-built one.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override public final Object generatedComponent() {
        // Double-checked locking: only the first caller pays for the lock, and only one manager is
        // ever created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so injected view models resolve and the rest fall back to
        // the default.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public Hilt_AadhaarVKycActivity() {
        // Registered in the constructor so injection runs once a context exists. The activity has no
        // injected fields, so there is no injector to call: the listener only marks it injected.
        addOnContextAvailableListener(context -> injected = true);
    }
}
