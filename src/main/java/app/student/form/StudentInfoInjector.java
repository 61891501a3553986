/*
 * Injection hook through which a StudentCollegeFragment receives its dependencies.
 */
package app.student.form;

public interface StudentInfoInjector {

    void inject(StudentCollegeFragment fragment);

}
