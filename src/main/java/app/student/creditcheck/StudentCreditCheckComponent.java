/*
 * Injection entry point, reached through StudentCreditCheckContextListener.
 */
package app.student.creditcheck;

public interface StudentCreditCheckComponent {

    void injectStudentCreditCheckActivity();

}
