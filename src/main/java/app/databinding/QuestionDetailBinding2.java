/*
 * Binds three inputs, a CategoryAnswerModel plus isEmpty and isLoading flags, to a question detail
 * screen with a title, a description, a video list and a feedback footer. Each setter stores its
 * value, sets its own dirty bit and schedules a rebind; executeBindings takes all the bits under a
 * lock and recomputes only the view groups whose inputs changed. The video list and its text
 * depend on isEmpty and the model, the footer depends on isLoading and the model, and the title,
 * description and expandable parts depend on the model alone. invalidateAll sets bit 8, which each
 * of the three input masks includes, so the first pass updates every view.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

import java.util.List;

import app.category.CategoryAnswerModel;
import api.faq.model.VideoContent;

/**
 * Binds a CategoryAnswerModel, isEmpty and isLoading to the question detail layout. Bits from 0x10 up
 * are set only on the local copy, to record which branch was taken.
 */
public final class QuestionDetailBinding2 extends ScreenListBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   // Bit 1: isEmpty, bit 2: view model, bit 4: isLoading, bit 8: everything invalidated.
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.cl_question_detail, 10);
      sViewsWithIds.put(R.id.pb_category, 11);
      sViewsWithIds.put(R.id.tv_was_helpful, 12);
      sViewsWithIds.put(R.id.tv_no, 13);
      sViewsWithIds.put(R.id.tv_yes, 14);
      sViewsWithIds.put(R.id.tv_feedback_yes, 15);
   }

   public QuestionDetailBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills sixteen slots: 10 to 15 by the ids in sViewsWithIds, and the others by
      // the layout's binding tags.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
   }

   // Receives the views already looked up in the inflated layout.
   private QuestionDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[3],
            (AppCompatImageView) bindings[2], (ProgressBar) bindings[11], (RecyclerView) bindings[7], (TextView) bindings[5],
            (TextView) bindings[15], (TextView) bindings[6], (TextView) bindings[13], (TextView) bindings[1],
            (TextView) bindings[12], (TextView) bindings[14], (View) bindings[9]);
      ConstraintLayout questionDetail = (ConstraintLayout) bindings[10];
      contentLayout.setTag(null);
      footerLayout.setTag(null);
      rootLayout.setTag(null);
      iconView.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      recyclerView.setTag(null);
      hintText.setTag(null);
      emptyText.setTag(null);
      titleText.setTag(null);
      dividerView.setTag(null);
      // Registering this under the data binding tag lets DataBindingUtil find the binding from its
      // root view.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void setIsEmpty(Boolean isEmpty) {
      mIsEmpty = isEmpty;
      synchronized (this) {
         mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(89);
      requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }
      Boolean isEmpty = mIsEmpty;
      CategoryAnswerModel viewModel = mViewModel;
      Boolean isLoading = mIsLoading;
      // 0xb covers isEmpty, the model and full invalidation; the model is included because the
      // video block below reads its video list.
      long emptyOrModelDirty = dirtyFlags & 0xbL;
      boolean showVideos;
      if (emptyOrModelDirty != 0L) {
         showVideos = ViewDataBinding.safeUnbox(isEmpty);
         if (emptyOrModelDirty != 0L) {
            // The 0x200 bit set on the local copy tells the later video block to read the model's
            // video list; when isEmpty is false or null, that list is never read.
            if (showVideos) {
               dirtyFlags |= 0x200L;
            } else {
               dirtyFlags |= 0x100L;
            }
         }
      } else {
         showVideos = false;
      }
      long modelDirty = dirtyFlags & 0xaL;
      int hasVideos = 1;
      Boolean noFeedbackOption = null;
      int gone = 8;
      int titleVisibility;
      String questionTitle;
      String description;
      int descriptionVisibility;
      int expandableVisibility;
      if (modelDirty != 0L) {
         Boolean expandable;
         if (viewModel != null) {
            questionTitle = viewModel.getQuestionTitle();
            description = viewModel.getDescription();
            expandable = viewModel.getExpandable();
         } else {
            questionTitle = null;
            description = null;
            expandable = null;
         }
         // Null text counts as length 0, so a null or empty title or description hides its views,
         // while a single character is enough to show them.
         int titleLength = questionTitle != null ? questionTitle.length() : 0;
         int descriptionLength = description != null ? description.length() : 0;
         boolean isExpandable = ViewDataBinding.safeUnbox(expandable);
         if (modelDirty != 0L) {
            dirtyFlags |= isExpandable ? 128L : 64L;
         }
         int hasTitle;
         if (titleLength > 0) {
            hasTitle = 1;
         } else {
            hasTitle = 0;
         }
         int hasDescription;
         if (descriptionLength > 0) {
            hasDescription = 1;
         } else {
            hasDescription = 0;
         }
         // 0 is View.VISIBLE and 8 is View.GONE. A null expandable hides the expandable layout and
         // the dividerView.
         expandableVisibility = isExpandable ? 0 : 8;
         if ((dirtyFlags & 0xaL) != 0L) {
            dirtyFlags |= hasTitle != 0 ? 32L : 16L;
         }
         if ((dirtyFlags & 0xaL) != 0L) {
            dirtyFlags |= hasDescription != 0 ? 2048L : 1024L;
         }
         if (hasTitle != 0) {
            titleVisibility = 0;
         } else {
            titleVisibility = 8;
         }
         descriptionVisibility = hasDescription != 0 ? 0 : 8;
      } else {
         questionTitle = null;
         description = null;
         // These defaults are never applied, because the views they feed are written only under
         // mask 0xa, the same condition that skips this branch.
         titleVisibility = 0;
         expandableVisibility = 0;
         descriptionVisibility = 0;
      }
      // 0xe covers isLoading, the model and full invalidation, because the footer depends on the
      // loading flag and on the model's feedback option.
      long loadingOrModelDirty = dirtyFlags & 0xeL;
      boolean loading;
      if (loadingOrModelDirty != 0L) {
         loading = ViewDataBinding.safeUnbox(isLoading);
         if (loadingOrModelDirty != 0L) {
            if (loading) {
               // 0x8000 marks loading as true on the local copy; the footer block reads the
               // model's feedback option only when this bit is set.
               dirtyFlags |= 0x8000L;
            } else {
               dirtyFlags |= 0x4000L;
            }
         }
      } else {
         loading = false;
      }
      int videoVisibility;
      int feedbackVisibility;
      // Runs only when isEmpty or isLoading was found true in this pass; otherwise neither the
      // video list nor the feedback option is read.
      if ((dirtyFlags & 0x8200L) != 0L) {
         long videosDirty = 0x200L & dirtyFlags;
         if (videosDirty != 0L) {
            List<VideoContent> videos;
            if (viewModel != null) {
               videos = viewModel.getVideos();
            } else {
               videos = null;
            }
            // A null model or null list counts as zero videos. Example: isEmpty true with three
            // videos keeps hasVideos 1 and videoVisibility 0, while an empty list sets
            // videoVisibility to 8.
            if ((videos != null ? videos.size() : 0) <= 0) {
               hasVideos = 0;
            }
            if (videosDirty != 0L) {
               dirtyFlags |= hasVideos != 0 ? 131072L : 65536L;
            }
            if (hasVideos == 0) {
               videoVisibility = 8;
            } else {
               videoVisibility = 0;
            }
         } else {
            videoVisibility = 0;
         }
         long feedbackDirty = dirtyFlags & 0x8000L;
         if (feedbackDirty != 0L) {
            // A null model passes the null noFeedbackOption to safeUnbox, which yields false and
            // so hides the footer.
            boolean hasFeedbackOption = ViewDataBinding.safeUnbox(viewModel != null ? viewModel.getFeedbackOption() : noFeedbackOption);
            if (feedbackDirty != 0L) {
               dirtyFlags |= hasFeedbackOption ? 8192L : 4096L;
            }
            if (!hasFeedbackOption) {
               feedbackVisibility = 8;
            } else {
               feedbackVisibility = 0;
            }
         } else {
            feedbackVisibility = 0;
         }
      } else {
         feedbackVisibility = 0;
         videoVisibility = 0;
      }
      long videoViewsDirty = 0xbL & dirtyFlags;
      if (videoViewsDirty != 0L) {
         // isEmpty false or null forces the video list and emptyText to GONE whatever the model
         // holds; they show only when isEmpty is true and the list is non-empty.
         if (!showVideos) {
            videoVisibility = 8;
         }
      } else {
         videoVisibility = 0;
      }
      long feedbackLayoutDirty = dirtyFlags & 0xeL;
      // Example: isLoading true and feedbackOption true give 0 (visible); isLoading false or null
      // gives 8 whatever the model says; when none of bits 2, 4 and 8 is set, the 0 is never
      // applied.
      int feedbackLayoutVisibility = feedbackLayoutDirty != 0L ? loading ? feedbackVisibility : gone : 0;
      // Each group of views is written only when its own inputs changed, so a setIsLoading call on
      // its own updates only footerLayout.
      if ((dirtyFlags & 0xaL) != 0L) {
         contentLayout.setVisibility(expandableVisibility);
         rootLayout.setVisibility(descriptionVisibility);
         iconView.setVisibility(titleVisibility);
         TextViewBindingAdapter.setText(hintText, description);
         TextViewBindingAdapter.setText(titleText, questionTitle);
         titleText.setVisibility(titleVisibility);
         dividerView.setVisibility(expandableVisibility);
      }
      if (feedbackLayoutDirty != 0L) {
         footerLayout.setVisibility(feedbackLayoutVisibility);
      }
      if (videoViewsDirty != 0L) {
         recyclerView.setVisibility(videoVisibility);
         emptyText.setVisibility(videoVisibility);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 8L;
      }
      requestRebind();
   }

   @Override
   public final void setViewModel(CategoryAnswerModel viewModel) {
      mViewModel = viewModel;
      synchronized (this) {
         mDirtyFlags |= 2L;
      }
      notifyPropertyChanged(46);
      requestRebind();
   }

   @Override
   public final void setIsLoading(Boolean isLoading) {
      mIsLoading = isLoading;
      synchronized (this) {
         mDirtyFlags |= 4L;
      }
      notifyPropertyChanged(47);
      requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // No BR ids are kept for this layout; its variables are set through the typed setters.
      return false;
   }
}
