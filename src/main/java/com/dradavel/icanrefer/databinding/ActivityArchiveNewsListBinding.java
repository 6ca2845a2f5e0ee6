/*
 * Gives typed access to the archive news list screen's views (a list, a message area and a
 * progress view) and holds a bindable ActivitiesFragmentViewModel. The inflate overloads create a
 * tree from R.layout.activity_archive_news_list, and bind wraps one already inflated. Overloads
 * without a component pass DataBindingUtil's default component on. A subclass supplies the views
 * to the constructor and implements setHome, and getHome returns what that setter stored.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomRecyclerView;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public abstract class ActivityArchiveNewsListBinding extends ViewDataBinding {
  @NonNull
  public final CustomLinearLayout lnMsg;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomRecyclerView lvList;

  /**
   * rlInternet and toolbar are included-layout bindings, not views; reach their children through
   * them.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppToolbarBinding toolbar;

  /**
   * Null until setHome stores a model.
   */
  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  /**
   * Fields are assigned in parameter order, so a subclass must pass objects in that order.
   */
  protected ActivityArchiveNewsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomLinearLayout lnMsg, View lnProgressbar,
      CustomRecyclerView lvList, CustomSnackbarBinding rlInternet, LinearLayout rootView,
      AppToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnMsg = lnMsg;
    this.lnProgressbar = lnProgressbar;
    this.lvList = lvList;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  @NonNull
  public static ActivityArchiveNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityArchiveNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityArchiveNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads end in inflateInternal with this layout's id; the one without a
    // parent passes null and false.
    return ViewDataBinding.<ActivityArchiveNewsListBinding>inflateInternal(inflater, R.layout.activity_archive_news_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityArchiveNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityArchiveNewsListBinding>inflateInternal(inflater, R.layout.activity_archive_news_list, null, false, component);
  }

  /**
   * For a view tree already built from this layout.
   */
  public static ActivityArchiveNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityArchiveNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityArchiveNewsListBinding)bind(component, view, R.layout.activity_archive_news_list);
  }
}
