/*
 * Gives typed access to the views of the chat_groups_user_list_item_tmpl layout, such as the
 * member picture, title and admin texts, a more button with its container and a divider, plus one
 * bindable ActivitiesFragmentViewModel. Instances come only from the static inflate and bind
 * factories, which fix this layout resource, choose a binding component and defer to the
 * ViewDataBinding base. The concrete subclass built there passes the located views into the
 * protected constructor.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;
import com.dradavel.icanrefer.views.CircleImageView;

public abstract class ChatGroupsUserListItemTmplBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivItemPicture;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final CustomLinearLayout lnMain;

  @NonNull
  public final LinearLayout lnMore;

  @NonNull
  public final RelativeLayout rlCircle;

  @NonNull
  public final TextView tvAdmin;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Set by the subclass's setHome and read back by getHome; null until that setter runs.
   */
  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  /**
   * Stores each located view as a final field; _localFieldCount is forwarded to the base for
   * observable tracking.
   */
  protected ChatGroupsUserListItemTmplBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivItemPicture, ImageView ivMore,
      CustomLinearLayout lnMain, LinearLayout lnMore, RelativeLayout rlCircle, TextView tvAdmin,
      TextView tvItemTitle, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemPicture = ivItemPicture;
    this.ivMore = ivMore;
    this.lnMain = lnMain;
    this.lnMore = lnMore;
    this.rlCircle = rlCircle;
    this.tvAdmin = tvAdmin;
    this.tvItemTitle = tvItemTitle;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * The subclass implements it; a null argument just replaces the stored model.
   */
  public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  @NonNull
  public static ChatGroupsUserListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component, which may be null; attachToRoot chooses between
    // adding the tree to root and using root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatGroupsUserListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated without a parent, so the row is detached and has no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupsUserListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component overloads use this same layout resource, so the cast to this class matches
    // what the base builds.
    return (ChatGroupsUserListItemTmplBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_groups_user_list_item_tmpl, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatGroupsUserListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChatGroupsUserListItemTmplBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_groups_user_list_item_tmpl, null, false, component);
  }

  /**
   * Attaches a binding to an existing view of this layout instead of inflating.
   */
  public static ChatGroupsUserListItemTmplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupsUserListItemTmplBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ChatGroupsUserListItemTmplBinding)bind(component, view, R.layout.chat_groups_user_list_item_tmpl);
  }
}
