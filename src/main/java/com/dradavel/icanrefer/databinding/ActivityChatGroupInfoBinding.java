/*
 * Holds typed references to the views of the activity_chat_group_info layout, plus one bindable
 * ActivitiesFragmentViewModel variable. The static inflate and bind methods pass this layout's
 * resource id to ViewDataBinding, and the subclass created that way passes each located view to
 * the protected constructor, which stores it in a final field. Four fields, contentScroll,
 * floatHeaderView, rlInternet and toolbarHeaderView, are nested bindings for included layouts, so
 * their views are reached through them. The variable is written through setHome and read back
 * through getHome.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public abstract class ActivityChatGroupInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout clMainView;

  @NonNull
  public final ContentScrollingBinding contentScroll;

  @NonNull
  public final LinearLayout expandedImage;

  @NonNull
  public final WidgetHeaderViewBinding floatHeaderView;

  @NonNull
  public final LinearLayout lnBackMain;

  @NonNull
  public final LinearLayout lnMain;

  /**
   * Typed as plain View, so only View methods can be used without a cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbarHeader;

  @NonNull
  public final WidgetHeaderViewTopBinding toolbarHeaderView;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * This is null until setHome stores a value, and getHome returns it as it is.
   */
  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  /**
   * Stores each argument once in its final field; _localFieldCount goes to ViewDataBinding as the
   * number of observable slots the subclass tracks.
   */
  protected ActivityChatGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout clMainView, ContentScrollingBinding contentScroll,
      LinearLayout expandedImage, WidgetHeaderViewBinding floatHeaderView, LinearLayout lnBackMain,
      LinearLayout lnMain, View lnProgressbar, CustomSnackbarBinding rlInternet,
      RelativeLayout rootView, Toolbar toolbarHeader, WidgetHeaderViewTopBinding toolbarHeaderView,
      CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clMainView = clMainView;
    this.contentScroll = contentScroll;
    this.expandedImage = expandedImage;
    this.floatHeaderView = floatHeaderView;
    this.lnBackMain = lnBackMain;
    this.lnMain = lnMain;
    this.lnProgressbar = lnProgressbar;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.toolbarHeader = toolbarHeader;
    this.toolbarHeaderView = toolbarHeaderView;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Abstract, so the subclass decides whether storing the view model also triggers a rebind.
   */
  public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  /**
   * Inflates with no parent and attachToRoot false, using the default DataBindingComponent.
   */
  @NonNull
  public static ActivityChatGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like LayoutInflater.inflate: root supplies layout parameters, and if attachToRoot is
   * true it also receives the new view as a child.
   */
  @NonNull
  public static ActivityChatGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument form ends here; inflateInternal inflates R.layout.activity_chat_group_info
   * and returns its binding.
   */
  @NonNull
  @Deprecated
  public static ActivityChatGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatGroupInfoBinding>inflateInternal(inflater, R.layout.activity_chat_group_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChatGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatGroupInfoBinding>inflateInternal(inflater, R.layout.activity_chat_group_info, null, false, component);
  }

  /**
   * Binds to a view that is already inflated, using the default component.
   */
  public static ActivityChatGroupInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id, so the view should be the root of
   * an inflated activity_chat_group_info.
   */
  @Deprecated
  public static ActivityChatGroupInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatGroupInfoBinding)bind(component, view, R.layout.activity_chat_group_info);
  }
}
