/*
 * Gives typed access to the dialog_usage_permission layout: a FrameLayout root with two TextViews
 * found under iv_close and iv_open. inflate builds the tree, attaches it only on request, and
 * defers to bind. bind resolves both ids in order and either wraps them or throws a
 * NullPointerException naming the first missing id.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gold.llb.flow.R;

import app.reward.StringUtil;

public final class DialogUsagePermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by the same iv_close id used in dialog_set_net_stats; bind searches only this binding's
   * own root, so the two never mix.
   */
  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TextView ivOpen;

  private DialogUsagePermissionBinding(@NonNull FrameLayout rootView, @NonNull TextView ivClose, @NonNull TextView ivOpen) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUsagePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUsagePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params; attaching is handled on the next
    // lines.
    View root = inflater.inflate(R.layout.dialog_usage_permission, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUsagePermissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Two lookups in order. If iv_close is missing, iv_open is not checked.
    missingId: {
      id = R.id.iv_close;
      TextView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_open;
      TextView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      // Constructs the binding only after both lookups succeed. The cast requires the root to be a
      // FrameLayout.
      return new DialogUsagePermissionBinding((FrameLayout) rootView, ivClose, ivOpen);
    }
    // Converts the id left by the break into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringUtil.decode("").concat(missingId));
  }
}
