/*
 * Holds typed references to the mood calendar page's views. inflate builds the layout and hands
 * its root to bind, which finds each view by id and either returns a binding over all of them or
 * throws. The root must be a LinearLayout, and no field holds null once a binding exists.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gold.llb.flow.R;

import app.reward.StringUtil;

public final class ActivityMoodCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final CalendarView calender;

  @NonNull
  public final ImageView prev;

  @NonNull
  public final ImageView next;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView rvMoods;

  private ActivityMoodCalendarBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBack, @NonNull CalendarView calender, @NonNull ImageView prev, @NonNull ImageView next, @NonNull LinearLayout llEmpty, @NonNull RecyclerView rvMoods) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.calender = calender;
    this.prev = prev;
    this.next = next;
    this.llEmpty = llEmpty;
    this.rvMoods = rvMoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoodCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoodCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for its layout params but attached by hand below; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_mood_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When bind throws, the root stays added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMoodCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.calender;
      CalendarView calender = rootView.findViewById(id);
      if (calender == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageView prev = rootView.findViewById(id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = rootView.findViewById(id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.rv_moods;
      // Lookups run in field order, so when two views are missing only the first is named.
      RecyclerView rvMoods = rootView.findViewById(id);
      if (rvMoods == null) {
        break missingId;
      }

      // The cast throws if the layout's root is not a LinearLayout.
      return new ActivityMoodCalendarBinding((LinearLayout) rootView, btnBack, calender, prev, next, llEmpty, rvMoods);
    }
    // Reached only through a break, so id holds the first missing view's id; with rv_moods absent,
    // every earlier lookup succeeds and the message ends with rv_moods' full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringUtil.decode("").concat(missingId));
  }
}
