/*
 * Gives typed access to the dialog_check layout: a LinearLayout root with three TextViews found
 * under welcome_btn_approve, welcome_btn_not_approve and welcome_privacy_text. Inflation always
 * ends in bind, which checks the three ids in that order. bind either returns the filled binding
 * or throws a NullPointerException naming the first id it could not find.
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

public final class DialogCheckBinding implements ViewBinding {
  /**
   * Root view; bind casts to LinearLayout, so that must be the layout's top element.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView welcomeBtnApprove;

  @NonNull
  public final TextView welcomeBtnNotApprove;

  @NonNull
  public final TextView welcomePrivacyText;

  private DialogCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView welcomeBtnApprove, @NonNull TextView welcomeBtnNotApprove, @NonNull TextView welcomePrivacyText) {
    this.rootView = rootView;
    this.welcomeBtnApprove = welcomeBtnApprove;
    this.welcomeBtnNotApprove = welcomeBtnNotApprove;
    this.welcomePrivacyText = welcomePrivacyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only to shape the layout params; adding the view is left to
    // the branch below.
    View root = inflater.inflate(R.layout.dialog_check, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // For example, if only welcome_privacy_text is missing, the first two lookups succeed and id
    // still holds R.id.welcome_privacy_text when the block is left.
    missingId: {
      id = R.id.welcome_btn_approve;
      TextView welcomeBtnApprove = rootView.findViewById(id);
      if (welcomeBtnApprove == null) {
        break missingId;
      }

      id = R.id.welcome_btn_not_approve;
      TextView welcomeBtnNotApprove = rootView.findViewById(id);
      if (welcomeBtnNotApprove == null) {
        break missingId;
      }

      id = R.id.welcome_privacy_text;
      TextView welcomePrivacyText = rootView.findViewById(id);
      if (welcomePrivacyText == null) {
        break missingId;
      }

      // Runs only after all three lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogCheckBinding((LinearLayout) rootView, welcomeBtnApprove, welcomeBtnNotApprove, welcomePrivacyText);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringUtil.decode("").concat(missingId));
  }
}
