package app.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nordavex.app.utils.CircleImageView;

public final class CircleAvatarBinding
{
  @NonNull
  public final CircleImageView avatarView;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final ConstraintLayout root;
  
  /**
   * A plain holder of the avatar layout's views, with no binding or tag logic.
   */
  public CircleAvatarBinding(@NonNull ConstraintLayout root, @NonNull CircleImageView avatarView, @NonNull TextView nameText)
  {
    this.root = root;
    this.avatarView = avatarView;
    this.nameText = nameText;
  }
}
