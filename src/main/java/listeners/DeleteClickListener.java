package listeners;

/**
 * Called when the delete control of a list row is tapped; position is the row's adapter position.
 */
public interface DeleteClickListener {

    void onDeleteClick(int position);

}
