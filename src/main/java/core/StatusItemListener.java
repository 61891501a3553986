package core;

/**
 * Told which row of a credit-salary status list was picked.
 */
public interface StatusItemListener {

    void onItemSelected(int position);
}
