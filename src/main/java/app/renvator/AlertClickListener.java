/*
 * Routes a row click to one of the adapter's static dispatch methods, chosen by the action code
 * fixed at construction: 0 sends a restart, 1 the Moby snack bar click, and any other code the
 * notification permission click.
 */
package app.renvator;

import android.view.View;

public final class AlertClickListener implements View.OnClickListener {
   public final int actionCode;
   public final RenvaTorAdapter owner;

   public AlertClickListener(RenvaTorAdapter owner, int actionCode) {
      this.actionCode = actionCode;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      switch (this.actionCode) {
         case 0:
            RenvaTorAdapter.dispatchRestartClick(this.owner, view);
            return;
         case 1:
            RenvaTorAdapter.dispatchMobySnackBarClick(this.owner, view);
            return;
         default:
            RenvaTorAdapter.dispatchNotificationPermissionClick(this.owner, view);
            return;
      }
   }
}
