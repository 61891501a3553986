/*
 * Binds a chat row layout with three variants: an interviewer message, a user message and an
 * interviewer typing indicator, each with its own container, title, message and time-stamp views.
 * mapBindings fills an 18-slot array from the id map. Ten of those views go to the parent binding,
 * and the rest are cast but not stored. invalidateAll sets bit 0x1 and requests a rebind, and
 * executeBindings clears the bit without updating a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordavex.app.R;

public final class ChatMessageBinding extends ChatMessageBindingBase {

    // view ids mapped to their index in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.cl_interviewer, 1);
        viewIdToIndex.put(R.id.iv_interviewer, 2);
        viewIdToIndex.put(R.id.cl, 3);
        viewIdToIndex.put(R.id.tv_title, 4);
        viewIdToIndex.put(R.id.tv_message, 5);
        viewIdToIndex.put(R.id.tv_time_stamp, 6);
        viewIdToIndex.put(R.id.cl_user, 7);
        viewIdToIndex.put(R.id.cl_1, 8);
        viewIdToIndex.put(R.id.tv_title_user, 9);
        viewIdToIndex.put(R.id.tv_message_user, 10);
        viewIdToIndex.put(R.id.tv_time_stamp_user, 11);
        viewIdToIndex.put(R.id.cl_interviewer_typing, 12);
        viewIdToIndex.put(R.id.iv_interviewer_typing, 13);
        viewIdToIndex.put(R.id.cl_typing, 14);
        viewIdToIndex.put(R.id.tv_title_typing, 15);
        viewIdToIndex.put(R.id.tv_message_typing, 16);
        viewIdToIndex.put(R.id.tv_time_stamp_typing, 17);
    }

   public ChatMessageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
       // 18 slots: the root at 0 and the seventeen mapped ids at 1 through 17.
       this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdToIndex));
   }

   private ChatMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
       // Passed in this order: the interviewer, typing and user containers (1, 12, 7), the message
       // texts (5, 10), the time stamps (6, 11), then the titles (4, 15, 9). The typing message
       // and typing time stamp (16, 17) are not passed.
       super(bindingComponent, root
               , (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[7]
               , (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[6]
               , (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[15]
               , (TextView) bindings[9]
               );
       // Each cast checks the view's type when the binding is built, but these locals are dropped
       // once the constructor returns.
       ConstraintLayout cl = (ConstraintLayout) bindings[3];
       ConstraintLayout cl1 = (ConstraintLayout) bindings[8];
       ConstraintLayout clTyping = (ConstraintLayout) bindings[14];
       AppCompatImageView ivInterviewer = (AppCompatImageView) bindings[2];
       AppCompatImageView ivInterviewerTyping = (AppCompatImageView) bindings[13];
       TextView tvMessageTyping = (TextView) bindings[16];
       TextView tvTimeStampTyping = (TextView) bindings[17];
       ((ConstraintLayout) bindings[0]).setTag(null);
       root.setTag(androidx.databinding.library.R.id.dataBinding, this);
       invalidateAll();
   }

    @Override
   public final void invalidateAll() {
       synchronized(this) {
               mDirtyFlags = 0x1L;
       }
       // Scheduling the rebind outside the synchronized block keeps the lock held only while the
       // flag changes.
       requestRebind();
   }

    @Override
   public final boolean hasPendingBindings() {
       synchronized(this) {
           if (mDirtyFlags != 0) {
               return true;
           }
       }
       return false;
   }

    @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
       return false;
   }

    @Override
   public final void executeBindings() {
       synchronized(this) {
           // Clears the dirty bits under the lock; with no variables to read, this is all a rebind
           // does here.
           mDirtyFlags = 0;
       }
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No BR ids are kept for this layout; its variables are set through the typed setters.
        return false;
    }
}
