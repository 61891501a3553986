/*
 * View binding that inflates one layout and looks up its required children once, exposing them as
 * final fields. inflate inflates without attaching, then searches for twelve ids in a fixed order,
 * keeping all but one of them in fields. The first id that cannot be found ends the chain and is
 * named in the thrown exception. The constructor only stores the views, and the layout root, which
 * must be a ScrollView, becomes the root field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.nordavex.app.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentFacebookUploadBinding {
   @NonNull
   public final AppCompatImageView iconFacebook;
   @NonNull
   public final AppCompatImageView iconShareFacebook;
   @NonNull
   public final RecyclerView uploadList;
   @NonNull
   public final AppCompatTextView headerText;
   @NonNull
   public final AppCompatTextView playVideoText;
   @NonNull
   public final AppCompatTextView shareFbText;
   @NonNull
   public final AppCompatTextView shareStep3Text;
   @NonNull
   public final AppCompatTextView step2Text;
   @NonNull
   public final AppCompatTextView uploadFbText;
   @NonNull
   public final AppCompatTextView videoText;
   /**
    * Held as a plain View, so no subclass type is checked for view_video.
    */
   @NonNull
   public final View videoView;
   /**
    * The inflated layout root itself; inflate casts it to ScrollView, so a layout with another
    * root type fails with ClassCastException before any binding is built.
    */
   @NonNull
   public final ScrollView root;

   /**
    * Stores the views without checking them; inflate is the path that ensures each argument was
    * found under root.
    */
   public FragmentFacebookUploadBinding(@NonNull ScrollView root, @NonNull AppCompatImageView iconFacebook, @NonNull AppCompatImageView iconShareFacebook, @NonNull RecyclerView uploadList, @NonNull AppCompatTextView headerText, @NonNull AppCompatTextView playVideoText, @NonNull AppCompatTextView shareFbText, @NonNull AppCompatTextView shareStep3Text, @NonNull AppCompatTextView step2Text, @NonNull AppCompatTextView uploadFbText, @NonNull AppCompatTextView videoText, @NonNull View videoView) {
      this.root = root;
      this.iconFacebook = iconFacebook;
      this.iconShareFacebook = iconShareFacebook;
      this.uploadList = uploadList;
      this.headerText = headerText;
      this.playVideoText = playVideoText;
      this.shareFbText = shareFbText;
      this.shareStep3Text = shareStep3Text;
      this.step2Text = step2Text;
      this.uploadFbText = uploadFbText;
      this.videoText = videoText;
      this.videoView = videoView;
   }

   @NonNull
   public static FragmentFacebookUploadBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
      // With attachToRoot false, parent only supplies layout params for the root and the caller
      // must add the view; a null parent leaves the root without them.
      View view = inflater.inflate(R.layout.fragment_scholarship_face_book_upload, parent, false);
      // id of the view being looked up, reported if it is missing
      int id = R.id.iv_facebook;
      // Each lookup runs only if the previous one succeeded, and id is advanced just before it, so
      // when a lookup returns null, id names that missing view. A found view of a different class
      // makes its cast throw ClassCastException.
      AppCompatImageView iconFacebook = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.iv_facebook);
      if (iconFacebook != null) {
         id = R.id.iv_share_facebook;
         AppCompatImageView iconShareFacebook = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.iv_share_facebook);
         if (iconShareFacebook != null) {
            id = R.id.rv_upload_image;
            RecyclerView uploadList = (RecyclerView)ViewBindings.findChildViewById(view, R.id.rv_upload_image);
            if (uploadList != null) {
               id = R.id.tv_facebook_header_text;
               AppCompatTextView headerText = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_facebook_header_text);
               if (headerText != null) {
                  id = R.id.tv_play_video;
                  AppCompatTextView playVideoText = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_play_video);
                  if (playVideoText != null) {
                     id = R.id.tv_share_fb;
                     AppCompatTextView shareFbText = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_share_fb);
                     if (shareFbText != null) {
                        id = R.id.tv_share_step3;
                        AppCompatTextView shareStep3Text = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_share_step3);
                        if (shareStep3Text != null) {
                           id = R.id.tv_step2;
                           AppCompatTextView step2Text = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_step2);
                           if (step2Text != null) {
                              id = R.id.tv_upload_fb;
                              AppCompatTextView uploadFbText = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_upload_fb);
                              if (uploadFbText != null) {
                                 id = R.id.tv_video;
                                 AppCompatTextView videoText = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.tv_video);
                                 if (videoText != null) {
                                    id = R.id.view_div_step2;
                                    // view_div_step2 must exist for inflate to succeed, but the
                                    // found view is not stored in any field.
                                    if (ViewBindings.findChildViewById(view, R.id.view_div_step2) != null) {
                                       id = R.id.view_video;
                                       View videoView = ViewBindings.findChildViewById(view, R.id.view_video);
                                       if (videoView != null) {
                                          // Reached only when all twelve lookups returned
                                          // non-null.
                                          return new FragmentFacebookUploadBinding((ScrollView)view, iconFacebook, iconShareFacebook, uploadList, headerText, playVideoText, shareFbText, shareStep3Text, step2Text, uploadFbText, videoText, videoView);
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached when any lookup fails. For example, if tv_step2 is absent, the first seven lookups
      // pass, id was last set to R.id.tv_step2, and the message ends with that view's full
      // resource name from getResourceName.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }
}
