/*
 * Binds the sport image, name and completion mark of the item_sport layout into one holder that
 * keeps direct references to them. Inflation goes through bind, which finds all three views by id.
 * If any view is missing, it throws a NullPointerException naming it rather than returning a
 * partial holder.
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

public final class ItemSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivComplete;

  private ItemSportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage, @NonNull TextView tvName, @NonNull ImageView ivComplete) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.ivComplete = ivComplete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // findViewById searches the whole tree under rootView, so each view may sit at any depth. The
    // first match for an id is the one kept.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.iv_complete;
      ImageView ivComplete = rootView.findViewById(id);
      if (ivComplete == null) {
        break missingId;
      }

      return new ItemSportBinding((LinearLayout) rootView, ivImage, tvName, ivComplete);
    }
    // The message ends with the resource name of the missing view, for example one ending in
    // id/iv_complete when that image is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringUtil.decode("").concat(missingId));
  }
}
