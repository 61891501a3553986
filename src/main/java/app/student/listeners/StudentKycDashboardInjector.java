/*
 * A single-method contract through which a StudentKycDashboard instance is handed over for
 * injection.
 */
package app.student.listeners;

import com.nordavex.app.student.activity.StudentKycDashboard;

/**
 * Injection entry point for StudentKycDashboard.
 */
public interface StudentKycDashboardInjector {
    void injectStudentKycDashboard(StudentKycDashboard studentKycDashboard);
}
