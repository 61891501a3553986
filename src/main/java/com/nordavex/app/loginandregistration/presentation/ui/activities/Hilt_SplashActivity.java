package com.nordavex.app.loginandregistration.presentation.ui.activities;

import androidx.lifecycle.ViewModelProvider;

import componentmanager.ComponentProvider;

import com.nordavex.app.core.baseui.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.injection.SplashActivityInjector;

import hiltviewmodel.HiltViewModelFactoryHelper;

public abstract class Hilt_SplashActivity extends BaseActivity implements ComponentProvider {
    public boolean injected = false;

    public final Object componentManagerLock = new Object();

    public volatile ActivityComponentManager componentManager;

    public Hilt_SplashActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available during onCreate.
        addOnContextAvailableListener(new SplashActivityInjector(this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactoryHelper.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the volatile read avoids locking after first use, and the
        // re-check inside the lock prevents a second manager.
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
