/*
 * Hilt base activity. The constructor adds KycDashboardAttachListener as a context-available
 * listener, and one ActivityComponentManager is created lazily to supply the component. Default
 * view-model creation goes through Hilt's activity factory.
 */
package com.nordavex.app.salaried.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.kyc6.KycDashboardAttachListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RalriBexDashboard extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public Hilt_RalriBexDashboard() {
        addOnContextAvailableListener(new KycDashboardAttachListener(this));
    }
    @Override
    public final Object generatedComponent() {
        // The unsynchronized check serves every call after setup; the synchronized recheck makes
        // the first concurrent callers agree on one manager.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
