/*
 * Maps the 24 ids of a form screen, among them a progress overlay, toolbar, text inputs, an
 * industries list and a start button, to slots in one array, and hands 19 of those views to its
 * parent class. The form binds no expressions and observes no fields, so its dirty flags only
 * record that a rebind is pending: invalidateAll sets them and requests a rebind, and
 * executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nordavex.app.R;

public final class ExperienceFormBinding extends PersonalDetailsFormBinding {
    /**
     * Values are indices into the array mapBindings fills; slot 0 is the root, so ids 1 to 24 plus
     * the root give the 25 slots asked for below.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * sets 1 and a pass clears it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds.put(R.id.cl_progressbar, 1);
        sViewIds.put(R.id.progressBar, 2);
        sViewIds.put(R.id.tv_progressbar_text, 3);
        sViewIds.put(R.id.tb_gpt_chat, 4);
        sViewIds.put(R.id.iv_back, 5);
        sViewIds.put(R.id.tv_title, 6);
        sViewIds.put(R.id.iv_home, 7);
        sViewIds.put(R.id.scroll_view, 8);
        sViewIds.put(R.id.cl_user_details, 9);
        sViewIds.put(R.id.tv_user, 10);
        sViewIds.put(R.id.tv_fill_form, 11);
        sViewIds.put(R.id.input_experience, 12);
        sViewIds.put(R.id.et_experience, 13);
        sViewIds.put(R.id.input_company, 14);
        sViewIds.put(R.id.et_company, 15);
        sViewIds.put(R.id.rv_industries, 16);
        sViewIds.put(R.id.input_designation, 17);
        sViewIds.put(R.id.et_designation, 18);
        sViewIds.put(R.id.input_resume, 19);
        sViewIds.put(R.id.et_resume, 20);
        sViewIds.put(R.id.tv_text_count, 21);
        sViewIds.put(R.id.tv_summary, 22);
        sViewIds.put(R.id.cl_btn, 23);
        sViewIds.put(R.id.btn_start_test, 24);
    }

    public ExperienceFormBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Finds every mapped view under view in one walk, then hands the filled array to the
        // private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, null, sViewIds));
    }

    private ExperienceFormBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Each argument is cast from its slot, so if the layout changes a view's type this
        // constructor throws ClassCastException; slots 2, 3, 4, 9 and 22 are not passed up.
        super(bindingComponent, view, ((Button) objArr[24]), ((CardView) objArr[23]), ((ConstraintLayout) objArr[1]), ((TextInputEditText) objArr[15]), ((TextInputEditText) objArr[18]),
                ((TextInputEditText) objArr[13]), ((TextInputEditText) objArr[20]), ((TextInputLayout) objArr[14]), ((TextInputLayout) objArr[17]), ((TextInputLayout) objArr[12]),
                ((TextInputLayout) objArr[19]), ((AppCompatImageView) objArr[5]), ((AppCompatImageView) objArr[7]), ((RecyclerView) objArr[16]), ((NestedScrollView) objArr[8]), ((TextView) objArr[11]),
                ((TextView) objArr[21]), ((TextView) objArr[6]), ((TextView) objArr[10]));
        Button button = (Button) objArr[24];
        CardView cardView = (CardView) objArr[23];
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[1];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objArr[9];
        TextInputEditText textInputEditText = (TextInputEditText) objArr[15];
        TextInputEditText textInputEditText2 = (TextInputEditText) objArr[18];
        TextInputEditText textInputEditText3 = (TextInputEditText) objArr[13];
        TextInputEditText textInputEditText4 = (TextInputEditText) objArr[20];
        TextInputLayout textInputLayout = (TextInputLayout) objArr[14];
        TextInputLayout textInputLayout2 = (TextInputLayout) objArr[17];
        TextInputLayout textInputLayout3 = (TextInputLayout) objArr[12];
        TextInputLayout textInputLayout4 = (TextInputLayout) objArr[19];
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[5];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) objArr[7];
        ProgressBar progressBar = (ProgressBar) objArr[2];
        RecyclerView recyclerView = (RecyclerView) objArr[16];
        NestedScrollView nestedScrollView = (NestedScrollView) objArr[8];
        Toolbar toolbar = (Toolbar) objArr[4];
        TextView textView = (TextView) objArr[11];
        TextView textView2 = (TextView) objArr[21];
        TextView textView3 = (TextView) objArr[3];
        TextView textView4 = (TextView) objArr[6];
        TextView textView5 = (TextView) objArr[10];
        TextView textView6 = (TextView) objArr[22];
        ConstraintLayout constraintLayout3 = (ConstraintLayout) objArr[0];
        // Slot 0 is the root ConstraintLayout; its tag is cleared once mapping is done.
        constraintLayout3.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the pending flag and schedules the first pass, which clears it.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing outside the setters ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock pairs with invalidateAll's write, so a request made during a
        // pass still leaves the flag set for the next one.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // The flag is set before requestRebind, so the pass it schedules sees it.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
