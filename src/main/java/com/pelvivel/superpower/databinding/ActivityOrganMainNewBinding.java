/*
 * Gives typed access to the activity_organ_main_new layout, whose FrameLayout root holds one
 * FrameLayout child found under fragment_container. inflate builds the view tree and passes it to
 * bind. bind resolves the child and wraps both views, or throws a NullPointerException naming the
 * id if the child is missing.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gold.llb.flow.R;

import app.reward.StringUtil;

public final class ActivityOrganMainNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Child container found inside the root. It is a separate view from rootView even though both
   * are FrameLayouts.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityOrganMainNewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_organ_main_new, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers passing true must also
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrganMainNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; if it is not, a
      // ClassCastException escapes bind.
      return new ActivityOrganMainNewBinding((FrameLayout) rootView, fragmentContainer);
    }
    // Only one lookup exists here, so whenever this line runs the name resolved is that of
    // fragment_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringUtil.decode("").concat(missingId));
  }
}
