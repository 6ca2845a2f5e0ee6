/*
 * Binds the app_toolbar layout, whose root Toolbar is the only view it exposes, and holds one
 * bindable ChatViewModel reference under the name changePassword. The static inflate and bind
 * methods pass R.layout.app_toolbar to ViewDataBinding and get back the concrete subclass, which
 * supplies setChangePassword.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.chat.viewmodel.ChatViewModel;

public abstract class AppToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Set through the subclass's setChangePassword and null until then; getChangePassword returns
   * it.
   */
  @Bindable
  protected ChatViewModel mChangePassword;

  /**
   * The toolbar is stored as passed, and _localFieldCount is forwarded to ViewDataBinding (0 from
   * the subclass).
   */
  protected AppToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setChangePassword(@Nullable ChatViewModel changePassword);

  @Nullable
  public ChatViewModel getChangePassword() {
    return mChangePassword;
  }

  @NonNull
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing app_toolbar view using the default binding component.
   */
  public static AppToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the next take an explicit component; the overloads above call them with the
   * default one.
   */
  @Deprecated
  @NonNull
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppToolbarBinding>inflateInternal(inflater, R.layout.app_toolbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppToolbarBinding>inflateInternal(inflater, R.layout.app_toolbar, null, false, component);
  }

  @Deprecated
  public static AppToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against R.layout.app_toolbar and casts the result to this type.
    return (AppToolbarBinding)bind(component, view, R.layout.app_toolbar);
  }
}
