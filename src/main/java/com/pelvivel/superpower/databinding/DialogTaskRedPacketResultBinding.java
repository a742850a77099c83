/*
 * Wraps the dialog_task_red_packet_result layout and exposes only its LinearLayout root, with no
 * child views. inflate builds the tree, attaches it if asked, and passes it to bind.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gold.llb.flow.R;

public final class DialogTaskRedPacketResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so instances are created only through bind.
   */
  private DialogTaskRedPacketResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskRedPacketResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskRedPacketResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_task_red_packet_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind is used whether the tree was inflated here or by the caller.
    return bind(root);
  }

  @NonNull
  public static DialogTaskRedPacketResultBinding bind(@NonNull View rootView) {
    // No id lookups happen here, so unlike the other bindings this one cannot throw the
    // missing-view NullPointerException. The only check is the cast, which throws
    // ClassCastException if the root is not a LinearLayout.
    return new DialogTaskRedPacketResultBinding((LinearLayout) rootView);
  }
}
