/*
 * Base activity that builds an ActivityComponentManager lazily and registers a
 * LandingContextListener in its constructor. Injection therefore runs through generatedComponent()
 * as soon as a context exists. The injected flag and the component manager are shared with that
 * listener. The view model factory is wrapped so that view models resolve through Hilt.
 */
package app.landing.hilt;

import androidx.lifecycle.ViewModelProvider;

import com.nordavex.app.common.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class LandingHiltActivity extends BaseActivity implements GeneratedComponentManager<Object> {
   /**
    * Volatile, so a thread that skips the lock still sees a fully built manager.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public LandingHiltActivity() {
      this.addOnContextAvailableListener(new LandingContextListener(this));
   }

   @Override
   public final Object generatedComponent() {
      // Created lazily once, double-checked under componentLock.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's activity factory takes the default factory as its delegate for view models it does
      // not handle itself.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
