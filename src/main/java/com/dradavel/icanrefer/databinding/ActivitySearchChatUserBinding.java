/*
 * Gives typed access to the activity_search_chat_user layout, holding final references to its
 * views, two nested bindings (toolbar and rlInternet) and a bindable ActivitiesFragmentViewModel
 * slot. The inflate and bind entry points all route to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_search_chat_user, and the data binding runtime
 * returns the concrete subclass for that layout. The subclass implements setHome, and getHome here
 * only reads back what it stored. Callers inflate or bind first, then set the model and, if
 * needed, a lifecycle owner.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomSearchView;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public abstract class ActivitySearchChatUserBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelect;

  @NonNull
  public final LinearLayout lnMain;

  /**
   * Typed as plain View, so callers can only use View methods on it, such as visibility, without a
   * cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout lnSearchMain;

  @NonNull
  public final LinearLayout lnSelectedMain;

  @NonNull
  public final LinearLayout lnSkills;

  @NonNull
  public final RecyclerView lvList;

  /**
   * A nested binding for an included layout, not a view; reach its inner views through its own
   * fields.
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
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvNoData;

  /**
   * Written only by the subclass's setHome, so getHome returns null until a model has been set.
   */
  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the concrete
   * subclass passes 2, one for each nested binding.
   */
  protected ActivitySearchChatUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelect, LinearLayout lnMain, View lnProgressbar,
      LinearLayout lnSearchMain, LinearLayout lnSelectedMain, LinearLayout lnSkills,
      RecyclerView lvList, CustomSnackbarBinding rlInternet, LinearLayout rootView,
      CustomSearchView svSearch, AppToolbarBinding toolbar, TextView tvClearAll,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.lnMain = lnMain;
    this.lnProgressbar = lnProgressbar;
    this.lnSearchMain = lnSearchMain;
    this.lnSelectedMain = lnSelectedMain;
    this.lnSkills = lnSkills;
    this.lvList = lvList;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.svSearch = svSearch;
    this.toolbar = toolbar;
    this.tvClearAll = tvClearAll;
    this.tvNoData = tvNoData;
  }

  public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  @NonNull
  public static ActivitySearchChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchChatUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads let the caller pass an explicit binding component in place of the
   * default.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchChatUserBinding>inflateInternal(inflater, R.layout.activity_search_chat_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchChatUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any container.
    return ViewDataBinding.<ActivitySearchChatUserBinding>inflateInternal(inflater, R.layout.activity_search_chat_user, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_search_chat_user layout, because the result
   * is cast to this type.
   */
  public static ActivitySearchChatUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchChatUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchChatUserBinding)bind(component, view, R.layout.activity_search_chat_user);
  }
}
