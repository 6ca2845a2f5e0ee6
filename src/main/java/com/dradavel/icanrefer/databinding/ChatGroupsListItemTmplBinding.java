/*
 * Gives typed access to the views of the chat_groups_list_item_tmpl layout, which include a
 * circular picture, an emoji-capable title, count and date texts and a divider, plus one bindable
 * ActivitiesFragmentViewModel. Code outside reaches it only through the static inflate and bind
 * factories. Each factory fixes this layout resource, picks a binding component and defers to the
 * ViewDataBinding base. The base builds the concrete subclass, which passes the located views into
 * the protected constructor and implements setHome.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import hani.momanii.supernova_emoji_library.helper.EmojiconTextView;

public abstract class ChatGroupsListItemTmplBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivItemPicture;

  @NonNull
  public final CustomLinearLayout lnFooter;

  @NonNull
  public final CustomLinearLayout lnMain;

  @NonNull
  public final RelativeLayout rlCircle;

  @NonNull
  public final RelativeLayout rlCountCircle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvLastMsg;

  @NonNull
  public final EmojiconTextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Filled by the subclass's setHome; getHome returns it, and it is null until that setter runs.
   */
  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  /**
   * The view arguments are stored unchanged, so each public field refers to the same view for the
   * life of the binding; _localFieldCount goes to the base for observable tracking.
   */
  protected ChatGroupsListItemTmplBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivItemPicture, CustomLinearLayout lnFooter,
      CustomLinearLayout lnMain, RelativeLayout rlCircle, RelativeLayout rlCountCircle,
      TextView tvCount, TextView tvDateTime, TextView tvItemTitle, TextView tvLastMsg,
      EmojiconTextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemPicture = ivItemPicture;
    this.lnFooter = lnFooter;
    this.lnMain = lnMain;
    this.rlCircle = rlCircle;
    this.rlCountCircle = rlCountCircle;
    this.tvCount = tvCount;
    this.tvDateTime = tvDateTime;
    this.tvItemTitle = tvItemTitle;
    this.tvLastMsg = tvLastMsg;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * Implemented by the subclass; null is accepted and simply replaces the stored model.
   */
  public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  @NonNull
  public static ChatGroupsListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null when nothing was registered;
    // attachToRoot decides whether root receives the inflated tree or only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatGroupsListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor sized by a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatGroupsListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads are bound to the same layout resource, which is why
    // the cast to this class holds.
    return (ChatGroupsListItemTmplBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_groups_list_item_tmpl, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ChatGroupsListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ChatGroupsListItemTmplBinding) ViewDataBinding.inflateInternal(inflater, R.layout.chat_groups_list_item_tmpl, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout rather than creating one.
   */
  public static ChatGroupsListItemTmplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatGroupsListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatGroupsListItemTmplBinding)bind(component, view, R.layout.chat_groups_list_item_tmpl);
  }
}
