/*
 * Binds a question detail view to the ProgressListBinding base and drives it from three variables:
 * a loading flag, an empty flag and a SearchDataModel. Each setter stores its value, sets one
 * dirty bit and requests a rebind. executeBindings then snapshots the bits, adds branch bits from
 * the Boolean values and updates only the views whose inputs changed. The video list and its
 * action text show only while loading with videos; the view in rootLayout shows only when empty is
 * true and the feedback option is set.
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

import app.faq6.SearchDataModel;
import api.faq.model.VideoContent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import utils.ViewUtils;
import com.nordavex.app.R;

import java.util.List;

public final class QuestionDetailBinding extends ProgressListBinding {
   public static final SparseIntArray viewsWithIds;
   /**
    * Starts with every bit set; invalidateAll replaces it with 8, and the setters OR in their own
    * bits.
    */
   public long dirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(R.id.cl_question_detail, 8);
      ids.put(R.id.iv_arrow, 9);
      ids.put(R.id.pb_search, 10);
      ids.put(R.id.tv_was_helpful, 11);
      ids.put(R.id.tv_no, 12);
      ids.put(R.id.tv_yes, 13);
      ids.put(R.id.tv_feedback_yes, 14);
   }

   public QuestionDetailBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewsWithIds));
   }

   private QuestionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[6],
            (AppCompatImageView) bindings[9], (ProgressBar) bindings[10], (RecyclerView) bindings[5],
            (TextView) bindings[3], (TextView) bindings[14], (TextView) bindings[4], (TextView) bindings[12],
            (TextView) bindings[1], (TextView) bindings[11], (TextView) bindings[13], (View) bindings[7]);
      // Clears the tags of the bound views after mapping, before the binding registers itself on
      // the root.
      this.contentLayout.setTag(null);
      this.rootLayout.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.recyclerView.setTag(null);
      this.countText.setTag(null);
      this.actionText.setTag(null);
      this.titleText.setTag(null);
      this.divider.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         // Reads and clears the flags under the lock, so a setter that runs meanwhile adds its bit
         // to the next pass rather than having it lost.
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      Boolean isLoadingValue = this.mIsLoading;
      Boolean isEmptyValue = this.mIsEmpty;
      SearchDataModel model = this.mViewState;
      // Bits 1, 2 and 4 mark the changed variables; bit 8 marks a full rebind.
      long loadingFlags = flags & 0xdL;
      boolean loading;
      if (loadingFlags != 0L) {
         // safeUnbox turns a null Boolean into false, so an unset isLoading counts as not loading.
         loading = ViewDataBinding.safeUnbox(isLoadingValue);
         if (loadingFlags != 0L) {
            if (loading) {
               flags |= 0x800L;
            } else {
               flags |= 0x400L;
            }
         }
      } else {
         loading = false;
      }
      long emptyFlags = flags & 0xeL;
      boolean empty;
      if (emptyFlags != 0L) {
         empty = ViewDataBinding.safeUnbox(isEmptyValue);
         if (emptyFlags != 0L) {
            if (empty) {
               flags |= 0x80L;
            } else {
               flags |= 0x40L;
            }
         }
      } else {
         empty = false;
      }
      String description;
      boolean expandable;
      String questionTitle;
      // The model's texts and its expandable value are read only when viewState changed or
      // everything was invalidated; a null model gives null texts and expandable false.
      if ((flags & 0xcL) != 0L) {
         Boolean expandableValue;
         if (model != null) {
            description = model.getDescription();
            expandableValue = model.getExpandable();
            questionTitle = model.getQuestionTitle();
         } else {
            description = null;
            expandableValue = null;
            questionTitle = null;
         }
         expandable = ViewDataBinding.safeUnbox(expandableValue);
      } else {
         description = null;
         questionTitle = null;
         expandable = false;
      }
      int hidden = 8;
      int videosVisibility;
      int feedbackVisibility;
      // Video and feedback visibility are worked out only when loading or empty is true; otherwise
      // each stays 0, VISIBLE.
      if ((flags & 0x880L) != 0L) {
         long videoFlags = 0x800L & flags;
         if (videoFlags != 0L) {
            List<VideoContent> videos;
            if (model != null) {
               videos = model.getVideos();
            } else {
               videos = null;
            }
            // A null list counts as size 0, so hasVideos is false and the videos visibility
            // becomes 8, GONE.
            boolean hasVideos = (videos != null ? videos.size() : 0) > 0;
            if (videoFlags != 0L) {
               flags |= hasVideos ? 512L : 256L;
            }
            if (!hasVideos) {
               videosVisibility = 8;
            } else {
               videosVisibility = 0;
            }
         } else {
            videosVisibility = 0;
         }
         long feedbackFlags = flags & 0x80L;
         if (feedbackFlags != 0L) {
            // The feedback option is read only on the empty-true branch; a null model or a null
            // option unboxes to false and gives GONE.
            boolean feedbackOption = ViewDataBinding.safeUnbox(model != null ? model.getFeedbackOption() : null);
            if (feedbackFlags != 0L) {
               flags |= feedbackOption ? 32L : 16L;
            }
            if (!feedbackOption) {
               feedbackVisibility = 8;
            } else {
               feedbackVisibility = 0;
            }
         } else {
            feedbackVisibility = 0;
         }
      } else {
         feedbackVisibility = 0;
         videosVisibility = 0;
      }
      long feedbackLayoutFlags = 0xeL & flags;
      if (feedbackLayoutFlags != 0L) {
         // Whenever isEmpty, viewState or a full rebind is involved and empty is false, the view
         // is hidden whatever the option says.
         if (!empty) {
            feedbackVisibility = 8;
         }
      } else {
         feedbackVisibility = 0;
      }
      long videoListFlags = 0xdL & flags;
      int videoListVisibility;
      if (videoListFlags != 0L) {
         // Example: after invalidateAll, with isLoading true and a model holding two videos,
         // videosVisibility is 0 and the list shows; with isLoading false the list takes hidden,
         // 8.
         videoListVisibility = loading ? videosVisibility : hidden;
      } else {
         videoListVisibility = 0;
      }
      if ((flags & 0xcL) != 0L) {
         // ViewUtils.setVisible receives the same expandable value for the content layout and the
         // divider, keeping the two in step.
         ViewUtils.setVisible(expandable, this.contentLayout);
         TextViewBindingAdapter.setText(this.countText, description);
         TextViewBindingAdapter.setText(this.titleText, questionTitle);
         ViewUtils.setVisible(expandable, this.divider);
      }
      if (feedbackLayoutFlags != 0L) {
         // rootLayout takes the visibility computed above: GONE unless empty is true and the
         // feedback option is set.
         this.rootLayout.setVisibility(feedbackVisibility);
      }
      if (videoListFlags != 0L) {
         this.recyclerView.setVisibility(videoListVisibility);
         this.actionText.setVisibility(videoListVisibility);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 8 alone triggers a full pass, since the masks 0xc, 0xd and 0xe all include it.
         this.dirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public final void setIsEmpty(Boolean isEmpty) {
      this.mIsEmpty = isEmpty;
      synchronized (this) {
         // Sets the isEmpty bit, 2, then notifies observers of the property id passed before
         // scheduling the rebind.
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(47);
      this.requestRebind();
   }

   @Override
   public final void setIsLoading(Boolean isLoading) {
      this.mIsLoading = isLoading;
      synchronized (this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(89);
      this.requestRebind();
   }

   @Override
   public final void setViewState(SearchDataModel viewState) {
      this.mViewState = viewState;
      synchronized (this) {
         // Bit 4 marks viewState; it falls inside every variable mask, so a new model recomputes
         // all views.
         this.dirtyFlags |= 4L;
      }
      this.notifyPropertyChanged(82);
      this.requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // No BR ids are kept for this layout; its variables are set through the typed setters.
      return false;
   }
}
