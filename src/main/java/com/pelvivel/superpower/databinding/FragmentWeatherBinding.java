/*
 * Gives typed access to the fragment_weather layout: a FrameLayout root holding a LinearLayout
 * under bottom_container and a ViewPager2 under vp_pager. inflate builds the tree, attaches it
 * only on request, and hands it to bind. bind checks the two ids in order and returns the binding,
 * or throws a NullPointerException naming the missing id.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.gold.llb.flow.R;

import app.reward.StringUtil;

public final class FragmentWeatherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Typed as the AndroidX ViewPager2, so the view under vp_pager must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 vpPager;

  private FragmentWeatherBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomContainer, @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to derive layout params; the view is attached below if requested.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // If bottom_container is missing, the break happens before vp_pager is looked up.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.vp_pager;
      ViewPager2 vpPager = rootView.findViewById(id);
      if (vpPager == null) {
        break missingId;
      }

      // Both views were found; the root cast requires the layout's top element to be a
      // FrameLayout.
      return new FragmentWeatherBinding((FrameLayout) rootView, bottomContainer, vpPager);
    }
    // Resolves the id where the lookups stopped into its resource name, then throws with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringUtil.decode("").concat(missingId));
  }
}
