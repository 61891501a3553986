/*
 * Runs member injection for the shop activity when its context becomes available, by casting the
 * activity's component to MobyShopActivityInjector and calling it.
 */
package app.clicks3;

import android.content.Context;

import com.nordavex.app.home.rensario.presentation.ui.Hilt_MobyShopActivity;
import com.nordavex.app.home.rensario.presentation.ui.MobyShopActivity;

public final class HiltMobyShopActivityListener implements androidx.activity.contextaware.OnContextAvailableListener {
	
	public final Hilt_MobyShopActivity activity;
	
	public HiltMobyShopActivityListener(Hilt_MobyShopActivity injectedActivity) {
		this.activity = injectedActivity;
	}
	
	
	@Override
	public void onContextAvailable(Context context) {
		// The activity's injected flag turns later context callbacks into no-ops, so injection
		// runs once.
		if (activity.injected) return;
		
		activity.injected = true;
		
		// Cast to MobyShopActivityInjector
		MobyShopActivityInjector injector = (MobyShopActivityInjector) activity.generatedComponent();

		MobyShopActivity mobyShopActivity = (MobyShopActivity) activity;

		injector.injectMobyShopActivity();
	}
}
