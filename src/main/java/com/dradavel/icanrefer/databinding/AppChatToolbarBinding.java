/*
 * Exposes the views of the app_chat_toolbar layout as public final fields, and holds one bindable
 * ChatViewModel reference under the name changePassword. Callers get an instance from the static
 * inflate or bind methods. These pass the layout id to ViewDataBinding, and the concrete subclass
 * fills the fields from the mapped view array and supplies setChangePassword. Each view field is
 * assigned exactly once, in the constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.chat.viewmodel.ChatViewModel;
import com.dradavel.icanrefer.views.CircleImageView;

public abstract class AppChatToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final CircleImageView ivItemPicture;

  @NonNull
  public final LinearLayout lnBack;

  @NonNull
  public final LinearLayout lnHeader;

  @NonNull
  public final RelativeLayout rlCircle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setChangePassword and returned by getChangePassword; it stays null
   * until a model is set.
   */
  @Bindable
  protected ChatViewModel mChangePassword;

  /**
   * Each view argument is stored exactly as passed; _localFieldCount goes to ViewDataBinding, and
   * the subclass passes 0 because it observes no fields.
   */
  protected AppChatToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackArrow, CircleImageView ivItemPicture, LinearLayout lnBack,
      LinearLayout lnHeader, RelativeLayout rlCircle, Toolbar toolbar, TextView tvInfo,
      TextView tvItemTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackArrow = ivBackArrow;
    this.ivItemPicture = ivItemPicture;
    this.lnBack = lnBack;
    this.lnHeader = lnHeader;
    this.rlCircle = rlCircle;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvItemTitle = tvItemTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setChangePassword(@Nullable ChatViewModel changePassword);

  @Nullable
  public ChatViewModel getChangePassword() {
    return mChangePassword;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static AppChatToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the returned binding's root stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static AppChatToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from app_chat_toolbar instead of inflating a new one.
   */
  public static AppChatToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These overloads take an explicit binding component; the overloads above forward here with
   * DataBindingUtil's default component.
   */
  @Deprecated
  @NonNull
  public static AppChatToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppChatToolbarBinding>inflateInternal(inflater, R.layout.app_chat_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppChatToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppChatToolbarBinding>inflateInternal(inflater, R.layout.app_chat_toolbar, null, false, component);
  }

  @Deprecated
  public static AppChatToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against R.layout.app_chat_toolbar and casts the result to this
    // type.
    return (AppChatToolbarBinding)bind(component, view, R.layout.app_chat_toolbar);
  }
}
