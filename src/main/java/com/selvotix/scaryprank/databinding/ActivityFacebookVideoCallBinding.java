/*
 * Binds the activity_facebook_video_call layout with the same pattern as
 * ActivityDetailFakeBinding: inflate parses the XML, bind finds twenty-four child views by id, and
 * the private constructor stores them as final fields beside the RelativeLayout root. The object
 * carries no state beyond these references and can be created only through inflate or bind. bind
 * checks the ids one by one in a fixed order and throws on the first absent one, so a layout edit
 * that removes any of them fails when the screen is bound rather than when a field is first used.
 */
package com.selvotix.scaryprank.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.scaryprank.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityFacebookVideoCallBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the passed view to it; callers reach it only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CircleImageView comes from the de.hdodenhof library; the XML element with id fbimguser must be
   * that class for the typed lookup in bind to succeed.
   */
  @NonNull
  public final CircleImageView fbimguser;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imgback;

  @NonNull
  public final ImageView imgback2;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddNew;

  @NonNull
  public final ImageView ivAddUser2;

  @NonNull
  public final ImageView ivDecline;

  @NonNull
  public final RelativeLayout layaddnewuser;

  @NonNull
  public final RelativeLayout layadduser;

  @NonNull
  public final RelativeLayout layadduser2;

  @NonNull
  public final LinearLayout laybawah1;

  @NonNull
  public final LinearLayout laybawah2;

  @NonNull
  public final RelativeLayout layterima;

  @NonNull
  public final RelativeLayout laytolak;

  @NonNull
  public final RelativeLayout laytolak2;

  @NonNull
  public final LinearLayout layutama;

  /**
   * VideoView is itself a SurfaceView subclass, yet surfaceView and videoView come from separate
   * ids, so they are two distinct views.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtfbname;

  @NonNull
  public final TextView txtwaktu;

  @NonNull
  public final VideoView videoView;

  /**
   * Private; bind calls it only once all twenty-four lookups have returned non-null, passing the
   * views in the same order as the fields.
   */
  private ActivityFacebookVideoCallBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView fbimguser, @NonNull ImageView imageView7, @NonNull ImageView imgback,
      @NonNull ImageView imgback2, @NonNull ImageView ivAccept, @NonNull ImageView ivAdd,
      @NonNull ImageView ivAddNew, @NonNull ImageView ivAddUser2, @NonNull ImageView ivDecline,
      @NonNull RelativeLayout layaddnewuser, @NonNull RelativeLayout layadduser,
      @NonNull RelativeLayout layadduser2, @NonNull LinearLayout laybawah1,
      @NonNull LinearLayout laybawah2, @NonNull RelativeLayout layterima,
      @NonNull RelativeLayout laytolak, @NonNull RelativeLayout laytolak2,
      @NonNull LinearLayout layutama, @NonNull SurfaceView surfaceView,
      @NonNull TextView textView10, @NonNull TextView textView9, @NonNull TextView txtfbname,
      @NonNull TextView txtwaktu, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.fbimguser = fbimguser;
    this.imageView7 = imageView7;
    this.imgback = imgback;
    this.imgback2 = imgback2;
    this.ivAccept = ivAccept;
    this.ivAdd = ivAdd;
    this.ivAddNew = ivAddNew;
    this.ivAddUser2 = ivAddUser2;
    this.ivDecline = ivDecline;
    this.layaddnewuser = layaddnewuser;
    this.layadduser = layadduser;
    this.layadduser2 = layadduser2;
    this.laybawah1 = laybawah1;
    this.laybawah2 = laybawah2;
    this.layterima = layterima;
    this.laytolak = laytolak;
    this.laytolak2 = laytolak2;
    this.layutama = layutama;
    this.surfaceView = surfaceView;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.txtfbname = txtfbname;
    this.txtwaktu = txtwaktu;
    this.videoView = videoView;
  }

  /**
   * Gives back the RelativeLayout under which bind found every field's view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached with no parent, so no container resolves the root's layout_ attributes.
   */
  @NonNull
  public static ActivityFacebookVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFacebookVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when true, the view is added by hand so bind
    // still gets the layout root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_facebook_video_call, parent, false);
    // parent is @Nullable, but it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in constructor-parameter order, so with several ids missing only the first in that
   * order is reported. A view found under the right id but of another class fails with
   * ClassCastException at the typed assignment instead.
   */
  @NonNull
  public static ActivityFacebookVideoCallBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named below.
    int id;
    // Worked case: with laytolak absent, the break fires while id is R.id.laytolak, laytolak2 and
    // every later lookup are skipped, and the error names laytolak.
    missingId: {
      id = R.id.fbimguser;
      CircleImageView fbimguser = ViewBindings.findChildViewById(rootView, id);
      if (fbimguser == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imgback;
      ImageView imgback = ViewBindings.findChildViewById(rootView, id);
      if (imgback == null) {
        break missingId;
      }

      id = R.id.imgback2;
      ImageView imgback2 = ViewBindings.findChildViewById(rootView, id);
      if (imgback2 == null) {
        break missingId;
      }

      id = R.id.ivAccept;
      ImageView ivAccept = ViewBindings.findChildViewById(rootView, id);
      if (ivAccept == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAddNew;
      ImageView ivAddNew = ViewBindings.findChildViewById(rootView, id);
      if (ivAddNew == null) {
        break missingId;
      }

      id = R.id.ivAddUser2;
      ImageView ivAddUser2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAddUser2 == null) {
        break missingId;
      }

      id = R.id.ivDecline;
      ImageView ivDecline = ViewBindings.findChildViewById(rootView, id);
      if (ivDecline == null) {
        break missingId;
      }

      // Ids such as layaddnewuser and laybawah1 are all lower case, so id and field name are
      // identical; imageView7 and textView9 likewise keep their case unchanged.
      id = R.id.layaddnewuser;
      RelativeLayout layaddnewuser = ViewBindings.findChildViewById(rootView, id);
      if (layaddnewuser == null) {
        break missingId;
      }

      id = R.id.layadduser;
      RelativeLayout layadduser = ViewBindings.findChildViewById(rootView, id);
      if (layadduser == null) {
        break missingId;
      }

      id = R.id.layadduser2;
      RelativeLayout layadduser2 = ViewBindings.findChildViewById(rootView, id);
      if (layadduser2 == null) {
        break missingId;
      }

      id = R.id.laybawah1;
      LinearLayout laybawah1 = ViewBindings.findChildViewById(rootView, id);
      if (laybawah1 == null) {
        break missingId;
      }

      id = R.id.laybawah2;
      LinearLayout laybawah2 = ViewBindings.findChildViewById(rootView, id);
      if (laybawah2 == null) {
        break missingId;
      }

      id = R.id.layterima;
      RelativeLayout layterima = ViewBindings.findChildViewById(rootView, id);
      if (layterima == null) {
        break missingId;
      }

      id = R.id.laytolak;
      RelativeLayout laytolak = ViewBindings.findChildViewById(rootView, id);
      if (laytolak == null) {
        break missingId;
      }

      id = R.id.laytolak2;
      RelativeLayout laytolak2 = ViewBindings.findChildViewById(rootView, id);
      if (laytolak2 == null) {
        break missingId;
      }

      id = R.id.layutama;
      LinearLayout layutama = ViewBindings.findChildViewById(rootView, id);
      if (layutama == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.txtfbname;
      TextView txtfbname = ViewBindings.findChildViewById(rootView, id);
      if (txtfbname == null) {
        break missingId;
      }

      id = R.id.txtwaktu;
      TextView txtwaktu = ViewBindings.findChildViewById(rootView, id);
      if (txtwaktu == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor below means all twenty-four views were found.
      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // If the layout root is not a RelativeLayout, this cast throws ClassCastException even
      // though every child was found.
      return new ActivityFacebookVideoCallBinding((RelativeLayout) rootView, fbimguser, imageView7,
          imgback, imgback2, ivAccept, ivAdd, ivAddNew, ivAddUser2, ivDecline, layaddnewuser,
          layadduser, layadduser2, laybawah1, laybawah2, layterima, laytolak, laytolak2, layutama,
          surfaceView, textView10, textView9, txtfbname, txtwaktu, videoView);
    }
    // The message carries the full resource name, for example "com.selvotix.scaryprank:id/txtwaktu",
    // not the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; fixing it can expose the next one on the following
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
