/*
 * Declares one method that takes a FaqBaseActivity for injection.
 */
package app.faq.di;

import com.nordavex.app.help.newfaq.dashboard.ui.activity.FaqBaseActivity;

public interface FaqBaseActivityInjector {
  void injectFaqBaseActivity(FaqBaseActivity paramFaqBaseActivity);
}
