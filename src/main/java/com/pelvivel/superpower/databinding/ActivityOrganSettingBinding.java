/*
 * Gives typed access to the activity_organ_setting layout: a LinearLayout root with ten children,
 * made up of three TextViews, six RelativeLayouts and one SwitchCompat. inflate produces the view
 * tree without attaching it, adds it to a parent if asked, and then defers to bind. bind fetches
 * the children by id in field order and constructs the binding only when all ten are present. The
 * first absent id ends the lookups and is reported by name in a NullPointerException.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.gold.llb.flow.R;

import app.reward.StringUtil;

public final class ActivityOrganSettingBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. The layout's top element must be a LinearLayout for the cast in
   * bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final RelativeLayout rfPrivacy;

  @NonNull
  public final RelativeLayout rfUserAgree;

  @NonNull
  public final RelativeLayout rfAboutUs;

  @NonNull
  public final RelativeLayout rfFeedBack;

  /**
   * Typed as the AppCompat SwitchCompat, so the view under sw_ad must be a SwitchCompat or a
   * subclass. Any other class fails with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final SwitchCompat swAd;

  @NonNull
  public final RelativeLayout rlAdSw;

  @NonNull
  public final RelativeLayout rlIbu;

  @NonNull
  public final TextView tvIbuStatus;

  @NonNull
  public final TextView tvOpenIbu;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityOrganSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView ivBack, @NonNull RelativeLayout rfPrivacy, @NonNull RelativeLayout rfUserAgree, @NonNull RelativeLayout rfAboutUs, @NonNull RelativeLayout rfFeedBack, @NonNull SwitchCompat swAd, @NonNull RelativeLayout rlAdSw, @NonNull RelativeLayout rlIbu, @NonNull TextView tvIbuStatus, @NonNull TextView tvOpenIbu) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rfPrivacy = rfPrivacy;
    this.rfUserAgree = rfUserAgree;
    this.rfAboutUs = rfAboutUs;
    this.rfFeedBack = rfFeedBack;
    this.swAd = swAd;
    this.rlAdSw = rlAdSw;
    this.rlIbu = rlIbu;
    this.tvIbuStatus = tvIbuStatus;
    this.tvOpenIbu = tvOpenIbu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrganSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrganSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false for attachment lets the parent type supply layout
    // params while leaving the add step to the check below.
    View root = inflater.inflate(R.layout.activity_organ_setting, parent, false);
    if (attachToParent) {
      // Callers that pass true must pass a non-null parent, because addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an existing tree whose root is a LinearLayout and performs the ten lookups within it.
   */
  @NonNull
  public static ActivityOrganSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    // For example, if rf_about_us is absent, iv_back, rf_privacy and rf_user_agree are found, the
    // break leaves id holding R.id.rf_about_us, and the remaining six ids are never checked.
    missingId: {
      id = R.id.iv_back;
      TextView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rf_privacy;
      RelativeLayout rfPrivacy = rootView.findViewById(id);
      if (rfPrivacy == null) {
        break missingId;
      }

      id = R.id.rf_user_agree;
      RelativeLayout rfUserAgree = rootView.findViewById(id);
      if (rfUserAgree == null) {
        break missingId;
      }

      id = R.id.rf_about_us;
      RelativeLayout rfAboutUs = rootView.findViewById(id);
      if (rfAboutUs == null) {
        break missingId;
      }

      id = R.id.rf_feed_back;
      RelativeLayout rfFeedBack = rootView.findViewById(id);
      if (rfFeedBack == null) {
        break missingId;
      }

      id = R.id.sw_ad;
      SwitchCompat swAd = rootView.findViewById(id);
      if (swAd == null) {
        break missingId;
      }

      id = R.id.rl_ad_sw;
      RelativeLayout rlAdSw = rootView.findViewById(id);
      if (rlAdSw == null) {
        break missingId;
      }

      id = R.id.rl_ibu;
      RelativeLayout rlIbu = rootView.findViewById(id);
      if (rlIbu == null) {
        break missingId;
      }

      id = R.id.tv_ibu_status;
      TextView tvIbuStatus = rootView.findViewById(id);
      if (tvIbuStatus == null) {
        break missingId;
      }

      id = R.id.tv_open_ibu;
      TextView tvOpenIbu = rootView.findViewById(id);
      if (tvOpenIbu == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the root cast is the last check that
      // can fail.
      return new ActivityOrganSettingBinding((LinearLayout) rootView, ivBack, rfPrivacy, rfUserAgree, rfAboutUs, rfFeedBack, swAd, rlAdSw, rlIbu, tvIbuStatus, tvOpenIbu);
    }
    // Looks up the resource name of whichever id caused the break, so the error points to one
    // concrete view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is what StringUtil.decode returns with the resource name appended. No binding is
    // built on this path.
    throw new NullPointerException(StringUtil.decode("").concat(missingId));
  }
}
