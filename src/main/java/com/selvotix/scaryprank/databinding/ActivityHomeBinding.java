/*
 * Binds the views of the activity_home layout, whose root is a ScrollView, to typed final fields.
 * Both inflate methods inflate that layout and pass the root to bind. bind looks up thirteen child
 * ids in order and either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.selvotix.scaryprank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.selvotix.scaryprank.R;

/**
 * Every field is set once in the private constructor, which only bind calls, so every public view
 * reference is non-null for the object's life.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to it before constructing; any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clHome;

  @NonNull
  public final CardView cvCall;

  /**
   * Declared as MaterialCardView while cvCall and cvNative are plain CardView, so the view under
   * R.id.cvHeader must be a MaterialCardView or bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialCardView cvHeader;

  @NonNull
  public final CardView cvNative;

  @NonNull
  public final FrameLayout flNative;

  @NonNull
  public final FrameLayout flNativeMax;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final RelativeLayout rlCall;

  @NonNull
  public final RelativeLayout rlMenu;

  @NonNull
  public final RelativeLayout rlNative;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  private ActivityHomeBinding(@NonNull ScrollView rootView, @NonNull TextView btnPrivacy,
      @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clHome,
      @NonNull CardView cvCall, @NonNull MaterialCardView cvHeader, @NonNull CardView cvNative,
      @NonNull FrameLayout flNative, @NonNull FrameLayout flNativeMax,
      @NonNull LinearLayout llHeader, @NonNull RelativeLayout rlCall, @NonNull RelativeLayout rlMenu,
      @NonNull RelativeLayout rlNative, @NonNull ShimmerFrameLayout shimmerContainer) {
    this.rootView = rootView;
    this.btnPrivacy = btnPrivacy;
    this.clHeader = clHeader;
    this.clHome = clHome;
    this.cvCall = cvCall;
    this.cvHeader = cvHeader;
    this.cvNative = cvNative;
    this.flNative = flNative;
    this.flNativeMax = flNativeMax;
    this.llHeader = llHeader;
    this.rlCall = rlCall;
    this.rlMenu = rlMenu;
    this.rlNative = rlNative;
    this.shimmerContainer = shimmerContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the ScrollView's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is non-null the inflater builds layout params from it; attaching is left to the
    // next step so the returned View is the root, not parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a missing id throws with the root already inside parent.
    return bind(root);
  }

  /**
   * Fails fast: the first null lookup ends the block, so with clHome missing, id holds R.id.clHome
   * and cvCall through shimmer_container are not searched.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btnPrivacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clHome;
      ConstraintLayout clHome = ViewBindings.findChildViewById(rootView, id);
      if (clHome == null) {
        break missingId;
      }

      id = R.id.cvCall;
      CardView cvCall = ViewBindings.findChildViewById(rootView, id);
      if (cvCall == null) {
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

      id = R.id.flNative;
      FrameLayout flNative = ViewBindings.findChildViewById(rootView, id);
      if (flNative == null) {
        break missingId;
      }

      id = R.id.flNativeMax;
      FrameLayout flNativeMax = ViewBindings.findChildViewById(rootView, id);
      if (flNativeMax == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.rlCall;
      RelativeLayout rlCall = ViewBindings.findChildViewById(rootView, id);
      if (rlCall == null) {
        break missingId;
      }

      id = R.id.rlMenu;
      RelativeLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.rlNative;
      RelativeLayout rlNative = ViewBindings.findChildViewById(rootView, id);
      if (rlNative == null) {
        break missingId;
      }

      // The lookup uses the snake_case id shimmer_container while the field is shimmerContainer;
      // only the id has to match the layout.
      id = R.id.shimmer_container;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after all thirteen children are found.
      return new ActivityHomeBinding((ScrollView) rootView, btnPrivacy, clHeader, clHome, cvCall,
          cvHeader, cvNative, flNative, flNativeMax, llHeader, rlCall, rlMenu, rlNative,
          shimmerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null so the @NonNull return of bind holds; the message carries
    // the full resource name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
