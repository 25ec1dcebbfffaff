/*
 * Binds the activity_detail_fake layout: inflate parses the XML, and bind looks up twenty-seven
 * child views by id and keeps them as final fields beside the LinearLayout root. Callers go
 * through inflate or bind because the constructor is private, and the instance holds no state
 * beyond these view references. Every lookup must succeed, so a layout that drops or renames any
 * of these ids fails at once in bind with a NullPointerException naming the id, rather than later
 * at first use.
 */
package com.selvotix.scaryprank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.selvotix.scaryprank.R;

public final class ActivityDetailFakeBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; getRoot is the only way out, and the cast in bind is
   * what guarantees the type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final, set once by the constructor, and non-null because bind refuses to
   * construct unless each lookup succeeded.
   */
  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final CardView cvAction;

  @NonNull
  public final MaterialCardView cvHeader;

  @NonNull
  public final CardView cvNative;

  @NonNull
  public final CardView cvStartCall;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final FrameLayout flNativeMax;

  @NonNull
  public final RelativeLayout iklannative;

  @NonNull
  public final ImageView ivDetail;

  /**
   * bind finds each RadioButton by id anywhere under the root, so this class does not record which
   * of the three RadioGroups holds which button.
   */
  @NonNull
  public final RadioGroup lictForm;

  @NonNull
  public final RadioGroup listAction;

  @NonNull
  public final RadioGroup listTime;

  @NonNull
  public final RadioButton rd1;

  @NonNull
  public final RadioButton rd10;

  @NonNull
  public final RadioButton rd30;

  @NonNull
  public final RadioButton rd300;

  @NonNull
  public final RadioButton rd60;

  @NonNull
  public final RadioButton rdVid;

  @NonNull
  public final RadioButton rdVoic;

  @NonNull
  public final RadioButton rdduo;

  @NonNull
  public final RadioButton rdfb;

  @NonNull
  public final RadioButton rdwa;

  /**
   * Declared as the Shimmer library's ShimmerFrameLayout, so the XML element with id
   * shimmer_container must be that class or a subclass.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final TextView tblstart;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvTemplate;

  /**
   * Private so that bind is the only caller, after all twenty-seven lookups returned non-null; the
   * parameters follow the field order one to one.
   */
  private ActivityDetailFakeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull CardView cvAction,
      @NonNull MaterialCardView cvHeader, @NonNull CardView cvNative, @NonNull CardView cvStartCall,
      @NonNull FrameLayout flAdplaceholder, @NonNull FrameLayout flNativeMax,
      @NonNull RelativeLayout iklannative, @NonNull ImageView ivDetail, @NonNull RadioGroup lictForm,
      @NonNull RadioGroup listAction, @NonNull RadioGroup listTime, @NonNull RadioButton rd1,
      @NonNull RadioButton rd10, @NonNull RadioButton rd30, @NonNull RadioButton rd300,
      @NonNull RadioButton rd60, @NonNull RadioButton rdVid, @NonNull RadioButton rdVoic,
      @NonNull RadioButton rdduo, @NonNull RadioButton rdfb, @NonNull RadioButton rdwa,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull TextView tblstart,
      @NonNull Toolbar toolbar, @NonNull TextView tvAction, @NonNull TextView tvTemplate) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.cvAction = cvAction;
    this.cvHeader = cvHeader;
    this.cvNative = cvNative;
    this.cvStartCall = cvStartCall;
    this.flAdplaceholder = flAdplaceholder;
    this.flNativeMax = flNativeMax;
    this.iklannative = iklannative;
    this.ivDetail = ivDetail;
    this.lictForm = lictForm;
    this.listAction = listAction;
    this.listTime = listTime;
    this.rd1 = rd1;
    this.rd10 = rd10;
    this.rd30 = rd30;
    this.rd300 = rd300;
    this.rd60 = rd60;
    this.rdVid = rdVid;
    this.rdVoic = rdVoic;
    this.rdduo = rdduo;
    this.rdfb = rdfb;
    this.rdwa = rdwa;
    this.shimmerContainer = shimmerContainer;
    this.tblstart = tblstart;
    this.toolbar = toolbar;
    this.tvAction = tvAction;
    this.tvTemplate = tvTemplate;
  }

  /**
   * Returns the top view of the inflated tree, the one to attach to a window or container; every
   * child field lives beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes from the XML have no container to resolve
   * against, and the returned tree is not attached anywhere.
   */
  @NonNull
  public static ActivityDetailFakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the root gets layout params of the parent's type, but
    // attaching is deferred so that root stays the layout's own top view, not the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_detail_fake, parent, false);
    // Calling this with attachToParent true and a null parent makes addView fail on the null
    // reference.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the ids, such as an already inflated
   * activity_detail_fake. Each findChildViewById result is cast to the local's declared type
   * through generics, so a view of the wrong class ends in ClassCastException, not in the
   * missing-view error below.
   */
  @NonNull
  public static ActivityDetailFakeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named below.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the constructor. Example: if
    // cvNative is missing, id is R.id.cvNative when the break runs, the lookups from cvStartCall
    // on never run, and the error names cvNative.
    missingId: {
      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cvAction;
      CardView cvAction = ViewBindings.findChildViewById(rootView, id);
      if (cvAction == null) {
        break missingId;
      }

      id = R.id.cvHeader;
      MaterialCardView cvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvHeader == null) {
        break missingId;
      }

      id = R.id.cvNative;
      CardView cvNative = ViewBindings.findChildViewById(rootView, id);
      if (cvNative == null) {
        break missingId;
      }

      id = R.id.cvStartCall;
      CardView cvStartCall = ViewBindings.findChildViewById(rootView, id);
      if (cvStartCall == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.flNativeMax;
      FrameLayout flNativeMax = ViewBindings.findChildViewById(rootView, id);
      if (flNativeMax == null) {
        break missingId;
      }

      id = R.id.iklannative;
      RelativeLayout iklannative = ViewBindings.findChildViewById(rootView, id);
      if (iklannative == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      // The id lict_form becomes the field lictForm; list_action and list_time below follow the
      // same conversion, as does fl_adplaceholder above.
      id = R.id.lict_form;
      RadioGroup lictForm = ViewBindings.findChildViewById(rootView, id);
      if (lictForm == null) {
        break missingId;
      }

      id = R.id.list_action;
      RadioGroup listAction = ViewBindings.findChildViewById(rootView, id);
      if (listAction == null) {
        break missingId;
      }

      id = R.id.list_time;
      RadioGroup listTime = ViewBindings.findChildViewById(rootView, id);
      if (listTime == null) {
        break missingId;
      }

      id = R.id.rd1;
      RadioButton rd1 = ViewBindings.findChildViewById(rootView, id);
      if (rd1 == null) {
        break missingId;
      }

      id = R.id.rd10;
      RadioButton rd10 = ViewBindings.findChildViewById(rootView, id);
      if (rd10 == null) {
        break missingId;
      }

      id = R.id.rd30;
      RadioButton rd30 = ViewBindings.findChildViewById(rootView, id);
      if (rd30 == null) {
        break missingId;
      }

      id = R.id.rd300;
      RadioButton rd300 = ViewBindings.findChildViewById(rootView, id);
      if (rd300 == null) {
        break missingId;
      }

      id = R.id.rd60;
      RadioButton rd60 = ViewBindings.findChildViewById(rootView, id);
      if (rd60 == null) {
        break missingId;
      }

      // rd_vid and rd_voic map to rdVid and rdVoic, while rdduo, rdfb and rdwa are used unchanged
      // as both id and field name.
      id = R.id.rd_vid;
      RadioButton rdVid = ViewBindings.findChildViewById(rootView, id);
      if (rdVid == null) {
        break missingId;
      }

      id = R.id.rd_voic;
      RadioButton rdVoic = ViewBindings.findChildViewById(rootView, id);
      if (rdVoic == null) {
        break missingId;
      }

      id = R.id.rdduo;
      RadioButton rdduo = ViewBindings.findChildViewById(rootView, id);
      if (rdduo == null) {
        break missingId;
      }

      id = R.id.rdfb;
      RadioButton rdfb = ViewBindings.findChildViewById(rootView, id);
      if (rdfb == null) {
        break missingId;
      }

      id = R.id.rdwa;
      RadioButton rdwa = ViewBindings.findChildViewById(rootView, id);
      if (rdwa == null) {
        break missingId;
      }

      id = R.id.shimmer_container;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.tblstart;
      TextView tblstart = ViewBindings.findChildViewById(rootView, id);
      if (tblstart == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvTemplate;
      TextView tvTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplate == null) {
        break missingId;
      }

      // The cast assumes the XML's root element is a LinearLayout; any other root throws
      // ClassCastException here even though all children were found.
      return new ActivityDetailFakeBinding((LinearLayout) rootView, clHeader, cvAction, cvHeader,
          cvNative, cvStartCall, flAdplaceholder, flNativeMax, iklannative, ivDetail, lictForm,
          listAction, listTime, rd1, rd10, rd30, rd300, rd60, rdVid, rdVoic, rdduo, rdfb, rdwa,
          shimmerContainer, tblstart, toolbar, tvAction, tvTemplate);
    }
    // getResourceName returns the full package:type/entry form, for example
    // "com.selvotix.scaryprank:id/cvAction", which makes the message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the @NonNull promise on bind; it reports only
    // the first missing id even if more are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
