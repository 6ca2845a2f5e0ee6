/*
 * Gives typed handles to the views of the fragment_contacts layout and one bindable
 * HomeFragmentViewModel. The error and network snackbar fields are bindings of included layouts,
 * not views. A caller creates an instance with an inflate overload, or with a bind overload for an
 * already-inflated view. The component-free overloads supply the default binding component and
 * delegate to the deprecated forms, which call ViewDataBinding to build the concrete subclass.
 * That subclass passes the located views to the constructor, which assigns each final field once.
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

public abstract class FragmentContactsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSearch;

  /**
   * This is the included error snackbar's binding, so its inner views are accessed through it.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final LinearLayout lnFilter;

  @NonNull
  public final CustomLinearLayout lnMain;

  /**
   * Declared as a plain View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomRecyclerView lvList;

  /**
   * This is the included network snackbar's binding rather than a view.
   */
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
   * The most recent model passed to setHome, or null before any call.
   */
  @Bindable
  protected HomeFragmentViewModel mHome;

  /**
   * The subclass must pass the views in exactly this order; _localFieldCount tells the base class
   * how many child fields it observes.
   */
  protected FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The subclass implements this and decides whether storing a model schedules a rebind.
   */
  public abstract void setHome(@Nullable HomeFragmentViewModel home);

  @Nullable
  public HomeFragmentViewModel getHome() {
    return mHome;
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentContactsBinding bind(@NonNull View view) {
    // The given view must have been inflated from fragment_contacts.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_contacts with root as parent, and adds the result to root only if
    // attachToRoot is true.
    return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root element's layout_* attributes have nothing to apply to.
    return ViewDataBinding.<FragmentContactsBinding>inflateInternal(inflater, R.layout.fragment_contacts, null, false, component);
  }

  @Deprecated
  public static FragmentContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the helper receives the fragment_contacts layout id.
    return (FragmentContactsBinding)bind(component, view, R.layout.fragment_contacts);
  }
}
