/*
 * Exposes typed references to the views of the fragment_clients layout and holds one bindable
 * HomeFragmentViewModel. Two of its fields, lnError and rlInternet, are bindings of included
 * layouts rather than views. The inflate overloads create fragment_clients, and the bind overloads
 * wrap an existing view. Each overload without a component passes the default component to its
 * deprecated counterpart, which asks ViewDataBinding to build the concrete subclass. The subclass
 * supplies the found views to the constructor, and the constructor stores each in a final field.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomRecyclerView;
import com.dradavel.icanrefer.customwidget.CustomSearchView;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.HomeFragmentViewModel;

public abstract class FragmentClientsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSearch;

  /**
   * This is the binding of the included error snackbar, so its inner views are reached through it.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final LinearLayout lnFilter;

  @NonNull
  public final CustomLinearLayout lnMain;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomRecyclerView lvList;

  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomSearchView svSearch;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNoData;

  /**
   * Holds the last model given to setHome and is null until one is set.
   */
  @Bindable
  protected HomeFragmentViewModel mHome;

  /**
   * The parameter order must match the order in which the subclass passes the views it found;
   * _localFieldCount sizes the base class's tracking of observed children.
   */
  protected FragmentClientsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSearch, CustomErrorSnackbarBinding lnError, LinearLayout lnFilter,
      CustomLinearLayout lnMain, View lnProgressbar, CustomRecyclerView lvList,
      CustomSnackbarBinding rlInternet, LinearLayout rootView, CustomSearchView svSearch,
      TextView tvCount, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearch = cvSearch;
    this.lnError = lnError;
    this.lnFilter = lnFilter;
    this.lnMain = lnMain;
    this.lnProgressbar = lnProgressbar;
    this.lvList = lvList;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.svSearch = svSearch;
    this.tvCount = tvCount;
    this.tvNoData = tvNoData;
  }

  /**
   * The subclass implements this, so whether a new model triggers a rebind depends on that
   * implementation.
   */
  public abstract void setHome(@Nullable HomeFragmentViewModel home);

  @Nullable
  public HomeFragmentViewModel getHome() {
    return mHome;
  }

  @NonNull
  public static FragmentClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentClientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentClientsBinding bind(@NonNull View view) {
    // The view must come from the fragment_clients layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_clients into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentClientsBinding>inflateInternal(inflater, R.layout.fragment_clients, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_* attributes on the root element are not applied against any
    // container.
    return ViewDataBinding.<FragmentClientsBinding>inflateInternal(inflater, R.layout.fragment_clients, null, false, component);
  }

  @Deprecated
  public static FragmentClientsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches because the helper is given the fragment_clients layout id.
    return (FragmentClientsBinding)bind(component, view, R.layout.fragment_clients);
  }
}
