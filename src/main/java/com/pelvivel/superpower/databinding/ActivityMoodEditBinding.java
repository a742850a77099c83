/*
 * Holds typed references to the mood edit page's views, from its back button and date texts to the
 * mood image, text box, count text and edit button. inflate creates the layout and passes its root
 * to bind, which looks up each view by id in turn. bind returns a binding only when all eight
 * views are found and the root is a LinearLayout; otherwise it throws, so a binding never holds a
 * null view.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gold.llb.flow.R;

import app.reward.StringUtil;

public final class ActivityMoodEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final EditText etMood;

  @NonNull
  public final TextView tvMoodNum;

  @NonNull
  public final TextView btnEditMood;

  private ActivityMoodEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack, @NonNull TextView tvDay, @NonNull TextView tvWeek, @NonNull TextView tvMonth, @NonNull ImageView ivMood, @NonNull EditText etMood, @NonNull TextView tvMoodNum, @NonNull TextView btnEditMood) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvDay = tvDay;
    this.tvWeek = tvWeek;
    this.tvMonth = tvMonth;
    this.ivMood = ivMood;
    this.etMood = etMood;
    this.tvMoodNum = tvMoodNum;
    this.btnEditMood = btnEditMood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoodEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoodEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the next step, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_mood_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Should bind throw, the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMoodEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = rootView.findViewById(id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.iv_mood;
      ImageView ivMood = rootView.findViewById(id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.et_mood;
      EditText etMood = rootView.findViewById(id);
      if (etMood == null) {
        break missingId;
      }

      // Each lookup sets id first, so a failed one leaves its own id behind; for example, a layout
      // with no tv_mood_num stops here, after the six views before it were found.
      id = R.id.tv_mood_num;
      TextView tvMoodNum = rootView.findViewById(id);
      if (tvMoodNum == null) {
        break missingId;
      }

      id = R.id.btn_edit_mood;
      TextView btnEditMood = rootView.findViewById(id);
      if (btnEditMood == null) {
        break missingId;
      }

      // Throws if the root view is not a LinearLayout.
      return new ActivityMoodEditBinding((LinearLayout) rootView, btnBack, tvDay, tvWeek, tvMonth, ivMood, etMood, tvMoodNum, btnEditMood);
    }
    // The exception's message ends with the resource name of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringUtil.decode("").concat(missingId));
  }
}
