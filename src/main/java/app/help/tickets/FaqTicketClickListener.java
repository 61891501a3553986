/*
 * Routes view clicks to static handlers on RaiseTicketForFaqFragment, choosing the handler by the
 * kind fixed at construction and passing the fragment and clicked view.
 */
package app.help.tickets;

import android.view.View;

import com.nordavex.app.help.newfaq.tickets.ui.RaiseTicketForFaqFragment;

public final class FaqTicketClickListener implements View.OnClickListener {
  public final int kind;
  
  public final RaiseTicketForFaqFragment fragment;
  
  public FaqTicketClickListener(RaiseTicketForFaqFragment paramRaiseTicketForFaqFragment, int paramInt) {
    this.kind = paramInt;
    this.fragment = paramRaiseTicketForFaqFragment;
  }
  
  @Override
  public final void onClick(View paramView) {
    switch (this.kind) {
      case 0:
        RaiseTicketForFaqFragment.onTicketClick(this.fragment, paramView);
        return;
      // Any kind but 0, such as 1, ends at onTicketAlternateClick.
      default:
        break;
    } 
    RaiseTicketForFaqFragment.onTicketAlternateClick(this.fragment, paramView);
  }
}
