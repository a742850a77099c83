/*
 * Binds the four views of the dialog_red_packet_arrival layout to typed final fields. inflate
 * inflates the layout and passes the root to bind, and bind checks each id in order, calling the
 * private constructor only when all four are found. Otherwise it throws a NullPointerException
 * that names the first missing resource.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gold.llb.flow.R;

import app.reward.StringUtil;

public final class DialogRedPacketArrivalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adContainer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvRedPacketArrival;

  @NonNull
  public final TextView tvRedPacketArrivalUnit;

  /**
   * Private, so bind is the only caller, and it passes views already checked for null.
   */
  private DialogRedPacketArrivalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adContainer, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView tvRedPacketArrival, @NonNull TextView tvRedPacketArrivalUnit) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.contentLayout = contentLayout;
    this.tvRedPacketArrival = tvRedPacketArrival;
    this.tvRedPacketArrivalUnit = tvRedPacketArrivalUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedPacketArrivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedPacketArrivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout root that bind expects;
    // a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_red_packet_arrival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedPacketArrivalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in this order. If ad_container and content_layout are found but
      // tv_red_packet_arrival is not, id holds R.id.tv_red_packet_arrival at the break, and that
      // name goes into the error.
      id = R.id.ad_container;
      CardView adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_arrival;
      TextView tvRedPacketArrival = rootView.findViewById(id);
      if (tvRedPacketArrival == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_arrival_unit;
      TextView tvRedPacketArrivalUnit = rootView.findViewById(id);
      if (tvRedPacketArrivalUnit == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so the layout's top-level element must be a
      // ConstraintLayout, or bind throws ClassCastException.
      return new DialogRedPacketArrivalBinding((ConstraintLayout) rootView, adContainer,
          contentLayout, tvRedPacketArrival, tvRedPacketArrivalUnit);
    }
    // Only a break reaches this line. The message is StringUtil.decode's result followed by the
    // full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringUtil.decode("").concat(missingId));
  }
}
