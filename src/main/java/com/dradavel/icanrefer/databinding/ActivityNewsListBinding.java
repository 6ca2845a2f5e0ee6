/*
 * Declares the typed view references and the home view model variable of the news list layout,
 * with static inflate and bind methods that create a binding for that layout. The view fields are
 * set once by the constructor from views the subclass has already located. setHome is left to the
 * subclass, and getHome returns whatever it stored.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomSearchView;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public abstract class ActivityNewsListBinding extends ViewDataBinding {
  /**
   * Three of these fields, lnError, rlInternet and toolbar, are bindings of included layouts
   * rather than views, so their inner views are reached through those objects.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final CustomLinearLayout lnMsg;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomSearchView svSearch;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvArchivedItem;

  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  protected ActivityNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomErrorSnackbarBinding lnError, LinearLayout lnMain, CustomLinearLayout lnMsg,
      View lnProgressbar, RecyclerView lvList, CustomSnackbarBinding rlInternet,
      LinearLayout rootView, CustomSearchView svSearch, AppToolbarBinding toolbar,
      TextView tvArchivedItem) {
    // _localFieldCount tells the superclass how many observed fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.lnError = lnError;
    this.lnMain = lnMain;
    this.lnMsg = lnMsg;
    this.lnProgressbar = lnProgressbar;
    this.lvList = lvList;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.svSearch = svSearch;
    this.toolbar = toolbar;
    this.tvArchivedItem = tvArchivedItem;
  }

  public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the returned root view is attached
    // nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, naming the news list layout so the returned binding
    // matches that layout.
    return (ActivityNewsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityNewsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_list, null, false, component);
  }

  public static ActivityNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the news list layout instead of inflating a new one.
    return (ActivityNewsListBinding)bind(component, view, R.layout.activity_news_list);
  }
}
