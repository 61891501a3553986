/*
 * Declares the injection entry point that the activity's generated component must implement.
 */
package app.student.personal;

import com.nordavex.app.student.personal.PersonalInfoMainActivity;

public interface ActivityInjector {
    void inject(PersonalInfoMainActivity activity);
}
