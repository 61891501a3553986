package app.student.info;

import com.nordavex.app.student.studentinfo.StudentsInfoActivity;

/**
 * Injection entry point for StudentsInfoActivity, called once by ActivityContextListener.
 */
public interface StudentsInfoActivityInjector {
    void injectStudentsInfoActivity(StudentsInfoActivity activity);
}
