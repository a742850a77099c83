/*
 * Gives typed access to the fragment_net_usage layout: a LinearLayout root with ten children made
 * of one LinearLayout, seven TextViews and two ProgressBars. inflate creates the tree, optionally
 * adds it to a parent, and then calls bind. bind looks up the ten ids in field order and calls the
 * private constructor only if every one was found. The first missing id stops the lookups and is
 * named in a NullPointerException, so callers never receive a binding with a null field.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gold.llb.flow.R;

import app.reward.StringUtil;

public final class FragmentNetUsageBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested LinearLayout found by cl_net_status_use inside the root. It is a separate view from
   * rootView.
   */
  @NonNull
  public final LinearLayout clNetStatusUse;

  @NonNull
  public final TextView ivNetStatus;

  @NonNull
  public final TextView ivModifyNet;

  @NonNull
  public final TextView ivWeather;

  @NonNull
  public final TextView tvNetDayTotal;

  @NonNull
  public final TextView tvNetMonthTotal;

  @NonNull
  public final TextView tvNetDayUse;

  @NonNull
  public final TextView tvNetMonthUse;

  /**
   * ProgressBar under progress_net_day_use; a view of another class under that id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ProgressBar progressNetDayUse;

  @NonNull
  public final ProgressBar progressNetMonthUse;

  /**
   * Private, so only bind creates instances, after confirming that all ten views exist.
   */
  private FragmentNetUsageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clNetStatusUse, @NonNull TextView ivNetStatus, @NonNull TextView ivModifyNet, @NonNull TextView ivWeather, @NonNull TextView tvNetDayTotal, @NonNull TextView tvNetMonthTotal, @NonNull TextView tvNetDayUse, @NonNull TextView tvNetMonthUse, @NonNull ProgressBar progressNetDayUse, @NonNull ProgressBar progressNetMonthUse) {
    this.rootView = rootView;
    this.clNetStatusUse = clNetStatusUse;
    this.ivNetStatus = ivNetStatus;
    this.ivModifyNet = ivModifyNet;
    this.ivWeather = ivWeather;
    this.tvNetDayTotal = tvNetDayTotal;
    this.tvNetMonthTotal = tvNetMonthTotal;
    this.tvNetDayUse = tvNetDayUse;
    this.tvNetMonthUse = tvNetMonthUse;
    this.progressNetDayUse = progressNetDayUse;
    this.progressNetMonthUse = progressNetMonthUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater creates layout params of the parent's type but does not
    // add the view.
    View root = inflater.inflate(R.layout.fragment_net_usage, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups inside rootView only, so it works on a tree inflated here or by the caller,
   * as long as the root is a LinearLayout.
   */
  @NonNull
  public static FragmentNetUsageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // For example, if tv_net_day_use is absent, the six earlier lookups succeed, id holds
    // R.id.tv_net_day_use when the block is left, and the three later ids are skipped.
    missingId: {
      id = R.id.cl_net_status_use;
      LinearLayout clNetStatusUse = rootView.findViewById(id);
      if (clNetStatusUse == null) {
        break missingId;
      }

      id = R.id.iv_net_status;
      TextView ivNetStatus = rootView.findViewById(id);
      if (ivNetStatus == null) {
        break missingId;
      }

      id = R.id.iv_modify_net;
      TextView ivModifyNet = rootView.findViewById(id);
      if (ivModifyNet == null) {
        break missingId;
      }

      id = R.id.iv_weather;
      TextView ivWeather = rootView.findViewById(id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.tv_net_day_total;
      TextView tvNetDayTotal = rootView.findViewById(id);
      if (tvNetDayTotal == null) {
        break missingId;
      }

      id = R.id.tv_net_month_total;
      TextView tvNetMonthTotal = rootView.findViewById(id);
      if (tvNetMonthTotal == null) {
        break missingId;
      }

      id = R.id.tv_net_day_use;
      TextView tvNetDayUse = rootView.findViewById(id);
      if (tvNetDayUse == null) {
        break missingId;
      }

      id = R.id.tv_net_month_use;
      TextView tvNetMonthUse = rootView.findViewById(id);
      if (tvNetMonthUse == null) {
        break missingId;
      }

      id = R.id.progress_net_day_use;
      ProgressBar progressNetDayUse = rootView.findViewById(id);
      if (progressNetDayUse == null) {
        break missingId;
      }

      id = R.id.progress_net_month_use;
      ProgressBar progressNetMonthUse = rootView.findViewById(id);
      if (progressNetMonthUse == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The root cast is the last step that can
      // fail.
      return new FragmentNetUsageBinding((LinearLayout) rootView, clNetStatusUse, ivNetStatus, ivModifyNet, ivWeather, tvNetDayTotal, tvNetMonthTotal, tvNetDayUse, tvNetMonthUse, progressNetDayUse, progressNetMonthUse);
    }
    // Maps the id where the lookups stopped to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Appends that name to what StringUtil.decode returns and throws, so no binding exists on this
    // path.
    throw new NullPointerException(StringUtil.decode("").concat(missingId));
  }
}
