package app.student.listeners;

import com.nordavex.app.student.activity.StudentKycDashboard;

/**
 * Single-method callback that is handed the StudentKycDashboard it reports on.
 */
public interface StudentKycDashboardInjector {
    void injectStudentKycDashboard(StudentKycDashboard studentKycDashboard);
}
