/*
 * Declares the one injection call that StudentKycInjector makes on the activity's generated
 * component.
 */
package app.kyc3;

import com.nordavex.app.student.studentkyc.StudentKycActivity;

public interface ActivityInjector {
        void injectStudentKycActivity(StudentKycActivity activity);
    }
