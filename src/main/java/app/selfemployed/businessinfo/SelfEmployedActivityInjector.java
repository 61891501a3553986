/*
 * Declares a single inject method taking a SelfEmployedBusinessActivity; the context listener
 * calls it.
 */
package app.selfemployed.businessinfo;

import com.nordavex.app.selfemployed.presentation.SelfEmployedBusinessActivity;

public interface SelfEmployedActivityInjector {
    void inject(SelfEmployedBusinessActivity selfEmployedBusinessActivity);
}
