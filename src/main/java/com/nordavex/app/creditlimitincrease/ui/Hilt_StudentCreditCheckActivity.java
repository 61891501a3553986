/*
 * Hilt base on AppCompatActivity. The constructor registers a context-available listener.
 * generatedComponent creates the ActivityComponentManager once, under a lock, and afterwards
 * returns the same manager's component. getDefaultViewModelProviderFactory is final and returns
 * Hilt's activity factory built around AppCompatActivity's own default factory.
 */
package com.nordavex.app.creditlimitincrease.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.student.creditcheck.StudentCreditCheckContextListener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_StudentCreditCheckActivity extends AppCompatActivity
        implements GeneratedComponentManager<Object> {
    /**
     * volatile is required for the lock-free first read in generatedComponent to see a complete
     * object.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_StudentCreditCheckActivity() {
        addOnContextAvailableListener(new StudentCreditCheckContextListener(this));
    }

    // Lazily creates the component manager using double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Rechecked while holding componentLock, so only the first thread to enter creates
                // the manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The super default factory is passed in and stays reachable through the returned Hilt
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

}
