/*
 * Base activity that gives Hilt an activity component, created lazily, plus a Hilt-aware default
 * ViewModel factory. The constructor registers a listener that fires once the context is
 * available. generatedComponent builds the component manager on first call and delegates to it on
 * every call after.
 */
package com.nordavex.app.rekyc;

import androidx.lifecycle.ViewModelProvider;

import com.nordavex.app.core.baseui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import galdador.KycContextListener;

public abstract class Hilt_PanUpdateKycActivity extends BaseActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_PanUpdateKycActivity() {
        super();
        addOnContextAvailableListener(new KycContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile read skips the lock once the manager exists. The
        // inner check stops two threads from both creating one.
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
        // Hilt wraps the inherited factory and returns the factory this activity uses by default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
