/*
 * Binds the fragment_pip layout, a RelativeLayout root that holds eighteen required views: an ad
 * container, a blur seek bar and blur view, a maskable frame and a touch image view, a horizontal
 * style list, three image views, further linear and relative containers, and a header text.
 * inflate builds the tree and hands its root to bind. bind looks up each child by id in a fixed
 * order, stops at the first absent one and throws a NullPointerException that names it. Callers
 * therefore get either a fully populated instance or none at all, so no field needs a null check.
 */
package com.rennero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.christophesmet.android.views.maskableframelayout.MaskableFrameLayout;
import com.github.mmin18.widget.RealtimeBlurView;
import com.rennero.android.R;
import com.support.customviews.HorizontalListView;
import com.support.customviews.TouchImageView;

public final class FragmentPipBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to RelativeLayout only after all lookups pass, so a root
   * of any other type raises a ClassCastException at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final SeekBar blurSeek;

  @NonNull
  public final RealtimeBlurView blurView;

  @NonNull
  public final MaskableFrameLayout glassMaskable;

  @NonNull
  public final TouchImageView glassTouchImageView;

  @NonNull
  public final HorizontalListView hlGlassStyle;

  @NonNull
  public final ImageView ivGlassBackBlur;

  @NonNull
  public final ImageView ivGlassDone;

  @NonNull
  public final ImageView ivGlassFrontFrame;

  @NonNull
  public final LinearLayout llGlassBack;

  @NonNull
  public final LinearLayout llGlassContainer;

  @NonNull
  public final LinearLayout llGlassDone;

  @NonNull
  public final LinearLayout llGlassGallery;

  @NonNull
  public final LinearLayout llGlassPanel;

  @NonNull
  public final RelativeLayout rlGlassContent;

  @NonNull
  public final RelativeLayout rlGlassContentBorder;

  @NonNull
  public final RelativeLayout rlMaskable;

  @NonNull
  public final TextView tvGlassHeader;

  private FragmentPipBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adLayout,
      @NonNull SeekBar blurSeek, @NonNull RealtimeBlurView blurView,
      @NonNull MaskableFrameLayout glassMaskable, @NonNull TouchImageView glassTouchImageView,
      @NonNull HorizontalListView hlGlassStyle, @NonNull ImageView ivGlassBackBlur,
      @NonNull ImageView ivGlassDone, @NonNull ImageView ivGlassFrontFrame,
      @NonNull LinearLayout llGlassBack, @NonNull LinearLayout llGlassContainer,
      @NonNull LinearLayout llGlassDone, @NonNull LinearLayout llGlassGallery,
      @NonNull LinearLayout llGlassPanel, @NonNull RelativeLayout rlGlassContent,
      @NonNull RelativeLayout rlGlassContentBorder, @NonNull RelativeLayout rlMaskable,
      @NonNull TextView tvGlassHeader) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.blurSeek = blurSeek;
    this.blurView = blurView;
    this.glassMaskable = glassMaskable;
    this.glassTouchImageView = glassTouchImageView;
    this.hlGlassStyle = hlGlassStyle;
    this.ivGlassBackBlur = ivGlassBackBlur;
    this.ivGlassDone = ivGlassDone;
    this.ivGlassFrontFrame = ivGlassFrontFrame;
    this.llGlassBack = llGlassBack;
    this.llGlassContainer = llGlassContainer;
    this.llGlassDone = llGlassDone;
    this.llGlassGallery = llGlassGallery;
    this.llGlassPanel = llGlassPanel;
    this.rlGlassContent = rlGlassContent;
    this.rlGlassContentBorder = rlGlassContentBorder;
    this.rlMaskable = rlMaskable;
    this.tvGlassHeader = tvGlassHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root stays the layout's top view rather than the parent; a non-null
    // parent still supplies layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_pip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPipBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up; it is reported if that view is missing.
    int id;
    // Each lookup stores its id first, so a break leaves id naming the first missing view. For
    // example, if rl_maskable is absent, the sixteen lookups before it succeed, id becomes
    // R.id.rl_maskable, the header lookup is skipped, and the thrown message names rl_maskable.
    missingId: {
      id = R.id.adLayout;
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.blurSeek;
      SeekBar blurSeek = ViewBindings.findChildViewById(rootView, id);
      if (blurSeek == null) {
        break missingId;
      }

      // The field is blurView but the id is blur_view; several ids here use underscores while the
      // fields use camelCase, so search by the id when editing the layout.
      id = R.id.blur_view;
      RealtimeBlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.glass_maskable;
      MaskableFrameLayout glassMaskable = ViewBindings.findChildViewById(rootView, id);
      if (glassMaskable == null) {
        break missingId;
      }

      // This view is found from the root, not from within glass_maskable, so it binds wherever the
      // layout nests it beneath the root.
      id = R.id.glass_touch_image_view;
      TouchImageView glassTouchImageView = ViewBindings.findChildViewById(rootView, id);
      if (glassTouchImageView == null) {
        break missingId;
      }

      id = R.id.hl_glass_style;
      HorizontalListView hlGlassStyle = ViewBindings.findChildViewById(rootView, id);
      if (hlGlassStyle == null) {
        break missingId;
      }

      id = R.id.ivGlassBackBlur;
      ImageView ivGlassBackBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivGlassBackBlur == null) {
        break missingId;
      }

      id = R.id.ivGlassDone;
      ImageView ivGlassDone = ViewBindings.findChildViewById(rootView, id);
      if (ivGlassDone == null) {
        break missingId;
      }

      id = R.id.ivGlassFrontFrame;
      ImageView ivGlassFrontFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivGlassFrontFrame == null) {
        break missingId;
      }

      id = R.id.ll_glass_back;
      LinearLayout llGlassBack = ViewBindings.findChildViewById(rootView, id);
      if (llGlassBack == null) {
        break missingId;
      }

      id = R.id.ll_glass_container;
      LinearLayout llGlassContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGlassContainer == null) {
        break missingId;
      }

      id = R.id.ll_glass_done;
      LinearLayout llGlassDone = ViewBindings.findChildViewById(rootView, id);
      if (llGlassDone == null) {
        break missingId;
      }

      id = R.id.ll_glass_gallery;
      LinearLayout llGlassGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGlassGallery == null) {
        break missingId;
      }

      id = R.id.ll_glass_panel;
      LinearLayout llGlassPanel = ViewBindings.findChildViewById(rootView, id);
      if (llGlassPanel == null) {
        break missingId;
      }

      id = R.id.rl_glass_content;
      RelativeLayout rlGlassContent = ViewBindings.findChildViewById(rootView, id);
      if (rlGlassContent == null) {
        break missingId;
      }

      id = R.id.rl_glass_content_border;
      RelativeLayout rlGlassContentBorder = ViewBindings.findChildViewById(rootView, id);
      if (rlGlassContentBorder == null) {
        break missingId;
      }

      id = R.id.rl_maskable;
      RelativeLayout rlMaskable = ViewBindings.findChildViewById(rootView, id);
      if (rlMaskable == null) {
        break missingId;
      }

      id = R.id.tv_glass_header;
      TextView tvGlassHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvGlassHeader == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many share a type, such as
      // the six LinearLayouts, so swapping two of them would still compile but would bind the
      // wrong views.
      return new FragmentPipBinding((RelativeLayout) rootView, adLayout, blurSeek, blurView,
          glassMaskable, glassTouchImageView, hlGlassStyle, ivGlassBackBlur, ivGlassDone,
          ivGlassFrontFrame, llGlassBack, llGlassContainer, llGlassDone, llGlassGallery,
          llGlassPanel, rlGlassContent, rlGlassContentBorder, rlMaskable, tvGlassHeader);
    }
    // The message ends in a qualified name of the form package:id/entry for the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
