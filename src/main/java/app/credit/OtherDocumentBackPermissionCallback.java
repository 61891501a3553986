/*
 * Permission result handler for the "additemback" image slot of a
 * StudentCreditOtherDocumentFragment. The cancelled path hides the fragment's popup and both error
 * icons and opens a bottom-sheet chooser whose camera and gallery entries carry that tag; the
 * denied path logs and opens the profile permission dialog; the granted path only logs. The view
 * given to the constructor is not kept.
 */
package app.credit;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.nordavex.app.R;

import app.dialog2.MultiActionClickListener;
import app.clicks2.ClickHandler;
import app.dialog2.ProfileDialogHelper;
import app.location.permission.PermissionResultCallback;

public final class OtherDocumentBackPermissionCallback implements PermissionResultCallback {
    public final StudentCreditOtherDocumentFragment owner;

    public OtherDocumentBackPermissionCallback(StudentCreditOtherDocumentFragment fragment, View view) {
        owner = fragment;
    }

    @Override
    public final void onPermissionCancelled() {


        owner.popupLayout.setVisibility(View.GONE);
        StudentCreditOtherDocumentFragment fragment = owner;
        View inflate = fragment.getActivity().getLayoutInflater().inflate(R.layout.bottom_sheet, null);
        TextView textView = (TextView) inflate.findViewById(R.id.txt_camera);
        TextView textView2 = (TextView) inflate.findViewById(R.id.txt_gallery);
        // INVISIBLE rather than GONE keeps the icons' space, so the layout does not shift while
        // the sheet is open.
        fragment.frontErrorIcon.setVisibility(View.INVISIBLE);
        fragment.backErrorIcon.setVisibility(View.INVISIBLE);
        Dialog dialog = new Dialog(fragment.getActivity(), R.style.MaterialDialogSheet);
        dialog.setContentView(inflate);
        dialog.setCancelable(true);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT and gravity 80 is Gravity.BOTTOM, so the
        // sheet spans the width and sits at the bottom.
        dialog.getWindow().setLayout(-1, -2);
        dialog.getWindow().setGravity(80);
        dialog.show();

        textView.setOnClickListener(new ClickHandler(fragment, "additemback", 21));
        textView2.setOnClickListener(new MultiActionClickListener(fragment, dialog, "additemback", 7));
    }

    @Override
    public final void onPermissionDenied() {
        Log.d("permissionForeverDenied", "permissionForeverDenied");
        new ProfileDialogHelper(owner.getActivity()).showPermissionDialog(null, null);
    }

    @Override
    public final void onPermissionGranted() {
        Log.d("permissionDenied", "permissionDenied");
    }
}
