/*
 * Base activity for the vehicle-information screen. It builds its ActivityComponentManager on
 * first demand and hands view-model creation to Hilt's activity factory. The constructor registers
 * VehicleInfoContextListener, which reads the injected flag and calls generatedComponent to inject
 * the subclass.
 */
package app.salaried.vehicle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltSalariedVehicleInformationActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the first, unsynchronized null check reads a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltSalariedVehicleInformationActivity() {
        addOnContextAvailableListener(new VehicleInfoContextListener(this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller takes componentLock and creates the
        // manager, and the others reuse it.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
