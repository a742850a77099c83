/*
 * Binds the two text views of the item_life layout, whose root is a LinearLayout, into one holder.
 * Both inflate overloads end in bind. bind looks up each view by id and either returns a holder
 * with every reference set or throws, naming the first id it failed to find.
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

public final class ItemLifeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView desc;

  private ItemLifeBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView desc) {
    this.rootView = rootView;
    this.title = title;
    this.desc = desc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent only supplies
    // the root's layout params. The root is added to the parent below, and only when the caller
    // asks for it.
    View root = inflater.inflate(R.layout.item_life, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLifeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemLifeBinding((LinearLayout) rootView, title, desc);
    }
    // getResourceName turns the int id into a package:type/name string, so the exception message
    // ends with the full name of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringUtil.decode("").concat(missingId));
  }
}
