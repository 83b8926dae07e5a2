/*
 * Binds the dialog_glass_change_image layout to five typed fields: two LinearLayouts and three
 * TextViews under a LinearLayout root. inflate builds the view tree and passes its top view to
 * bind. bind looks up each id in a fixed order and builds the instance only when every view is
 * found. The first missing view ends the search at once and raises a NullPointerException naming
 * that view's resource.
 */
package com.rennero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennero.android.R;

public final class DialogGlassChangeImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChangeImageBackground;

  @NonNull
  public final LinearLayout llChangeImageForeground;

  @NonNull
  public final TextView tvBackground;

  @NonNull
  public final TextView tvChangeImageTitle;

  @NonNull
  public final TextView tvForeground;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private DialogGlassChangeImageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChangeImageBackground,
      @NonNull LinearLayout llChangeImageForeground, @NonNull TextView tvBackground,
      @NonNull TextView tvChangeImageTitle, @NonNull TextView tvForeground) {
    this.rootView = rootView;
    this.llChangeImageBackground = llChangeImageBackground;
    this.llChangeImageForeground = llChangeImageForeground;
    this.tvBackground = tvBackground;
    this.tvChangeImageTitle = tvChangeImageTitle;
    this.tvForeground = tvForeground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGlassChangeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGlassChangeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that root is always the layout's top view, which is
    // what bind expects; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_glass_change_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGlassChangeImageBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up; it is reported if that view is missing.
    int id;
    // Each step stores its id before searching, so when a break leaves the block, id names the
    // first missing view. For example, if tvBackground is absent, both layout lookups succeed, id
    // becomes R.id.tvBackground, and the title and foreground lookups never run.
    missingId: {
      id = R.id.llChangeImageBackground;
      LinearLayout llChangeImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (llChangeImageBackground == null) {
        break missingId;
      }

      id = R.id.llChangeImageForeground;
      LinearLayout llChangeImageForeground = ViewBindings.findChildViewById(rootView, id);
      if (llChangeImageForeground == null) {
        break missingId;
      }

      id = R.id.tvBackground;
      TextView tvBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvBackground == null) {
        break missingId;
      }

      id = R.id.tvChangeImageTitle;
      TextView tvChangeImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeImageTitle == null) {
        break missingId;
      }

      id = R.id.tvForeground;
      TextView tvForeground = ViewBindings.findChildViewById(rootView, id);
      if (tvForeground == null) {
        break missingId;
      }

      return new DialogGlassChangeImageBinding((LinearLayout) rootView, llChangeImageBackground,
          llChangeImageForeground, tvBackground, tvChangeImageTitle, tvForeground);
    }
    // getResourceName gives a qualified name of the form package:id/entry, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
