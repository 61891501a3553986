/*
 * Bridges a sheet callback to the part-time work fragment. Each onAction call forwards to that
 * fragment's submitIncomeCheck and does nothing else.
 */
package app.ui.listeners2;

import app.callback.SheetCallback;

import com.nordavex.app.creditlimitincrease.ui.fragment.PartTimeWorkFragment;

public final class PartTimeWorkListener implements SheetCallback {

  public final PartTimeWorkFragment fragment;

  public PartTimeWorkListener(PartTimeWorkFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onAction() {
    fragment.submitIncomeCheck();
  }
}
