/*
 * Callback for the auto-pay config result. It picks CC or OFF as the thank-you fragment's state,
 * then asks the fragment's view model for auto-pay eligibility using that state's title.
 */
package app.ui.listeners2;

import autopay.AutoPayConfigData;
import app.loan2.ProductFilter;

import com.nordavex.app.creditlimitincrease.ui.fragment.StudentCreditCheckThankYouFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import session.SessionPrefs;

public final class StudentCreditCheckResultHandler extends Lambda implements Function1 {


  @Override
  public Object invoke(Object value) {
    // Casts the untyped argument and always returns Unit, so a value of any other type throws
    // ClassCastException.
    invoke((AutoPayConfigData) value);
    return Unit.INSTANCE;
  }

  public final void invoke(AutoPayConfigData result) {
    // The result must be non-null. Its data, the enabled list and the approval list may each be
    // null, and any of those gives OFF.
    AutoPayConfigData.Data data = result.getData();
    StudentCreditCheckThankYouFragment fragment = this.thankYouFragment;
    boolean approved = true;
    List<String> list;
    boolean ccEnabled;
    // CC is enabled only when the enabled list exists and contains the CC title.
    if (data != null && (list = data.isEnabled()) != null && list.contains(ProductFilter.CC.getTitle())) {
      ccEnabled = true;
    } else {
      ccEnabled = false;
    }

    ProductFilter filter;
    // OFF in the enabled list overrides CC. For example, the list [CC title, OFF title] gives OFF
    // without looking at approval.
    if (ccEnabled && !data.isEnabled().contains(ProductFilter.OFF.getTitle())) {
      List<Integer> approvalStatus = data.getApprovalStatus();
      if (approvalStatus != null) {
        SessionPrefs sessionManager = fragment.sessionManager;
        // The session's approval value must appear in approvalStatus, with 0 used when there is no
        // session manager. For example, approvalStatus [1, 2] with a session value of 2 keeps CC,
        // while a value of 3 gives OFF.
        if (!approvalStatus.contains(sessionManager != null ? sessionManager.getisApproved() : 0)) {
          approved = false;
        }
      } else {
        approved = false;
      }

      if (approved) {
        filter = ProductFilter.CC;
      } else {
        filter = ProductFilter.OFF;
      }
    } else {
      filter = ProductFilter.OFF;
    }

    // The state is stored before the request, and the request reads its title back from the
    // fragment.
    fragment.state = filter;
    fragment.getViewModel().requestAutoPayEligibility(fragment.state.getTitle());
  }

  public final StudentCreditCheckThankYouFragment thankYouFragment;

  public StudentCreditCheckResultHandler(StudentCreditCheckThankYouFragment fragment) {
    super(1);
    this.thankYouFragment = fragment;
  }
}
