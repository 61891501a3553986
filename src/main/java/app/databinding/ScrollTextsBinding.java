/*
 * Plain holder for a ScrollView and four text views, filled once by the constructor. It finds no
 * views and binds no data, so whoever constructs it decides which views it exposes; each field is
 * final and annotated non-null.
 */
package app.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

public final class ScrollTextsBinding {

    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final AppCompatTextView textOne;
    @NonNull
    public final AppCompatTextView textTwo;
    @NonNull
    public final AppCompatTextView textThree;
    @NonNull
    public final AppCompatTextView textFour;

    public ScrollTextsBinding(@NonNull ScrollView scrollView, @NonNull AppCompatTextView textOne, @NonNull AppCompatTextView textTwo, @NonNull AppCompatTextView textThree, @NonNull AppCompatTextView textFour) {
        this.scrollView = scrollView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

}
