/*
 * The generated component is cast to this interface to member-inject the FAQ dashboard fragment.
 */
package faq5;

import com.nordavex.app.help.newfaq.dashboard.ui.fragment.FaqDashboardFragment;

public interface FaqDashboardInjector {
    
    void injectFaqDashboardFragment(FaqDashboardFragment faq);
    
}
