/*
 * Binds the activity_main layout, which has a RelativeLayout root, to typed final fields. Both
 * inflate methods inflate that layout and call bind. bind looks up ten child ids in order, takes
 * frameContainer from the root itself, and builds the binding through the private constructor. The
 * first lookup that returns null stops bind with a NullPointerException naming that id, so every
 * field of a returned binding holds a view.
 */
package com.selvotix.scaryprank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.selvotix.scaryprank.R;

/**
 * Holds eleven public views plus the private root; frameContainer and the root are the same
 * object.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final MaterialCardView cvHeader;

  @NonNull
  public final CardView cvNativeSmall;

  @NonNull
  public final FrameLayout flNativeSmall;

  @NonNull
  public final FrameLayout flNativeSmallMax;

  /**
   * Not a child: bind assigns the root view here, so frameContainer and getRoot always return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout frameContainer;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RecyclerView rvFakeCall;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  /**
   * A second ShimmerFrameLayout, found under R.id.shimmer_container_banner, separate from
   * shimmerContainer.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainerBanner;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull ConstraintLayout clHeader,
      @NonNull MaterialCardView cvHeader, @NonNull CardView cvNativeSmall,
      @NonNull FrameLayout flNativeSmall, @NonNull FrameLayout flNativeSmallMax,
      @NonNull RelativeLayout frameContainer, @NonNull RelativeLayout rlBanner,
      @NonNull RecyclerView rvFakeCall, @NonNull ShimmerFrameLayout shimmerContainer,
      @NonNull ShimmerFrameLayout shimmerContainerBanner) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.clHeader = clHeader;
    this.cvHeader = cvHeader;
    this.cvNativeSmall = cvNativeSmall;
    this.flNativeSmall = flNativeSmall;
    this.flNativeSmallMax = flNativeSmallMax;
    this.frameContainer = frameContainer;
    this.rlBanner = rlBanner;
    this.rvFakeCall = rvFakeCall;
    this.shimmerContainer = shimmerContainer;
    this.shimmerContainerBanner = shimmerContainerBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView below so the returned View is the layout root, which bind
    // requires.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so a break leaves id at the missing view; for instance, with
   * rvFakeCall absent, the error names R.id.rvFakeCall and the two shimmer ids are never searched.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // The id is banner_container in snake case while the field is bannerContainer; the lookup
      // depends only on the id.
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cvHeader;
      MaterialCardView cvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvHeader == null) {
        break missingId;
      }

      id = R.id.cvNativeSmall;
      CardView cvNativeSmall = ViewBindings.findChildViewById(rootView, id);
      if (cvNativeSmall == null) {
        break missingId;
      }

      id = R.id.flNativeSmall;
      FrameLayout flNativeSmall = ViewBindings.findChildViewById(rootView, id);
      if (flNativeSmall == null) {
        break missingId;
      }

      id = R.id.flNativeSmallMax;
      FrameLayout flNativeSmallMax = ViewBindings.findChildViewById(rootView, id);
      if (flNativeSmallMax == null) {
        break missingId;
      }

      // frameContainer is the root itself, taken by a cast instead of a lookup because a child
      // search does not match the root; id is not updated here, so a root that is not a
      // RelativeLayout throws ClassCastException, not the missing-view error.
      RelativeLayout frameContainer = (RelativeLayout) rootView;

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rvFakeCall;
      RecyclerView rvFakeCall = ViewBindings.findChildViewById(rootView, id);
      if (rvFakeCall == null) {
        break missingId;
      }

      id = R.id.shimmer_container;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.shimmer_container_banner;
      ShimmerFrameLayout shimmerContainerBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainerBanner == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, the same object as frameContainer.
      return new ActivityMainBinding((RelativeLayout) rootView, bannerContainer, clHeader,
          cvHeader, cvNativeSmall, flNativeSmall, flNativeSmallMax, frameContainer, rlBanner,
          rvFakeCall, shimmerContainer, shimmerContainerBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message holds the package:type/entry resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
