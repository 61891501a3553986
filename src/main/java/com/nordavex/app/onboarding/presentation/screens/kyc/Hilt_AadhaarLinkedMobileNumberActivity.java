/*
 * Base activity that gives Hilt an activity component, created on first use, and a Hilt-aware
 * default ViewModel factory. The constructor registers a listener that fires once the activity's
 * context becomes available. generatedComponent creates the component manager lazily and safely
 * across threads. After that, every call delegates to the one manager.
 */
package com.nordavex.app.onboarding.presentation.screens.kyc;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.kyc.aadhaar.AadhaarLinkContextListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AadhaarLinkedMobileNumberActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_AadhaarLinkedMobileNumberActivity() {
        super();
        addOnContextAvailableListener(new AadhaarLinkContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock. The second
        // null check inside the lock stops two racing threads from each building a manager.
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
        // Hands the inherited factory to Hilt and returns the factory Hilt builds from it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
