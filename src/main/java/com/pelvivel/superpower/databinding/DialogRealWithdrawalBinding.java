/*
 * Binds the views of the dialog_real_withdrawal layout to typed final fields, so callers reach
 * each child without repeating lookups. Callers either call inflate, which inflates the layout and
 * passes its root to bind, or call bind directly on a root that is already inflated. bind looks up
 * all 47 ids in a fixed order and calls the private constructor only when every lookup has
 * returned a view. A returned binding therefore never holds a null field. If any lookup fails,
 * bind throws a NullPointerException naming the resource of the first missing id, and no instance
 * is created.
 */
package com.pelvivel.superpower.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelvivel.superpower.view.HorizontalProgressBar;
import com.gold.llb.flow.R;

import app.reward.StringUtil;

public final class DialogRealWithdrawalBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the layout root without being able to
   * swap it; bind fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnNowGetRedpkg;

  @NonNull
  public final LinearLayout btnWechatWithdrawal;

  @NonNull
  public final TextView btnWechatWithdrawalText;

  @NonNull
  public final TextView btnWechatWithdrawalTextRel;

  @NonNull
  public final LinearLayout btnWithdrawalReal;

  @NonNull
  public final ConstraintLayout btnWithdrawalWatchAds;

  @NonNull
  public final ConstraintLayout clRealTitle;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGoldCoin;

  @NonNull
  public final ImageView ivNotGetIcon;

  @NonNull
  public final ImageView ivRedPacketIcon;

  @NonNull
  public final ImageView layerImage;

  @NonNull
  public final ConstraintLayout layerViewBg1;

  @NonNull
  public final ConstraintLayout layerViewBg2;

  @NonNull
  public final LinearLayout layoutCountDown;

  @NonNull
  public final ConstraintLayout layoutFakeView;

  @NonNull
  public final ConstraintLayout layoutRealTopTitle;

  @NonNull
  public final ConstraintLayout layoutRealView;

  /**
   * This and the two other LottieAnimationView fields need that library's view class to be what
   * the layout declares under these ids; a different class fails with ClassCastException inside
   * bind.
   */
  @NonNull
  public final LottieAnimationView lottieNowWithdrawalReal;

  @NonNull
  public final LottieAnimationView lottieWithdrawalWatchAdsReal;

  /**
   * Typed as the app's own HorizontalProgressBar, so the layout must declare that exact class (or
   * a subclass) under progress_withdrawal_real for bind to succeed.
   */
  @NonNull
  public final HorizontalProgressBar progressWithdrawalReal;

  /**
   * Holds only the RecyclerView itself; no adapter or layout manager is attached here, so the
   * caller must set them up before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerViewFake;

  @NonNull
  public final Space sRealViewBottom;

  @NonNull
  public final TextView textNowGetRedPacket;

  @NonNull
  public final TextView tipNow;

  @NonNull
  public final LottieAnimationView topLayerLottie;

  @NonNull
  public final TextView tvAlreadyGet;

  @NonNull
  public final TextView tvAlreadyGetMoney;

  @NonNull
  public final TextView tvAlreadyUnit;

  @NonNull
  public final TextView tvCountDownTime;

  @NonNull
  public final TextView tvCurrentBalanceTitle;

  @NonNull
  public final AppCompatTextView tvGoldCoinAmount;

  @NonNull
  public final AppCompatTextView tvGoldCoinNumber;

  @NonNull
  public final TextView tvNotGet;

  @NonNull
  public final TextView tvNotGetMoney;

  @NonNull
  public final TextView tvNotUnit;

  @NonNull
  public final AppCompatTextView tvProgressTitle;

  @NonNull
  public final AppCompatTextView tvUserRedPkgNum;

  @NonNull
  public final TextView tvWithdrawalProgress;

  @NonNull
  public final TextView tvWithdrawalRule;

  @NonNull
  public final TextView tvWithdrawalWatchAds;

  /**
   * Declared as a plain View, so bind accepts any view class under v_progress_bg, and only View
   * methods are available without a cast; the same holds for the two viewLayerAnimation fields.
   */
  @NonNull
  public final View vProgressBg;

  @NonNull
  public final View viewLayerAnimationBottom;

  @NonNull
  public final View viewLayerAnimationTop;

  @NonNull
  public final ConstraintLayout withdrawLayoutFakeCash;

  @NonNull
  public final FrameLayout withdrawalBtn;

  /**
   * Private, so instances come only from bind, which passes the root plus the 47 children in this
   * parameter order after checking each one for null.
   */
  private DialogRealWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnNowGetRedpkg, @NonNull LinearLayout btnWechatWithdrawal,
      @NonNull TextView btnWechatWithdrawalText, @NonNull TextView btnWechatWithdrawalTextRel,
      @NonNull LinearLayout btnWithdrawalReal,
      @NonNull ConstraintLayout btnWithdrawalWatchAds, @NonNull ConstraintLayout clRealTitle,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivClose,
      @NonNull AppCompatImageView ivGoldCoin, @NonNull ImageView ivNotGetIcon,
      @NonNull ImageView ivRedPacketIcon, @NonNull ImageView layerImage,
      @NonNull ConstraintLayout layerViewBg1, @NonNull ConstraintLayout layerViewBg2,
      @NonNull LinearLayout layoutCountDown, @NonNull ConstraintLayout layoutFakeView,
      @NonNull ConstraintLayout layoutRealTopTitle, @NonNull ConstraintLayout layoutRealView,
      @NonNull LottieAnimationView lottieNowWithdrawalReal,
      @NonNull LottieAnimationView lottieWithdrawalWatchAdsReal,
      @NonNull HorizontalProgressBar progressWithdrawalReal,
      @NonNull RecyclerView recyclerViewFake, @NonNull Space sRealViewBottom,
      @NonNull TextView textNowGetRedPacket, @NonNull TextView tipNow,
      @NonNull LottieAnimationView topLayerLottie, @NonNull TextView tvAlreadyGet,
      @NonNull TextView tvAlreadyGetMoney, @NonNull TextView tvAlreadyUnit,
      @NonNull TextView tvCountDownTime, @NonNull TextView tvCurrentBalanceTitle,
      @NonNull AppCompatTextView tvGoldCoinAmount, @NonNull AppCompatTextView tvGoldCoinNumber,
      @NonNull TextView tvNotGet, @NonNull TextView tvNotGetMoney, @NonNull TextView tvNotUnit,
      @NonNull AppCompatTextView tvProgressTitle, @NonNull AppCompatTextView tvUserRedPkgNum,
      @NonNull TextView tvWithdrawalProgress, @NonNull TextView tvWithdrawalRule,
      @NonNull TextView tvWithdrawalWatchAds, @NonNull View vProgressBg,
      @NonNull View viewLayerAnimationBottom, @NonNull View viewLayerAnimationTop,
      @NonNull ConstraintLayout withdrawLayoutFakeCash, @NonNull FrameLayout withdrawalBtn) {
    // Each field is assigned from the parameter of the same name. Adding or removing a view means
    // changing the field, this parameter list, this assignment, the lookup in bind and the
    // constructor call in bind together, or the arguments shift into the wrong fields.
    this.rootView = rootView;
    this.btnNowGetRedpkg = btnNowGetRedpkg;
    this.btnWechatWithdrawal = btnWechatWithdrawal;
    this.btnWechatWithdrawalText = btnWechatWithdrawalText;
    this.btnWechatWithdrawalTextRel = btnWechatWithdrawalTextRel;
    this.btnWithdrawalReal = btnWithdrawalReal;
    this.btnWithdrawalWatchAds = btnWithdrawalWatchAds;
    this.clRealTitle = clRealTitle;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.ivGoldCoin = ivGoldCoin;
    this.ivNotGetIcon = ivNotGetIcon;
    this.ivRedPacketIcon = ivRedPacketIcon;
    this.layerImage = layerImage;
    this.layerViewBg1 = layerViewBg1;
    this.layerViewBg2 = layerViewBg2;
    this.layoutCountDown = layoutCountDown;
    this.layoutFakeView = layoutFakeView;
    this.layoutRealTopTitle = layoutRealTopTitle;
    this.layoutRealView = layoutRealView;
    this.lottieNowWithdrawalReal = lottieNowWithdrawalReal;
    this.lottieWithdrawalWatchAdsReal = lottieWithdrawalWatchAdsReal;
    this.progressWithdrawalReal = progressWithdrawalReal;
    this.recyclerViewFake = recyclerViewFake;
    this.sRealViewBottom = sRealViewBottom;
    this.textNowGetRedPacket = textNowGetRedPacket;
    this.tipNow = tipNow;
    this.topLayerLottie = topLayerLottie;
    this.tvAlreadyGet = tvAlreadyGet;
    this.tvAlreadyGetMoney = tvAlreadyGetMoney;
    this.tvAlreadyUnit = tvAlreadyUnit;
    this.tvCountDownTime = tvCountDownTime;
    this.tvCurrentBalanceTitle = tvCurrentBalanceTitle;
    this.tvGoldCoinAmount = tvGoldCoinAmount;
    this.tvGoldCoinNumber = tvGoldCoinNumber;
    this.tvNotGet = tvNotGet;
    this.tvNotGetMoney = tvNotGetMoney;
    this.tvNotUnit = tvNotUnit;
    this.tvProgressTitle = tvProgressTitle;
    this.tvUserRedPkgNum = tvUserRedPkgNum;
    this.tvWithdrawalProgress = tvWithdrawalProgress;
    this.tvWithdrawalRule = tvWithdrawalRule;
    this.tvWithdrawalWatchAds = tvWithdrawalWatchAds;
    this.vProgressBg = vProgressBg;
    this.viewLayerAnimationBottom = viewLayerAnimationBottom;
    this.viewLayerAnimationTop = viewLayerAnimationTop;
    this.withdrawLayoutFakeCash = withdrawLayoutFakeCash;
    this.withdrawalBtn = withdrawalBtn;
  }

  /**
   * Returns the ConstraintLayout that bind was given, which is the view to pass to a dialog or
   * container as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to generate
   * LayoutParams from and may be dropped; use the three-argument form when a parent is available.
   */
  @NonNull
  public static DialogRealWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRealWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent;
    // with true it would return the parent, and bind would then search and cast the wrong view.
    // The parent, when given, is used only to build LayoutParams for the root.
    View root = inflater.inflate(R.layout.dialog_real_withdrawal, parent, false);
    // Attaching is done here instead of by the inflater. A true flag requires a non-null parent,
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so a bind failure leaves the view attached
    // to the parent even though no binding is returned.
    return bind(root);
  }

  /**
   * Works on any already inflated view of this layout, for example one from a dialog's
   * setContentView. Lookups run in the order below, so when several ids are missing, the error
   * names the first one in this list.
   */
  @NonNull
  public static DialogRealWithdrawalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Each step first stores the id it is about to look up. For example, if btn_now_get_redpkg
      // is found but btn_wechat_withdrawal is not, id still holds R.id.btn_wechat_withdrawal when
      // the break fires, and the exception names that resource.
      id = R.id.btn_now_get_redpkg;
      // findViewById searches rootView and all its descendants and returns null only when no view
      // has this id. Its generic result is cast to the declared type on assignment, so a view of
      // the wrong class throws ClassCastException here rather than being reported as missing.
      LinearLayout btnNowGetRedpkg = rootView.findViewById(id);
      if (btnNowGetRedpkg == null) {
        break missingId;
      }

      id = R.id.btn_wechat_withdrawal;
      LinearLayout btnWechatWithdrawal = rootView.findViewById(id);
      if (btnWechatWithdrawal == null) {
        break missingId;
      }

      id = R.id.btn_wechat_withdrawal_text;
      TextView btnWechatWithdrawalText = rootView.findViewById(id);
      if (btnWechatWithdrawalText == null) {
        break missingId;
      }

      id = R.id.btn_wechat_withdrawal_text_rel;
      TextView btnWechatWithdrawalTextRel = rootView.findViewById(id);
      if (btnWechatWithdrawalTextRel == null) {
        break missingId;
      }

      id = R.id.btn_withdrawal_real;
      LinearLayout btnWithdrawalReal = rootView.findViewById(id);
      if (btnWithdrawalReal == null) {
        break missingId;
      }

      id = R.id.btn_withdrawal_watch_ads;
      ConstraintLayout btnWithdrawalWatchAds = rootView.findViewById(id);
      if (btnWithdrawalWatchAds == null) {
        break missingId;
      }

      id = R.id.cl_real_title;
      ConstraintLayout clRealTitle = rootView.findViewById(id);
      if (clRealTitle == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_gold_coin;
      AppCompatImageView ivGoldCoin = rootView.findViewById(id);
      if (ivGoldCoin == null) {
        break missingId;
      }

      id = R.id.iv_not_get_icon;
      ImageView ivNotGetIcon = rootView.findViewById(id);
      if (ivNotGetIcon == null) {
        break missingId;
      }

      id = R.id.iv_red_packet_icon;
      ImageView ivRedPacketIcon = rootView.findViewById(id);
      if (ivRedPacketIcon == null) {
        break missingId;
      }

      id = R.id.layer_image;
      ImageView layerImage = rootView.findViewById(id);
      if (layerImage == null) {
        break missingId;
      }

      id = R.id.layer_view_bg_1;
      ConstraintLayout layerViewBg1 = rootView.findViewById(id);
      if (layerViewBg1 == null) {
        break missingId;
      }

      id = R.id.layer_view_bg_2;
      ConstraintLayout layerViewBg2 = rootView.findViewById(id);
      if (layerViewBg2 == null) {
        break missingId;
      }

      id = R.id.layout_count_down;
      LinearLayout layoutCountDown = rootView.findViewById(id);
      if (layoutCountDown == null) {
        break missingId;
      }

      id = R.id.layout_fake_view;
      ConstraintLayout layoutFakeView = rootView.findViewById(id);
      if (layoutFakeView == null) {
        break missingId;
      }

      id = R.id.layout_real_top_title;
      ConstraintLayout layoutRealTopTitle = rootView.findViewById(id);
      if (layoutRealTopTitle == null) {
        break missingId;
      }

      id = R.id.layout_real_view;
      ConstraintLayout layoutRealView = rootView.findViewById(id);
      if (layoutRealView == null) {
        break missingId;
      }

      id = R.id.lottie_now_withdrawal_real;
      LottieAnimationView lottieNowWithdrawalReal = rootView.findViewById(id);
      if (lottieNowWithdrawalReal == null) {
        break missingId;
      }

      id = R.id.lottie_withdrawal_watch_ads_real;
      LottieAnimationView lottieWithdrawalWatchAdsReal = rootView.findViewById(id);
      if (lottieWithdrawalWatchAdsReal == null) {
        break missingId;
      }

      id = R.id.progress_withdrawal_real;
      // Same lookup pattern, but the cast is to the custom HorizontalProgressBar, so a layout that
      // declares a plain ProgressBar or another view under this id fails here with
      // ClassCastException.
      HorizontalProgressBar progressWithdrawalReal = rootView.findViewById(id);
      if (progressWithdrawalReal == null) {
        break missingId;
      }

      id = R.id.recycler_view_fake;
      RecyclerView recyclerViewFake = rootView.findViewById(id);
      if (recyclerViewFake == null) {
        break missingId;
      }

      id = R.id.s_real_view_bottom;
      // Space is the android.widget version imported above; a layout that declares the
      // support-library Space class under this id would fail this cast.
      Space sRealViewBottom = rootView.findViewById(id);
      if (sRealViewBottom == null) {
        break missingId;
      }

      id = R.id.text_now_get_red_packet;
      TextView textNowGetRedPacket = rootView.findViewById(id);
      if (textNowGetRedPacket == null) {
        break missingId;
      }

      id = R.id.tip_now;
      TextView tipNow = rootView.findViewById(id);
      if (tipNow == null) {
        break missingId;
      }

      id = R.id.top_layer_lottie;
      LottieAnimationView topLayerLottie = rootView.findViewById(id);
      if (topLayerLottie == null) {
        break missingId;
      }

      id = R.id.tv_already_get;
      TextView tvAlreadyGet = rootView.findViewById(id);
      if (tvAlreadyGet == null) {
        break missingId;
      }

      id = R.id.tv_already_get_money;
      TextView tvAlreadyGetMoney = rootView.findViewById(id);
      if (tvAlreadyGetMoney == null) {
        break missingId;
      }

      id = R.id.tv_already_unit;
      TextView tvAlreadyUnit = rootView.findViewById(id);
      if (tvAlreadyUnit == null) {
        break missingId;
      }

      id = R.id.tv_count_down_time;
      TextView tvCountDownTime = rootView.findViewById(id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      id = R.id.tv_current_balance_title;
      TextView tvCurrentBalanceTitle = rootView.findViewById(id);
      if (tvCurrentBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_gold_coin_amount;
      AppCompatTextView tvGoldCoinAmount = rootView.findViewById(id);
      if (tvGoldCoinAmount == null) {
        break missingId;
      }

      id = R.id.tv_gold_coin_number;
      AppCompatTextView tvGoldCoinNumber = rootView.findViewById(id);
      if (tvGoldCoinNumber == null) {
        break missingId;
      }

      id = R.id.tv_not_get;
      TextView tvNotGet = rootView.findViewById(id);
      if (tvNotGet == null) {
        break missingId;
      }

      id = R.id.tv_not_get_money;
      TextView tvNotGetMoney = rootView.findViewById(id);
      if (tvNotGetMoney == null) {
        break missingId;
      }

      id = R.id.tv_not_unit;
      TextView tvNotUnit = rootView.findViewById(id);
      if (tvNotUnit == null) {
        break missingId;
      }

      id = R.id.tv_progress_title;
      AppCompatTextView tvProgressTitle = rootView.findViewById(id);
      if (tvProgressTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_red_pkg_num;
      AppCompatTextView tvUserRedPkgNum = rootView.findViewById(id);
      if (tvUserRedPkgNum == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_progress;
      TextView tvWithdrawalProgress = rootView.findViewById(id);
      if (tvWithdrawalProgress == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_rule;
      TextView tvWithdrawalRule = rootView.findViewById(id);
      if (tvWithdrawalRule == null) {
        break missingId;
      }

      id = R.id.tv_withdrawal_watch_ads;
      TextView tvWithdrawalWatchAds = rootView.findViewById(id);
      if (tvWithdrawalWatchAds == null) {
        break missingId;
      }

      id = R.id.v_progress_bg;
      // Because the target type is View, this cast cannot fail. The only check applied to
      // v_progress_bg is the null check.
      View vProgressBg = rootView.findViewById(id);
      if (vProgressBg == null) {
        break missingId;
      }

      id = R.id.view_layer_animation_bottom;
      View viewLayerAnimationBottom = rootView.findViewById(id);
      if (viewLayerAnimationBottom == null) {
        break missingId;
      }

      id = R.id.view_layer_animation_top;
      View viewLayerAnimationTop = rootView.findViewById(id);
      if (viewLayerAnimationTop == null) {
        break missingId;
      }

      id = R.id.withdraw_layout_fake_cash;
      ConstraintLayout withdrawLayoutFakeCash = rootView.findViewById(id);
      if (withdrawLayoutFakeCash == null) {
        break missingId;
      }

      id = R.id.withdrawal_btn;
      // Last of the 47 lookups. Falling through the null check here means every field has a view,
      // which is the only way to reach the return below.
      FrameLayout withdrawalBtn = rootView.findViewById(id);
      if (withdrawalBtn == null) {
        break missingId;
      }

      // Casts the given root to ConstraintLayout, so bind also requires the layout's top-level
      // element to be a ConstraintLayout, or it throws ClassCastException even when all children
      // exist. Arguments follow the constructor's parameter order exactly.
      return new DialogRealWithdrawalBinding((ConstraintLayout) rootView, btnNowGetRedpkg,
          btnWechatWithdrawal, btnWechatWithdrawalText, btnWechatWithdrawalTextRel,
          btnWithdrawalReal, btnWithdrawalWatchAds, clRealTitle, contentLayout, ivClose,
          ivGoldCoin, ivNotGetIcon, ivRedPacketIcon, layerImage, layerViewBg1, layerViewBg2,
          layoutCountDown, layoutFakeView, layoutRealTopTitle, layoutRealView,
          lottieNowWithdrawalReal, lottieWithdrawalWatchAdsReal, progressWithdrawalReal,
          recyclerViewFake, sRealViewBottom, textNowGetRedPacket, tipNow, topLayerLottie,
          tvAlreadyGet, tvAlreadyGetMoney, tvAlreadyUnit, tvCountDownTime, tvCurrentBalanceTitle,
          tvGoldCoinAmount, tvGoldCoinNumber, tvNotGet, tvNotGetMoney, tvNotUnit, tvProgressTitle,
          tvUserRedPkgNum, tvWithdrawalProgress, tvWithdrawalRule, tvWithdrawalWatchAds,
          vProgressBg, viewLayerAnimationBottom, viewLayerAnimationTop, withdrawLayoutFakeCash,
          withdrawalBtn);
    }
    // Reached only through a break, with id holding the missing view's id. getResourceName returns
    // the full package:type/entry name and throws Resources.NotFoundException if the id itself is
    // not a valid resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text StringUtil.decode returns, followed by the resource name. The
    // exception is thrown rather than a null returned, so callers can rely on a non-null binding.
    throw new NullPointerException(StringUtil.decode("").concat(missingId));
  }
}
