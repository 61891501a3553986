package app.student.form;

/**
 * Implemented by the fragment component; BaseFormFragment calls it once, on first attach.
 */
public interface FormInjector {

    void inject(DegreeDetailsFragment degreeDetailsFragment);

}
