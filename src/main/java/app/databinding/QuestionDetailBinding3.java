/*
 * Binds a question detail layout to three inputs kept in inherited fields: an empty flag, a
 * MaqDataModel and a progress flag. Each typed setter stores its value, sets one bit in dirtyFlags
 * (1, 2 and 4, with 8 from invalidateAll) and asks for a rebind. executeBindings takes and clears
 * the flags under the lock, works out text and visibility only for views whose inputs changed, and
 * applies them; nothing flows back from the views. Sixteen views are mapped, seven of them by id
 * through sViewsWithIds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import api.faq.model.MaqDataModel;
import api.faq.model.VideoContent;

import java.util.List;

public final class QuestionDetailBinding3 extends ChatViewBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock lets setters mark new changes while this pass
            // runs; those set fresh bits and get their own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean emptyVisible = this.emptyVisible;
        MaqDataModel viewState = this.viewState;
        Boolean progressVisible = this.progressVisible;
        // Mask 11 is bits 1, 2 and 8, so the empty flag is re-read when it, the view state or a
        // full invalidation changed; bits 32768 (true) and 16384 (false) carry the outcome to
        // later steps.
        long emptyVisibleDirty = dirtyFlags & 11;
        boolean emptyVisibleBoolean;
        if (emptyVisibleDirty != 0) {
            // safeUnbox turns a null Boolean into false, so an unset flag hides whatever it gates.
            emptyVisibleBoolean = ViewDataBinding.safeUnbox(emptyVisible);
            if (emptyVisibleDirty != 0) {
                if (emptyVisibleBoolean) {
                    dirtyFlags |= 32768;
                }
                else {
                    dirtyFlags |= 16384;
                }
            }
        }
        else {
            emptyVisibleBoolean = false;
        }
        // Mask 10 (view state or full invalidation) gates the two texts and the header, footer and
        // divider visibility.
        long viewStateDirty = dirtyFlags & 10;
        int hasVideos = 1;
        List<VideoContent> videos = null;
        int goneVisibility = 8;
        int descriptionVisibility;
        String viewStateDescription;
        String viewStateQuestionString;
        int expandableVisibility;
        if (viewStateDirty != 0) {
            Boolean viewStateExpandable;
            // A null view state gives null texts and a false expandable flag, so header, divider
            // and footer all become GONE.
            if (viewState != null) {
                viewStateDescription = viewState.getDescription();
                viewStateQuestionString = viewState.getQuestion();
                viewStateExpandable = viewState.getExpandable();
            }
            else {
                viewStateDescription = null;
                viewStateQuestionString = null;
                viewStateExpandable = null;
            }
            // Example: a description "abc" has length 3, so the footer becomes VISIBLE; a null or
            // empty description gives GONE.
            int descriptionLength = viewStateDescription != null ? viewStateDescription.length() : 0;
            boolean expandableBoolean = ViewDataBinding.safeUnbox(viewStateExpandable);
            if (viewStateDirty != 0) {
                dirtyFlags |= expandableBoolean ? 128 : 64;
            }
            int hasDescription;
            if (descriptionLength > 0) {
                hasDescription = 1;
            }
            else {
                hasDescription = 0;
            }
            // 0 is View.VISIBLE and 8 is View.GONE throughout this method.
            expandableVisibility = expandableBoolean ? 0 : 8;
            if ((dirtyFlags & 10) != 0) {
                dirtyFlags |= hasDescription != 0 ? 8192 : 4096;
            }
            descriptionVisibility = hasDescription != 0 ? 0 : 8;
        }
        else {
            // These defaults are never applied, since the views they feed are only updated under
            // the same mask 10.
            viewStateDescription = null;
            viewStateQuestionString = null;
            descriptionVisibility = 0;
            expandableVisibility = 0;
        }
        // Mask 14 (view state, progress flag or full invalidation) gates the body visibility; bit
        // 2048 marks progress shown and 1024 hidden.
        long progressVisibleDirty = dirtyFlags & 14;
        boolean progressVisibleBoolean;
        if (progressVisibleDirty != 0) {
            progressVisibleBoolean = ViewDataBinding.safeUnbox(progressVisible);
            if (progressVisibleDirty != 0) {
                if (progressVisibleBoolean) {
                    dirtyFlags |= 2048;
                }
                else {
                    dirtyFlags |= 1024;
                }
            }
        }
        else {
            progressVisibleBoolean = false;
        }
        int feedbackVisibility;
        int videosVisibility;
        // 34816 is 32768 plus 2048, so this block runs only when the empty flag or the progress
        // flag was re-read as true in this pass.
        if ((dirtyFlags & 34816) != 0) {
            long feedbackDirty = dirtyFlags & 2048;
            if (feedbackDirty != 0) {
                // The feedback option is read only while progress is shown; example: progress true
                // and feedback false give feedbackVisibility 8.
                boolean feedbackOptionBoolean = ViewDataBinding.safeUnbox(viewState != null ? viewState.getFeedbackOption() : null);
                if (feedbackDirty != 0) {
                    dirtyFlags |= feedbackOptionBoolean ? 32 : 16;
                }
                if (!feedbackOptionBoolean) {
                    feedbackVisibility = 8;
                }
                else {
                    feedbackVisibility = 0;
                }
            }
            else {
                feedbackVisibility = 0;
            }
            // Videos are checked only when the empty flag is true; a null or empty list gives
            // hasVideos 0 and GONE, while two videos keep VISIBLE.
            long videosDirty = dirtyFlags & 32768;
            if (videosDirty != 0) {
                if (viewState != null) {
                    videos = viewState.getVideos();
                }
                if ((videos != null ? videos.size() : 0) <= 0) {
                    hasVideos = 0;
                }
                if (videosDirty != 0) {
                    dirtyFlags |= hasVideos != 0 ? 512 : 256;
                }
                if (hasVideos == 0) {
                    videosVisibility = 8;
                }
                else {
                    videosVisibility = 0;
                }
            }
            else {
                videosVisibility = 0;
            }
        }
        else {
            videosVisibility = 0;
            feedbackVisibility = 0;
        }
        long bodyDirty = dirtyFlags & 14;
        // Body: GONE when progress is hidden, otherwise the feedback visibility; outside mask 14
        // the value is not applied.
        int bodyVisibility = bodyDirty != 0 ? !progressVisibleBoolean ? 8 : feedbackVisibility : 0;
        long listDirty = dirtyFlags & 11;
        int listVisibility;
        if (listDirty != 0) {
            // List and subtitle are GONE unless the empty flag is true, then VISIBLE only if there
            // are videos; example: empty true with no videos gives 8 for both.
            listVisibility = emptyVisibleBoolean ? videosVisibility : goneVisibility;
        }
        else {
            listVisibility = 0;
        }
        // titleText gets the description and errorText the question text.
        if ((dirtyFlags & 10) != 0) {
            this.headerLayout.setVisibility(expandableVisibility);
            this.footerLayout.setVisibility(descriptionVisibility);
            TextViewBindingAdapter.setText(this.titleText, viewStateDescription);
            TextViewBindingAdapter.setText(this.errorText, viewStateQuestionString);
            this.divider.setVisibility(expandableVisibility);
        }
        if (bodyDirty != 0) {
            this.bodyLayout.setVisibility(bodyVisibility);
        }
        if (listDirty != 0) {
            this.messageList.setVisibility(listVisibility);
            this.subtitleText.setVisibility(listVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags count, as the layout has no included bindings to ask.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask executeBindings uses, so the next pass recomputes and applies
            // all views.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every local field, so no observable change triggers a rebind from
        // here.
        return false;
    }

    static {
        // These seven views are found by id into slots 9 to 15; slots 0 to 8 are not listed here.
        sViewsWithIds.put(R.id.cl_question_detail, 9);
        sViewsWithIds.put(R.id.iv_arrow, 10);
        sViewsWithIds.put(R.id.pb_maq, 11);
        sViewsWithIds.put(R.id.tv_was_helpful, 12);
        sViewsWithIds.put(R.id.tv_no, 13);
        sViewsWithIds.put(R.id.tv_yes, 14);
        sViewsWithIds.put(R.id.tv_feedback_yes, 15);
    }

    public QuestionDetailBinding3(DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills sixteen slots, with null includes since no included binding is mapped.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, sViewsWithIds));
    }

    private QuestionDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[2], (AppCompatImageView) bindings[10], (ProgressBar) bindings[11], (RecyclerView) bindings[6], (TextView) bindings[4], (TextView) bindings[15], (TextView) bindings[5], (TextView) bindings[13], (TextView) bindings[1], (TextView) bindings[12], (TextView) bindings[14], (View) bindings[8]);
        this.dirtyFlags = -1;
        // Tags on each expression-bound view and the root are cleared once mapping has found them.
        this.headerLayout.setTag(null);
        this.bodyLayout.setTag(null);
        this.footerLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.errorText.setTag(null);
        this.divider.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setEmptyVisible(Boolean emptyVisible) {
        this.emptyVisible = emptyVisible;
        synchronized (this) {
            // Bit 1 falls only in mask 11, so an empty flag change updates just the list and
            // subtitle.
            this.dirtyFlags |= 1;
        }
        // Listeners on this binding hear of the change before the rebind is scheduled.
        notifyPropertyChanged(89);
        requestRebind();
    }

    @Override
    public final void setViewState(MaqDataModel viewState) {
        this.viewState = viewState;
        synchronized (this) {
            // Bit 2 falls in masks 10, 11 and 14, so a new view state refreshes every bound view.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public final void setProgressVisible(Boolean progressVisible) {
        this.progressVisible = progressVisible;
        synchronized (this) {
            // Bit 4 falls only in mask 14, so a progress change updates just the body layout.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
