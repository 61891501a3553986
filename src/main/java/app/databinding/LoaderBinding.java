/*
 * Declares the abstract binding for a document row with two icons, a progress bar and a title. It
 * also holds a DocumentItem field that subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.document.model.DocumentItem;

public abstract class LoaderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Public and unassigned here, so it is null until something stores a DocumentItem in it.
     */
    public DocumentItem viewModel;

    public LoaderBinding(Object localFieldId, View view, AppCompatImageView leftIcon, AppCompatImageView rightIcon, ProgressBar progressBar, AppCompatTextView titleText) {
        // Zero local fields, so this base does not observe the DocumentItem for field changes.
        super(localFieldId, view, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.progressBar = progressBar;
        this.titleText = titleText;
    }

    public abstract void setViewModel(DocumentItem documentItem);
}
