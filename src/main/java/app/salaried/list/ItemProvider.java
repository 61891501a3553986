package app.salaried.list;

/**
 * Supplies the object held at the given list position.
 */
public interface ItemProvider {
    Object getItem(int index);
}
