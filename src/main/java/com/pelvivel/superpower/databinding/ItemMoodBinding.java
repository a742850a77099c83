/*
 * Binds the mood image, mood description and day number of the item_mood layout into one holder.
 * Both inflate overloads inflate the layout and hand it to bind. bind checks the three views in a
 * fixed order and throws on the first one absent, so a holder never has a null view.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gold.llb.flow.R;

import app.reward.StringUtil;

public final class ItemMoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final TextView tvMoodDesc;

  @NonNull
  public final TextView tvDayNum;

  private ItemMoodBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMood, @NonNull TextView tvMoodDesc, @NonNull TextView tvDayNum) {
    this.rootView = rootView;
    this.ivMood = ivMood;
    this.tvMoodDesc = tvMoodDesc;
    this.tvDayNum = tvDayNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only for layout params lets a caller get a correctly sized root without
    // adding it. With attachToParent true, the root is added afterwards and becomes the parent's
    // last child.
    View root = inflater.inflate(R.layout.item_mood, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookups run in the order iv_mood, tv_mood_desc, tv_day_num, and only the first missing one
    // is named. For example, with both text views gone, the message names tv_mood_desc and never
    // reaches tv_day_num.
    missingId: {
      id = R.id.iv_mood;
      ImageView ivMood = rootView.findViewById(id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.tv_mood_desc;
      TextView tvMoodDesc = rootView.findViewById(id);
      if (tvMoodDesc == null) {
        break missingId;
      }

      id = R.id.tv_day_num;
      TextView tvDayNum = rootView.findViewById(id);
      if (tvDayNum == null) {
        break missingId;
      }

      return new ItemMoodBinding((LinearLayout) rootView, ivMood, tvMoodDesc, tvDayNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringUtil.decode("").concat(missingId));
  }
}
