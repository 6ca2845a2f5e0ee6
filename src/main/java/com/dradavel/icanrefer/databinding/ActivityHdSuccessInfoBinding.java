/*
 * Declares the binding for the activity_hd_success_info layout. It holds final references to a
 * button, an image, an inner container and four text lines, plus one bindable
 * ActivitiesFragmentViewModel named home. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_hd_success_info. The concrete
 * subclass supplies the views through the protected constructor and implements setHome.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public abstract class ActivityHdSuccessInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHome;

  @NonNull
  public final ImageView ivSuccess;

  /**
   * This is the view with the root_view id; the subclass shows it sits at slot 1, inside the outer
   * view that getRoot returns.
   */
  @NonNull
  public final CustomLinearLayout rootView;

  @NonNull
  public final TextView tvLine1;

  @NonNull
  public final TextView tvLine2;

  @NonNull
  public final TextView tvLine3;

  @NonNull
  public final TextView tvLine4;

  /**
   * getHome reads this field, and only setHome in the subclass writes it.
   */
  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  /**
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected ActivityHdSuccessInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnHome, ImageView ivSuccess, CustomLinearLayout rootView,
      TextView tvLine1, TextView tvLine2, TextView tvLine3, TextView tvLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.ivSuccess = ivSuccess;
    this.rootView = rootView;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
  }

  public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  @NonNull
  public static ActivityHdSuccessInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHdSuccessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHdSuccessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds both the view tree from activity_hd_success_info and the matching binding in one
    // step; attachToRoot decides whether the tree is added to root.
    return ViewDataBinding.<ActivityHdSuccessInfoBinding>inflateInternal(inflater, R.layout.activity_hd_success_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHdSuccessInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHdSuccessInfoBinding>inflateInternal(inflater, R.layout.activity_hd_success_info, null, false, component);
  }

  public static ActivityHdSuccessInfoBinding bind(@NonNull View view) {
    // Default-component form of bind, for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHdSuccessInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding.
    return (ActivityHdSuccessInfoBinding)bind(component, view, R.layout.activity_hd_success_info);
  }
}
