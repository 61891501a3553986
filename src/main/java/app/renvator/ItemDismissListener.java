/*
 * Position callback; RenvaTorAdapter implements it with an empty body.
 */
package app.renvator;

public interface ItemDismissListener {
   void onItemDismiss(int position);
}
