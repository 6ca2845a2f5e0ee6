/*
 * Declares typed handles for the views of the fragment_faq layout, the binding of its included
 * snackbar, and a bindable HomeFragmentViewModel. The constructor only stores references it is
 * handed; FragmentFaqBindingImpl finds them with mapBindings and supplies them. Each static
 * inflate and bind method ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_faq, and the shorter overloads fill in DataBindingUtil's default component.
 * setHome is left for the subclass to implement.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomRecyclerView;
import com.dradavel.icanrefer.customwidget.CustomSearchView;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.HomeFragmentViewModel;

public abstract class FragmentFaqBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout lnFilter;

  @NonNull
  public final CustomLinearLayout lnFindLocation;

  @NonNull
  public final LinearLayout lnFindLocationMain;

  @NonNull
  public final CustomLinearLayout lnMain;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomRecyclerView lvList;

  @NonNull
  public final ProgressBar pbLocation;

  /**
   * Holds the included snackbar's own binding object rather than a view; the snackbar's views are
   * reached through it.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @Bindable
  protected HomeFragmentViewModel mHome;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomSearchView svSearch;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNoData;

  /**
   * _localFieldCount tells ViewDataBinding how many observed objects to track;
   * FragmentFaqBindingImpl passes 1, for rlInternet.
   */
  protected FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLocation, LinearLayout lnFilter, CustomLinearLayout lnFindLocation,
      LinearLayout lnFindLocationMain, CustomLinearLayout lnMain, View lnProgressbar,
      CustomRecyclerView lvList, ProgressBar pbLocation, CustomSnackbarBinding rlInternet,
      LinearLayout rootView, CustomSearchView svSearch, TextView tvAddress, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLocation = ivLocation;
    this.lnFilter = lnFilter;
    this.lnFindLocation = lnFindLocation;
    this.lnFindLocationMain = lnFindLocationMain;
    this.lnMain = lnMain;
    this.lnProgressbar = lnProgressbar;
    this.lvList = lvList;
    this.pbLocation = pbLocation;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.svSearch = svSearch;
    this.tvAddress = tvAddress;
    this.tvNoData = tvNoData;
  }

  public abstract void setHome(@Nullable HomeFragmentViewModel home);

  @Nullable
  public HomeFragmentViewModel getHome() {
    return mHome;
  }

  /**
   * With attachToRoot false, root still supplies layout parameters for the inflated root view
   * without adding the view to it.
   */
  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must already be the root of an inflated fragment_faq layout.
   */
  @NonNull
  public static FragmentFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_faq through DataBindingUtil, which builds the binding
    // object for that layout and returns it typed as FragmentFaqBinding.
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FragmentFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view by the fragment_faq layout id, then casts
    // the result.
    return (FragmentFaqBinding)bind(component, view, R.layout.fragment_faq);
  }
}
