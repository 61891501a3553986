package listeners;

/**
 * Called with the index of the option the user picked from a list.
 */
public interface OptionSelectListener {

    void onOptionSelected(int position);

}
