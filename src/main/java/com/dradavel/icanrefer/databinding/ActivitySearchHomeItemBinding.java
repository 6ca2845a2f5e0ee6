/*
 * Gives typed access to the activity_search_home_item layout, holding final references to its
 * views, two nested bindings (toolbar and rlInternet) and a bindable SearchHomeItemViewModel slot.
 * Each inflate and bind entry point resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_search_home_item, and the runtime returns the
 * concrete subclass registered for that layout. The subclass implements setHome, and getHome here
 * returns what it stored. Callers inflate or bind before setting the model.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dradavel.icanrefer.v2.home.searchitem.SearchHomeItemViewModel;

public abstract class ActivitySearchHomeItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNotFound;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout lnMore;

  /**
   * Typed as the project's CustomLinearLayout, so the layout must use that widget at this id or
   * the cast in the subclass fails.
   */
  @NonNull
  public final CustomLinearLayout lnMsg;

  /**
   * Plain View type, so only View methods such as visibility are available without a cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomRecyclerView lvList;

  /**
   * A nested binding for the included custom_snackbar layout; its inner views are fields of that
   * binding.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomSearchView svSearch;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoDataText;

  /**
   * Set only through the subclass's setHome; it stays null until a model has been provided.
   */
  @Bindable
  protected SearchHomeItemViewModel mHome;

  /**
   * _localFieldCount sizes the base class's observer table; the subclass passes 2, one for each
   * nested binding.
   */
  protected ActivitySearchHomeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNotFound, ImageView ivMore, LinearLayout lnMore,
      CustomLinearLayout lnMsg, View lnProgressbar, CustomRecyclerView lvList,
      CustomSnackbarBinding rlInternet, LinearLayout rootView, CustomSearchView svSearch,
      AppToolbarBinding toolbar, TextView tvNoDataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNotFound = btnNotFound;
    this.ivMore = ivMore;
    this.lnMore = lnMore;
    this.lnMsg = lnMsg;
    this.lnProgressbar = lnProgressbar;
    this.lvList = lvList;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.svSearch = svSearch;
    this.toolbar = toolbar;
    this.tvNoDataText = tvNoDataText;
  }

  public abstract void setHome(@Nullable SearchHomeItemViewModel home);

  @Nullable
  public SearchHomeItemViewModel getHome() {
    return mHome;
  }

  @NonNull
  public static ActivitySearchHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; root and attachToRoot follow the
    // LayoutInflater.inflate rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads accept an explicit binding component in place of the default.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchHomeItemBinding>inflateInternal(inflater, R.layout.activity_search_home_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root view that the caller must attach itself.
    return ViewDataBinding.<ActivitySearchHomeItemBinding>inflateInternal(inflater, R.layout.activity_search_home_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_search_home_item layout, because the result
   * is cast to this type.
   */
  public static ActivitySearchHomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchHomeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchHomeItemBinding)bind(component, view, R.layout.activity_search_home_item);
  }
}
