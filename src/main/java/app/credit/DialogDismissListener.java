package app.credit;

import android.content.DialogInterface;

/**
 * The listener holds no state, so the single shared INSTANCE can serve every dialog.
 */
public final class DialogDismissListener implements android.content.DialogInterface.OnClickListener {
   public static final DialogDismissListener INSTANCE = new DialogDismissListener();

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      // the click has no action of its own; the fragment class is only touched
      int initMarker = StudentCreditOtherDocumentFragment.DEFAULT_SELECTION;
   }
}
