package app.student.form;

import android.view.View;

public final class HidePanelClickListener implements View.OnClickListener {

    public final int mode;
    public final StudentIdFragment fragment;

    public HidePanelClickListener(StudentIdFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Mode 0 opens the image picker for the back side. Any other mode hides both error icons and pop icons,
        // and INVISIBLE keeps their layout space.
        switch (mode) {
            case 0:
                fragment.showImagePicker(false);
                return;
            default:
                fragment.frontErrorIcon.setVisibility(View.INVISIBLE);
                fragment.backErrorIcon.setVisibility(View.INVISIBLE);
                fragment.frontIcon.setVisibility(View.INVISIBLE);
                fragment.backIcon.setVisibility(View.INVISIBLE);
                return;
        }
    }
}
