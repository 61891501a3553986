/*
 * Click listener whose action code picks one of three changes to a
 * StudentCreditOtherDocumentFragment's popup: 0 hides it and requests camera permissions, 1 hides
 * it along with all four front and back indicator icons, and any other code shows it and hides the
 * error text.
 */
package app.credit;

import android.view.View;

import app.location.permission.PermissionHelper;

public final class ViewClickHandler implements View.OnClickListener {
  public final int action;

  public final StudentCreditOtherDocumentFragment host;

  public ViewClickHandler(final StudentCreditOtherDocumentFragment host, final int action) {
    this.action = action;
    this.host = host;
  }

  @Override
  public final void onClick(final View view) {
    final int action = this.action;
    switch (action) {
      case 0: {
        final StudentCreditOtherDocumentFragment f = this.host;
        f.popupLayout.setVisibility(View.GONE);
        // FrontPermissionListener gets the fragment and the clicked view, and the result of the
        // permission request is handled there.
        f.checkAndRequestPermissions(
            PermissionHelper.getCameraPermissions(), new FrontPermissionListener(f, view));
        break;
      }
      case 1: {
        final StudentCreditOtherDocumentFragment f = this.host;
        f.popupLayout.setVisibility(View.GONE);
        f.frontPopIcon.setVisibility(View.INVISIBLE);
        f.backPopIcon.setVisibility(View.INVISIBLE);
        f.frontErrorIcon.setVisibility(View.INVISIBLE);
        f.backErrorIcon.setVisibility(View.INVISIBLE);
        break;
      }
      default: {
        final StudentCreditOtherDocumentFragment f = this.host;
        f.popupLayout.setVisibility(View.VISIBLE);
        f.errorText.setVisibility(View.GONE);
      }
    }
  }
}
