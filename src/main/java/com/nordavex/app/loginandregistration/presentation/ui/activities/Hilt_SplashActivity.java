/*
 * Base for the splash activity that joins it to Hilt. The constructor registers a
 * SplashActivityInjector, given this activity, to run when the context becomes available.
 * generatedComponent builds one ActivityComponentManager on first use and returns its component,
 * and the default ViewModel factory is replaced by Hilt's activity factory wrapping the platform
 * one.
 */
package com.nordavex.app.loginandregistration.presentation.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import com.nordavex.app.core.baseui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.injection.SplashActivityInjector;

public abstract class Hilt_SplashActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    /**
     * Public fields, reachable from the registered injector and any other outside code.
     */
    public boolean injected = false;

    public final Object componentManagerLock = new Object();

    public volatile ActivityComponentManager componentManager;

    public Hilt_SplashActivity() {
        addOnContextAvailableListener(new SplashActivityInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read avoids locking after creation, and the recheck
        // under the lock keeps a second thread from building another manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
