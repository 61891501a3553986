/*
 * Binds the FAQ screen. mapBindings fills 45 slots, and two of them hold bindings of included
 * header and tutorials layouts, which the superclass keeps as header and content. This binding
 * evaluates no expressions of its own: each rebind clears its dirty flags and then runs the
 * pending bindings of both included bindings. Its pending check and invalidate likewise cover all
 * three bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

public final class FaqBinding extends HeaderListBinding {

    /**
     * Describes the two include sites: the slot that hosts each include, the included layout's tag
     * name, and the slot its binding goes to.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits 1 and 2 mark changes reported by local fields 0 and 1, and invalidateAll sets bit 4. It
     * starts with every bit set until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        // Sized to the same 45 slots that mapBindings is asked for.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        // The view in slot 1 includes layout_tutorials, whose binding is stored at slot 4. The
        // content binding passed to the superclass is read from that slot.
        sIncludes.setIncludes(1, new String[]{"layout_tutorials"}, new int[]{4}, new int[]{R.layout.layout_tutorials});
        // The view in slot 2 includes layout_faq_header, whose binding is stored at slot 3 and
        // becomes the header.
        sIncludes.setIncludes(2, new String[]{"layout_faq_header"}, new int[]{3}, new int[]{R.layout.layout_faq_header});
        // Lists the ids of the views that take slots 5 to 44. Slots 0 to 2 (the root and the two
        // include hosts) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.faq_toolbar, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_toolbar, 7);
        sViewsWithIds.put(R.id.iv_tickets, 8);
        sViewsWithIds.put(R.id.faq_search, 9);
        sViewsWithIds.put(R.id.pb_search, 10);
        sViewsWithIds.put(R.id.sv_faq, 11);
        sViewsWithIds.put(R.id.cv_current_issues, 12);
        sViewsWithIds.put(R.id.rv_current_issues, 13);
        sViewsWithIds.put(R.id.textView4, 14);
        sViewsWithIds.put(R.id.tv_view_more_issues, 15);
        sViewsWithIds.put(R.id.cv_recent_activity, 16);
        sViewsWithIds.put(R.id.rv_activities, 17);
        sViewsWithIds.put(R.id.cv_recent_activity_results, 18);
        sViewsWithIds.put(R.id.tv_recent_activity, 19);
        sViewsWithIds.put(R.id.tv_line_activity, 20);
        sViewsWithIds.put(R.id.rv_recent_activity, 21);
        sViewsWithIds.put(R.id.cv_search_results, 22);
        sViewsWithIds.put(R.id.tv_search_result, 23);
        sViewsWithIds.put(R.id.tv_line_search, 24);
        sViewsWithIds.put(R.id.rv_search_results, 25);
        sViewsWithIds.put(R.id.tv_no_search_result, 26);
        sViewsWithIds.put(R.id.barrier_category, 27);
        sViewsWithIds.put(R.id.faq_category, 28);
        sViewsWithIds.put(R.id.tv_category_header, 29);
        sViewsWithIds.put(R.id.rv_faq_category, 30);
        sViewsWithIds.put(R.id.iv_expand_category, 31);
        sViewsWithIds.put(R.id.iv_expand_image, 32);
        sViewsWithIds.put(R.id.tv_line1, 33);
        sViewsWithIds.put(R.id.tv_line2, 34);
        sViewsWithIds.put(R.id.cv_category_result, 35);
        sViewsWithIds.put(R.id.cl_category_result, 36);
        sViewsWithIds.put(R.id.tv_category_result, 37);
        sViewsWithIds.put(R.id.tv_line_category, 38);
        sViewsWithIds.put(R.id.rv_category_results, 39);
        sViewsWithIds.put(R.id.cv_faq_maf, 40);
        sViewsWithIds.put(R.id.tv_maf_header, 41);
        sViewsWithIds.put(R.id.tv_line_maq, 42);
        sViewsWithIds.put(R.id.rv_maf, 43);
        sViewsWithIds.put(R.id.tv_view_all_maf, 44);
    }

    public FaqBinding(DataBindingComponent bindingComponent, @NonNull View view) {
        // Passes sIncludes so that mapBindings also creates the two included bindings and places
        // them at slots 3 and 4.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 45, sIncludes, sViewsWithIds));
    }

    private FaqBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The casts require slot 3 to hold a TwoTextBinding3 and slot 4 a ListBinding.
        super(bindingComponent, view, (TwoTextBinding3) objects[3], (ListBinding) objects[4]);

        // Each cast fixes the view type for its id. A layout that puts another view type there
        // fails construction with ClassCastException.
        Barrier categoryBarrier = (Barrier) objects[27];
        ConstraintLayout categoryResultLayout = (ConstraintLayout) objects[36];
        CardView categoryResultCard = (CardView) objects[35];
        CardView currentIssuesCard = (CardView) objects[12];
        CardView mafCard = (CardView) objects[40];
        CardView recentActivityCard = (CardView) objects[16];
        CardView recentActivityResultsCard = (CardView) objects[18];
        CardView searchResultsCard = (CardView) objects[22];
        CardView categoryCard = (CardView) objects[28];
        SearchView searchView = (SearchView) objects[9];
        Toolbar toolbar = (Toolbar) objects[5];
        AppCompatImageView backIcon = (AppCompatImageView) objects[6];
        CardView expandCategoryCard = (CardView) objects[31];
        AppCompatImageView expandImage = (AppCompatImageView) objects[32];
        AppCompatImageView ticketsIcon = (AppCompatImageView) objects[8];
        ProgressBar progressBar = (ProgressBar) objects[10];
        RecyclerView recyclerView = (RecyclerView) objects[17];
        RecyclerView recyclerView2 = (RecyclerView) objects[39];
        RecyclerView recyclerView3 = (RecyclerView) objects[13];
        RecyclerView recyclerView4 = (RecyclerView) objects[30];
        RecyclerView recyclerView5 = (RecyclerView) objects[43];
        RecyclerView recyclerView6 = (RecyclerView) objects[21];
        RecyclerView recyclerView7 = (RecyclerView) objects[25];
        NestedScrollView nestedScrollView = (NestedScrollView) objects[11];
        TextView textView = (TextView) objects[14];
        TextView textView2 = (TextView) objects[29];
        TextView textView3 = (TextView) objects[37];
        TextView textView4 = (TextView) objects[33];
        TextView textView5 = (TextView) objects[34];
        TextView textView6 = (TextView) objects[20];
        TextView textView7 = (TextView) objects[38];
        TextView textView8 = (TextView) objects[42];
        TextView textView9 = (TextView) objects[24];
        TextView textView10 = (TextView) objects[41];
        TextView textView11 = (TextView) objects[26];
        TextView textView12 = (TextView) objects[19];
        TextView textView13 = (TextView) objects[23];
        TextView textView14 = (TextView) objects[7];
        TextView textView15 = (TextView) objects[44];
        TextView textView16 = (TextView) objects[15];

        // Marking each included binding as contained makes its rebind requests go through this
        // binding.
        if (header != null) {
            setContainedBinding(header);
        }
        if (content != null) {
            setContainedBinding(content);
        }
        ((ConstraintLayout) objects[0]).setTag(null);
        ((ConstraintLayout) objects[1]).setTag(null);
        ((ConstraintLayout) objects[2]).setTag(null);
        // Registers this binding on the root view so DataBindingUtil.getBinding can find it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after setContainedBinding, so the rebinds that invalidateAll requests on header and
        // content are routed through this binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared under the lock before the children run, so a change reported while
        // they execute sets a fresh bit and is not lost.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Runs the header first, then content; each one does work only if it reports pending
        // bindings.
        executeBindingsOn(header);
        executeBindingsOn(content);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true when this binding or either included binding still has work. For example,
        // flags of 0 with a dirty header still return true.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writes bit 4 alone, which drops bits 1 and 2 left by earlier field changes. It then
            // cascades to both included bindings before scheduling one rebind.
            mDirtyFlags = 4L;
        }
        header.invalidateAll();
        content.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is 0 or 1 and fieldId is the property id that changed. Only property
        // id 0 marks a field dirty. Any other id returns false and no rebind is requested.
        switch (localFieldId) {
            // Local field 0 maps to bit 1 and local field 1 to bit 2, so both can be pending at
            // once, giving flags of 3.
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            // Ignores any local field id other than 0 or 1.
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
