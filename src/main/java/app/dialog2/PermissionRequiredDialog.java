/*
 * Non-cancelable dialog whose main text comes from the "title" argument. Its close view appears
 * only when that text is "Okay", in any letter case. Both views forward clicks to dispatchers
 * built with this fragment and code 1. showPermissionDialog stores the listener on this instance
 * and adds the fragment it is given, using a commit that tolerates state loss.
 */
package app.dialog2;

import androidx.fragment.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.nordavex.app.R;

import java.util.Objects;

public class PermissionRequiredDialog extends DialogFragment {
   public PermissionDialogListener listener;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                                            Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(getDialog().getWindow());
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
        View rootLayout = inflater.inflate(R.layout.dialog_permission_required, container, false);
        // Starts empty so a missing Bundle still leaves a value; with no arguments the text is ""
        // and the close view is hidden.
        String value = "";
        if (getArguments() != null) {
            value = getArguments().getString("title");
        }

        TextView title =  rootLayout.findViewById(R.id.tv_open_settings);
        TextView okay =  rootLayout.findViewById(R.id.tv_close);
        title.setText(value);

        // The check ignores case, so "okay" or "OKAY" shows the close view and "Open Settings"
        // hides it.
        if(value.equalsIgnoreCase("Okay")){
            okay.setVisibility(View.VISIBLE);
        }else{
            okay.setVisibility(View.GONE);
        }

        title.setOnClickListener(new ClickDispatcher(this,1));

        okay.setOnClickListener(new ClickDispatcher2(this,1));


        return rootLayout;
    }

    /**
     * The listener is set on the instance this method is called on, while the fragment added is
     * the permissionRequiredDialog argument.
     */
    public final void showPermissionDialog(PermissionRequiredDialog permissionRequiredDialog, FragmentManager fragmentManager,PermissionDialogListener permissionDialogListener) {
        try {
            listener = permissionDialogListener;
            androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(permissionRequiredDialog, "permissionDialog");
            // commitAllowingStateLoss lets the add go through even after the host has saved its
            // state, at the cost of the dialog not being restored. Any exception is printed and
            // swallowed.
            ft.commitAllowingStateLoss();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

   public interface PermissionDialogListener {
        void onClose();

        void onOpenSettings();
    }

}
