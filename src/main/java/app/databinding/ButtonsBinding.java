package app.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

/**
 * Four buttons split across two containers; the root FrameLayout passed in is not stored.
 */
public final class ButtonsBinding {
    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final AppCompatButton secondButton;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final AppCompatButton thirdButton;

    @NonNull
    public final AppCompatButton firstButton;

    @NonNull
    public final AppCompatButton fourthButton;

    /**
     * The four buttons come first in argument order, then the left and right containers.
     */
    public ButtonsBinding(@NonNull FrameLayout layout, @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton, @NonNull AppCompatButton thirdButton, @NonNull AppCompatButton fourthButton, @NonNull LinearLayout leftContainer, @NonNull LinearLayout rightContainer) {
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
    }
}
