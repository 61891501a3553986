package app.popup;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.nordavex.app.R;
import com.nordavex.app.foundationui.ImagePreView;
import com.nordavex.app.friends.FriendsActivity;
import com.nordavex.app.friends.SearchConnectionActivity;
import com.nordavex.app.network.apicall.Constant;

import app.di.ConnectedFragment;
import app.dialog.emailus.EmailUsDialog;
import app.renvator.RenvaTorAdapter;
import app.utils.KeyboardUtils;
import app.utils.ToolsKt;
import friends2.ReferralFragment;

/**
 * One click listener for several screens; kind picks the branch and what target is cast to, so a
 * kind paired with another target type throws ClassCastException on click. 6 ImagePreView, 8
 * FriendsActivity, 9 SearchConnectionActivity, 10 ReferralFragment, 12 EmailUsDialog, any other
 * kind RenvaTorAdapter.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public BackClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 6: {
                // The tick keeps the previewed photo: it is saved, and once the media scanner has
                // seen the file the screen returns its path and finishes.
                ImagePreView preview = (ImagePreView) target;
                preview.new SaveImageTask(Constant.capturedImageBytes).execute();
                return;
            }
            case 8: {
                // The Connected sub-tab; a repeat click while it is shown does nothing.
                FriendsActivity activity = (FriendsActivity) target;
                if (!activity.isConnectionsLoaded) {
                    activity.isConnectionsLoaded = true;
                    activity.isSentLoaded = false;
                    activity.isSuggestedLoaded = false;
                    activity.fontManager.applyTypeface(activity.connectedView, activity.getString(R.string.roboto_bold));
                    activity.fontManager.applyTypeface(activity.sentView, activity.getString(R.string.roboto_regular));
                    activity.fontManager.applyTypeface(activity.receivedView, activity.getString(R.string.roboto_regular));
                    activity.fontManager.applyTypeface(activity.suggestedView, activity.getString(R.string.roboto_regular));
                    activity.connectedView.setTextColor(activity.getResources().getColor(R.color.white));
                    activity.sentView.setTextColor(activity.getResources().getColor(R.color.white_transparent));
                    activity.receivedView.setTextColor(activity.getResources().getColor(R.color.white_transparent));
                    activity.suggestedView.setTextColor(activity.getResources().getColor(R.color.white_transparent));
                    FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.fragment_container, new ConnectedFragment(), null);
                    transaction.commit();
                }
                return;
            }
            case 9: {
                // The back arrow closes the search screen.
                SearchConnectionActivity activity = (SearchConnectionActivity) target;
                KeyboardUtils.hideKeyboard(activity);
                activity.finish();
                return;
            }
            case 10: {
                // Refer friends: before the referral link has loaded, the share waits for it and
                // the link observer starts it.
                ReferralFragment fragment = (ReferralFragment) target;
                if (fragment.getReferralLink() == null) {
                    fragment.setShareOnLoad(true);
                } else {
                    fragment.fetchAndShareReferral();
                }
                return;
            }
            case 12: {
                // "Yes" mails support with the title and content the sheet was opened with.
                EmailUsDialog dialog = (EmailUsDialog) target;
                if (dialog.getBottomSheetDialog() != null && dialog.getBottomSheetDialog().isShowing()) {
                    dialog.getBottomSheetDialog().dismiss();
                }
                ToolsKt.sendEmail(dialog.getContext(), dialog.getEmailTitle(), dialog.getEmailContent(), "", null);
                return;
            }
            default:
                // The auto-pay retry row of the alerts list.
                RenvaTorAdapter.dispatchAutoPayRetryClick((RenvaTorAdapter) target, view);
                return;
        }
    }
}
