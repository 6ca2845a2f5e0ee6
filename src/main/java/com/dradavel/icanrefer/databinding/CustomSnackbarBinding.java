/*
 * Gives typed access to the custom_snackbar layout: a retry button, an inner custom container and
 * one bindable ResumeBankViewModel variable. The static inflate overloads create the view tree and
 * the binding together. bind wraps a tree that already exists. Each path passes
 * R.layout.custom_snackbar to ViewDataBinding. The subclass supplies setLoginViewModel and stores
 * the value that getLoginViewModel reads.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.resumebank.viewmodel.ResumeBankViewModel;

public abstract class CustomSnackbarBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  /**
   * An inner container, not the root; the root view is kept privately by the subclass.
   */
  @NonNull
  public final CustomLinearLayout lnIncludeMain;

  @Bindable
  protected ResumeBankViewModel mLoginViewModel;

  /**
   * Fields are final and assigned once here from the subclass's bindings array.
   */
  protected CustomSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, CustomLinearLayout lnIncludeMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.lnIncludeMain = lnIncludeMain;
  }

  public abstract void setLoginViewModel(@Nullable ResumeBankViewModel loginViewModel);

  @Nullable
  public ResumeBankViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the view to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomSnackbarBinding>inflateInternal(inflater, R.layout.custom_snackbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view.
    return ViewDataBinding.<CustomSnackbarBinding>inflateInternal(inflater, R.layout.custom_snackbar, null, false, component);
  }

  public static CustomSnackbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomSnackbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over an existing view with this layout id.
    return (CustomSnackbarBinding)bind(component, view, R.layout.custom_snackbar);
  }
}
