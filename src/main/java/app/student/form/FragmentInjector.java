/*
 * Injection hook through which a StudentIdFragment receives its dependencies. BaseInjectFragment
 * calls it on attach.
 */
package app.student.form;

public interface FragmentInjector {

    void inject(StudentIdFragment studentIdFragment);

}
