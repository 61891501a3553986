/*
 * Binds a Faq view model to an expandable FAQ card: question and answer text, a labelled action
 * button and a detail area. setViewModel stores the model, sets bit 1 and schedules a rebind.
 * executeBindings takes the dirty bits under a lock, reads every value from the model once and
 * applies them all when bit 1 or bit 2 is set. The constructor ends with invalidateAll, so a newly
 * built binding always does a full first pass, even before a model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordavex.app.R;

import app.help.NeedHelpConfigData.Data.Faq;

public final class FaqQuestionBinding extends ButtonProgressBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   // Bit 1: view model changed, bit 2: everything invalidated.
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.cl_question_detail, 7);
      sViewsWithIds.put(R.id.iv_arrow, 8);
      sViewsWithIds.put(R.id.pb_maq, 9);
   }

   public FaqQuestionBinding(DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings fills ten slots: slots 7, 8 and 9 are found by the ids in sViewsWithIds, and
      // the others by the layout's binding tags.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
   }

   // Receives the views already looked up in the inflated layout.
   private FaqQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, (AppCompatButton) bindings[6], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[3],
            (AppCompatImageView) bindings[8], (ProgressBar) bindings[9], (TextView) bindings[5], (TextView) bindings[1],
            (View) bindings[2]);
      ConstraintLayout questionDetail = (ConstraintLayout) bindings[7];
      // Clearing the tags that were used for mapping leaves each view's tag free for other code.
      actionButton.setTag(null);
      contentLayout.setTag(null);
      rootLayout.setTag(null);
      ((CardView) bindings[0]).setTag(null);
      descriptionView.setTag(null);
      titleView.setTag(null);
      dividerView.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = mDirtyFlags;
         mDirtyFlags = 0L;
      }
      Faq viewModel = mViewModel;
      long modelDirty = dirtyFlags & 3L;
      int buttonVisibility = 0;
      Boolean expandable = null;
      String question;
      String buttonLabel;
      String answer;
      int detailVisibility;
      if (modelDirty != 0L) {
         Boolean hasButton;
         // With no model every value stays null, and safeUnbox turns the null flags into false, so
         // both the detail area and the button are hidden.
         if (viewModel != null) {
            question = viewModel.getQuestion();
            answer = viewModel.getAnswer();
            buttonLabel = viewModel.getButtonLabel();
            expandable = viewModel.getExpandable();
            hasButton = viewModel.getButton();
         } else {
            hasButton = null;
            question = null;
            answer = null;
            buttonLabel = null;
         }
         boolean isExpandable = ViewDataBinding.safeUnbox(expandable);
         boolean showButton = ViewDataBinding.safeUnbox(hasButton);
         if (modelDirty != 0L) {
            // These branch bits go only into the local copy and are not read again below; only
            // bits 1 and 2 decide what is applied.
            dirtyFlags |= isExpandable ? 32L : 16L;
         }
         if ((dirtyFlags & 3L) != 0L) {
            dirtyFlags |= showButton ? 8L : 4L;
         }
         // 0 is View.VISIBLE and 8 is View.GONE. For example, expandable true gives
         // detailVisibility 0, so contentLayout, rootLayout and dividerView all show; false or
         // null gives 8 and hides all three.
         if (isExpandable) {
            detailVisibility = 0;
         } else {
            detailVisibility = 8;
         }
         // buttonVisibility starts at 0 and becomes 8 only when the button flag is false or null.
         if (!showButton) {
            buttonVisibility = 8;
         }
      } else {
         question = null;
         answer = null;
         buttonLabel = null;
         detailVisibility = 0;
      }
      // Views are written only when the model changed or everything was invalidated, so the
      // defaults set in the else branch never reach a view.
      if ((dirtyFlags & 3L) != 0L) {
         actionButton.setVisibility(buttonVisibility);
         TextViewBindingAdapter.setText(actionButton, buttonLabel);
         contentLayout.setVisibility(detailVisibility);
         rootLayout.setVisibility(detailVisibility);
         TextViewBindingAdapter.setText(descriptionView, answer);
         TextViewBindingAdapter.setText(titleView, question);
         dividerView.setVisibility(detailVisibility);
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
         mDirtyFlags = 2L;
      }
      requestRebind();
   }

   @Override
   public final void setViewModel(Faq viewModel) {
      mViewModel = viewModel;
      synchronized (this) {
         mDirtyFlags |= 1L;
      }
      notifyPropertyChanged(45);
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
