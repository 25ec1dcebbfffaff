/*
 * Binds the views of the activity_facebook_voice_call layout to typed final fields, so callers
 * reach each one without their own lookups. Both inflate methods inflate that layout and then hand
 * the root to bind, which can also be called on a root inflated elsewhere. bind looks up the
 * twenty-one child ids in a fixed order and passes the views to the private constructor. If any
 * lookup returns null, it throws a NullPointerException naming that id, so a binding exists only
 * when every field holds a view. The root stays private and is reached through getRoot.
 */
package com.selvotix.scaryprank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvotix.scaryprank.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so instances come only from bind; all fields are final and keep the
 * views found at bind time even if the hierarchy later changes.
 */
public final class ActivityFacebookVoiceCallBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout because bind casts the given root to that type; a root of another
   * type makes bind throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the CircleImageView library view; bind fails with ClassCastException if the view
   * under R.id.fbimguser is of another type.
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
  public final ImageView ivAdd2;

  @NonNull
  public final ImageView ivAdd3;

  @NonNull
  public final ImageView ivDecline;

  @NonNull
  public final RelativeLayout layadduser;

  @NonNull
  public final RelativeLayout layadduser2;

  @NonNull
  public final RelativeLayout layadduser3;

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
  public final TextView textView10;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtfbname;

  @NonNull
  public final TextView txtwaktu;

  /**
   * Takes the views positionally in field order; eight parameters are ImageView and six are
   * RelativeLayout, so swapping two of the same type still compiles but binds fields to the wrong
   * views.
   */
  private ActivityFacebookVoiceCallBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView fbimguser, @NonNull ImageView imageView7, @NonNull ImageView imgback,
      @NonNull ImageView imgback2, @NonNull ImageView ivAccept, @NonNull ImageView ivAdd,
      @NonNull ImageView ivAdd2, @NonNull ImageView ivAdd3, @NonNull ImageView ivDecline,
      @NonNull RelativeLayout layadduser, @NonNull RelativeLayout layadduser2,
      @NonNull RelativeLayout layadduser3, @NonNull LinearLayout laybawah1,
      @NonNull LinearLayout laybawah2, @NonNull RelativeLayout layterima,
      @NonNull RelativeLayout laytolak, @NonNull RelativeLayout laytolak2,
      @NonNull TextView textView10, @NonNull TextView textView9, @NonNull TextView txtfbname,
      @NonNull TextView txtwaktu) {
    this.rootView = rootView;
    this.fbimguser = fbimguser;
    this.imageView7 = imageView7;
    this.imgback = imgback;
    this.imgback2 = imgback2;
    this.ivAccept = ivAccept;
    this.ivAdd = ivAdd;
    this.ivAdd2 = ivAdd2;
    this.ivAdd3 = ivAdd3;
    this.ivDecline = ivDecline;
    this.layadduser = layadduser;
    this.layadduser2 = layadduser2;
    this.layadduser3 = layadduser3;
    this.laybawah1 = laybawah1;
    this.laybawah2 = laybawah2;
    this.layterima = layterima;
    this.laytolak = laytolak;
    this.laytolak2 = laytolak2;
    this.textView10 = textView10;
    this.textView9 = textView9;
    this.txtfbname = txtfbname;
    this.txtwaktu = txtwaktu;
  }

  /**
   * Returns the root passed to bind, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to be resolved against and are
   * ignored by the inflater.
   */
  @NonNull
  public static ActivityFacebookVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and adds the root by hand, so the View returned by inflate
   * is the layout root itself rather than the parent; with attachToParent true, parent must be
   * non-null or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityFacebookVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_facebook_voice_call, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a required id is missing the exception is thrown
      // with the root already attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup, so on a break id names the first missing view: if
   * ivAccept is absent, the error names R.id.ivAccept and the ids after it are never searched.
   */
  @NonNull
  public static ActivityFacebookVoiceCallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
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

      id = R.id.ivAdd2;
      ImageView ivAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd2 == null) {
        break missingId;
      }

      id = R.id.ivAdd3;
      ImageView ivAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd3 == null) {
        break missingId;
      }

      id = R.id.ivDecline;
      ImageView ivDecline = ViewBindings.findChildViewById(rootView, id);
      if (ivDecline == null) {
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

      id = R.id.layadduser3;
      RelativeLayout layadduser3 = ViewBindings.findChildViewById(rootView, id);
      if (layadduser3 == null) {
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

      // The root cast comes last, so a wrong root type surfaces as ClassCastException only after
      // all twenty-one children are found.
      return new ActivityFacebookVoiceCallBinding((RelativeLayout) rootView, fbimguser, imageView7,
          imgback, imgback2, ivAccept, ivAdd, ivAdd2, ivAdd3, ivDecline, layadduser, layadduser2,
          layadduser3, laybawah1, laybawah2, layterima, laytolak, laytolak2, textView10, textView9,
          txtfbname, txtwaktu);
    }
    // getResourceName turns the integer id into its package:type/entry form for the message, and
    // itself throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
