/*
 * Gives typed access to the custom_error_snackbar layout: a close image, a message text, the
 * custom root container and one bindable ResumeBankViewModel variable. The static inflate
 * overloads inflate the layout and build the binding. bind wraps an existing view instead. Each
 * path passes R.layout.custom_error_snackbar to ViewDataBinding. The subclass supplies the setter
 * and stores what getLoginViewModel returns. ContentScrollingBinding holds one instance of this
 * type in lnError.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.resumebank.viewmodel.ResumeBankViewModel;

public abstract class CustomErrorSnackbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * The layout's outermost view, taken from slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final CustomLinearLayout rootView;

  @NonNull
  public final TextView tvMessage;

  /**
   * Null until setLoginViewModel is called.
   */
  @Bindable
  protected ResumeBankViewModel mLoginViewModel;

  /**
   * The view fields are final and assigned only here.
   */
  protected CustomErrorSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, CustomLinearLayout rootView, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  public abstract void setLoginViewModel(@Nullable ResumeBankViewModel loginViewModel);

  @Nullable
  public ResumeBankViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static CustomErrorSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the view is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomErrorSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomErrorSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomErrorSnackbarBinding>inflateInternal(inflater, R.layout.custom_error_snackbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomErrorSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view.
    return ViewDataBinding.<CustomErrorSnackbarBinding>inflateInternal(inflater, R.layout.custom_error_snackbar, null, false, component);
  }

  public static CustomErrorSnackbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomErrorSnackbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing view using this layout id.
    return (CustomErrorSnackbarBinding)bind(component, view, R.layout.custom_error_snackbar);
  }
}
