/*
 * Gives typed access to the dialog_sport_permission_request layout: a LinearLayout root with two
 * TextViews found under tv_refused and tv_confirm. inflate builds the tree, attaches it only on
 * request, and passes it to bind. bind looks up both ids in order and returns the binding, or
 * throws a NullPointerException that names the missing id.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gold.llb.flow.R;

import app.reward.StringUtil;

public final class DialogSportPermissionRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRefused;

  @NonNull
  public final TextView tvConfirm;

  private DialogSportPermissionRequestBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRefused, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.tvRefused = tvRefused;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSportPermissionRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSportPermissionRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params here; it is not attached yet.
    View root = inflater.inflate(R.layout.dialog_sport_permission_request, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSportPermissionRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // If tv_refused is missing, the break happens before tv_confirm is ever looked up, so only the
    // first absent id is reported.
    missingId: {
      id = R.id.tv_refused;
      TextView tvRefused = rootView.findViewById(id);
      if (tvRefused == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root cast throws ClassCastException if the
      // top element is not a LinearLayout.
      return new DialogSportPermissionRequestBinding((LinearLayout) rootView, tvRefused, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the resource name appended to what StringUtil.decode returns.
    throw new NullPointerException(StringUtil.decode("").concat(missingId));
  }
}
