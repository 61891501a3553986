/*
 * Declares the one injection method that the activity's generated component is cast to.
 */
package analytics;

import com.nordavex.app.accounts.ui.AddNewAccountActivity;

public interface AddNewAccountActivityInjector {
    void injectActivity(AddNewAccountActivity activity);
}
