package listeners;

/**
 * Called with the college name the user picked from a suggestion list; the name may be null.
 */
public interface CollegeSelectListener {

    void onCollegeSelected(String collegeName);

}
