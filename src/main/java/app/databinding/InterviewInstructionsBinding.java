/*
 * Binds the interview instructions screen: a toolbar with back and home icons, a body with a
 * banner, an animation, an instruction list and notes, and a start button inside a card.
 * mapBindings fills fourteen slots, and ten of those views go to ScreenContentBinding in the order
 * its constructor declares. With no variables, the dirty flag only tracks whether a rebind was
 * requested, and executeBindings clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.nordavex.app.R;


public final class InterviewInstructionsBinding extends ScreenContentBinding {

    /**
     * Built inline and filled in the static block before any constructor can read it; slot 0 is
     * not listed because it belongs to the root.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.tb_dorveno, 1);
        viewIdToIndex.put(R.id.iv_back, 2);
        viewIdToIndex.put(R.id.tv_title, 3);
        viewIdToIndex.put(R.id.iv_home, 4);
        viewIdToIndex.put(R.id.sv, 5);
        viewIdToIndex.put(R.id.iv_banner, 6);
        viewIdToIndex.put(R.id.iv_assessment, 7);
        viewIdToIndex.put(R.id.title, 8);
        viewIdToIndex.put(R.id.rv_instructions, 9);
        viewIdToIndex.put(R.id.tv_please_note, 10);
        viewIdToIndex.put(R.id.tv_test_time, 11);
        viewIdToIndex.put(R.id.cl_btn, 12);
        viewIdToIndex.put(R.id.btn_start_interview, 13);
    }

    /**
     * -1 sets every bit; the constructor's invalidateAll then narrows it to 1 and schedules a
     * pass.
     */
    public long dirtyFlags = -1L;

    public InterviewInstructionsBinding(final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Fourteen slots cover the root plus the thirteen mapped ids; a view the layout lacks
        // stays null in its slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdToIndex));
    }

    private InterviewInstructionsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 1, 5 and 12 are not passed on; each cast throws ClassCastException if the layout's
        // view has another type, for example if slot 7 is not a LottieAnimationView.
        super(bindingComponent, root, (MaterialButton) bindings[13], (LottieAnimationView) bindings[7], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[4], (RecyclerView) bindings[9], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[3]);
        final MaterialButton btnStartInterview = (MaterialButton) bindings[13];
        final CardView clBtn = (CardView) bindings[12];
        final LottieAnimationView ivAssessment = (LottieAnimationView) bindings[7];
        final AppCompatImageView ivBack = (AppCompatImageView) bindings[2];
        final AppCompatImageView ivBanner = (AppCompatImageView) bindings[6];
        final AppCompatImageView ivHome = (AppCompatImageView) bindings[4];
        final RecyclerView rvInstructions = (RecyclerView) bindings[9];
        final NestedScrollView sv = (NestedScrollView) bindings[5];
        final Toolbar tbDorveno = (Toolbar) bindings[1];
        final ConstraintLayout rootCl = (ConstraintLayout) bindings[0];
        rootCl.setTag(null);
        // Stores this binding on the root so a later lookup from the view returns it instead of
        // creating another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
