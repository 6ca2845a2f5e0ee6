/*
 * Wraps the tal_info_item layout in a typed object. The object exposes the card, the icon, the
 * token row and two text views as final fields, and it holds one bindable WalletViewModel
 * variable. Callers get an instance in one of two ways: inflate builds the view tree from
 * R.layout.tal_info_item, and bind wraps a view that already exists. The short overloads add
 * DataBindingUtil's default component and pass the call on to the deprecated overloads, which do
 * the work. A concrete subclass must supply setSignUpOtp.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.home.wallet.WalletViewModel;

public abstract class TalInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout lnTokenMain;

  @NonNull
  public final TextView tvTalToken;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass setter and read by getSignUpOtp. It stays null until a model is set.
   */
  @Bindable
  protected WalletViewModel mSignUpOtp;

  /**
   * The subclass passes views it has already resolved. The order of the parameters has to match
   * the casts in that subclass.
   */
  protected TalInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMain, ImageView ivIcon, LinearLayout lnTokenMain, TextView tvTalToken,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.ivIcon = ivIcon;
    this.lnTokenMain = lnTokenMain;
    this.tvTalToken = tvTalToken;
    this.tvTitle = tvTitle;
  }

  public abstract void setSignUpOtp(@Nullable WalletViewModel SignUpOtp);

  @Nullable
  public WalletViewModel getSignUpOtp() {
    return mSignUpOtp;
  }

  @NonNull
  public static TalInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TalInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TalInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TalInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the same layout id, so every instance describes the same
    // view tree.
    return ViewDataBinding.<TalInfoItemBinding>inflateInternal(inflater, R.layout.tal_info_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TalInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view has no parent. The layout_*
    // attributes of its top element are not applied until the caller adds it to a container.
    return ViewDataBinding.<TalInfoItemBinding>inflateInternal(inflater, R.layout.tal_info_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TalInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view came from tal_info_item. A view from another layout produces
    // a different binding type, or none at all.
    return (TalInfoItemBinding)bind(component, view, R.layout.tal_info_item);
  }
}
