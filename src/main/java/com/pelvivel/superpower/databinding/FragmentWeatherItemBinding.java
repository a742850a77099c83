/*
 * Gives typed access to the fragment_weather_item layout: a FrameLayout root with eight children
 * made of six TextViews and two ImageViews. inflate builds the tree, attaches it if asked, and
 * passes it to bind. bind resolves the ids in field order and builds the binding only if all eight
 * are present. The first missing id stops the lookups and is reported by name in a
 * NullPointerException.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gold.llb.flow.R;

import app.reward.StringUtil;

public final class FragmentWeatherItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by btn_back, the same id used in activity_mood_record, but looked up only within this
   * binding's own root.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView ivCalendar;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final ImageView ivMood;

  /**
   * Second ImageView, separate from ivMood and found under iv_mood_font.
   */
  @NonNull
  public final ImageView ivMoodFont;

  @NonNull
  public final TextView btnEditMood;

  private FragmentWeatherItemBinding(@NonNull FrameLayout rootView, @NonNull TextView btnBack, @NonNull TextView ivCalendar, @NonNull TextView tvDay, @NonNull TextView tvWeek, @NonNull TextView tvMonth, @NonNull ImageView ivMood, @NonNull ImageView ivMoodFont, @NonNull TextView btnEditMood) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivCalendar = ivCalendar;
    this.tvDay = tvDay;
    this.tvWeek = tvWeek;
    this.tvMonth = tvMonth;
    this.ivMood = ivMood;
    this.ivMoodFont = ivMoodFont;
    this.btnEditMood = btnEditMood;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must add getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.fragment_weather_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups inside any tree whose root is a FrameLayout, whether inflated here or
   * elsewhere.
   */
  @NonNull
  public static FragmentWeatherItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // For example, if iv_mood_font is missing, the first six lookups succeed, id holds
    // R.id.iv_mood_font at the break, and btn_edit_mood is never checked.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.iv_calendar;
      TextView ivCalendar = rootView.findViewById(id);
      if (ivCalendar == null) {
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

      id = R.id.iv_mood_font;
      ImageView ivMoodFont = rootView.findViewById(id);
      if (ivMoodFont == null) {
        break missingId;
      }

      id = R.id.btn_edit_mood;
      TextView btnEditMood = rootView.findViewById(id);
      if (btnEditMood == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentWeatherItemBinding((FrameLayout) rootView, btnBack, ivCalendar, tvDay, tvWeek, tvMonth, ivMood, ivMoodFont, btnEditMood);
    }
    // Maps the failing id to its resource name; the next line appends it to what StringUtil.decode
    // returns and throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringUtil.decode("").concat(missingId));
  }
}
