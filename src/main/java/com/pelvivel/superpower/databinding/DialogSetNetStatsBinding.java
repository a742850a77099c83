/*
 * Gives typed access to the dialog_set_net_stats layout: a FrameLayout root holding two TextViews
 * and two EditTexts. inflate builds the tree, attaches it only on request, and hands it to bind.
 * bind resolves iv_close, iv_open, et_net_day and et_net_month in that order and constructs the
 * binding only if all four exist. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gold.llb.flow.R;

import app.reward.StringUtil;

public final class DialogSetNetStatsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ivClose;

  @NonNull
  public final TextView ivOpen;

  /**
   * Typed as EditText, so the view under et_net_day must be an EditText or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText etNetDay;

  @NonNull
  public final EditText etNetMonth;

  private DialogSetNetStatsBinding(@NonNull FrameLayout rootView, @NonNull TextView ivClose, @NonNull TextView ivOpen, @NonNull EditText etNetDay, @NonNull EditText etNetMonth) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
    this.etNetDay = etNetDay;
    this.etNetMonth = etNetMonth;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetNetStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetNetStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attachToRoot false lets the inflater produce matching layout
    // params without adding the view.
    View root = inflater.inflate(R.layout.dialog_set_net_stats, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetNetStatsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // Lookups run only within rootView. The same iv_close and iv_open ids in other layouts do not
    // interfere, because each tree is searched on its own.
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

      id = R.id.et_net_day;
      EditText etNetDay = rootView.findViewById(id);
      if (etNetDay == null) {
        break missingId;
      }

      id = R.id.et_net_month;
      EditText etNetMonth = rootView.findViewById(id);
      if (etNetMonth == null) {
        break missingId;
      }

      // All four views were found, so the constructor receives no null. The root cast requires a
      // FrameLayout.
      return new DialogSetNetStatsBinding((FrameLayout) rootView, ivClose, ivOpen, etNetDay, etNetMonth);
    }
    // Turns the id where the lookups stopped into its resource name; for example, a missing
    // et_net_month is reported only after the other three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringUtil.decode("").concat(missingId));
  }
}
