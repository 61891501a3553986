/*
 * Injection hook through which an AddressFragment receives its dependencies.
 */
package app.student.form;

public interface AddressInjector {

    void inject(AddressFragment addressFragment);

}
