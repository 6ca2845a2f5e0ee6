/*
 * Gives typed access to the header widget layout's seven views and holds a ChatViewModel under the
 * name productDetails. The static factories inflate R.layout.widget_header_view or bind a view
 * already built from it. All of them reach the Android data binding library through two base
 * overloads that take an explicit component, and the shorter overloads pass the default one.
 * Subclasses supply setProductDetails, while the getter reads the shared protected field.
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
import com.dradavel.icanrefer.customwidget.HeaderView;
import com.dradavel.icanrefer.customwidget.floatingaction.FloatingActionButton;
import com.dradavel.icanrefer.v2.chat.viewmodel.ChatViewModel;
import com.dradavel.icanrefer.views.CircleImageView;

public abstract class WidgetHeaderViewBinding extends ViewDataBinding {
  /**
   * The type is ChatViewModel although the property is called productDetails. Code that calls
   * setProductDetails must pass a ChatViewModel.
   */
  @Bindable
  protected ChatViewModel mProductDetails;

  @NonNull
  public final FloatingActionButton fabEdit;

  @NonNull
  public final HeaderView floatHeaderView;

  @NonNull
  public final CircleImageView ivItemPicture;

  @NonNull
  public final TextView lastSeen;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlCircle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views are assigned in this parameter order. lastSeen, name and tvTitle are all TextView, so
   * swapping them still compiles but binds the wrong view.
   */
  protected WidgetHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabEdit, HeaderView floatHeaderView, CircleImageView ivItemPicture,
      TextView lastSeen, TextView name, RelativeLayout rlCircle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabEdit = fabEdit;
    this.floatHeaderView = floatHeaderView;
    this.ivItemPicture = ivItemPicture;
    this.lastSeen = lastSeen;
    this.name = name;
    this.rlCircle = rlCircle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete binding, which sets mProductDetails.
   */
  public abstract void setProductDetails(@Nullable ChatViewModel productDetails);

  @Nullable
  public ChatViewModel getProductDetails() {
    // Null until setProductDetails runs or after it is given null.
    return mProductDetails;
  }

  @NonNull
  public static WidgetHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WidgetHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the header layout under the given parent and returns its binding.
    return ViewDataBinding.<WidgetHeaderViewBinding>inflateInternal(inflater, R.layout.widget_header_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WidgetHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent and attachToRoot false.
    return ViewDataBinding.<WidgetHeaderViewBinding>inflateInternal(inflater, R.layout.widget_header_view, null, false, component);
  }

  public static WidgetHeaderViewBinding bind(@NonNull View view) {
    // For a view already inflated from the header layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding, so it is cast to this type.
    return (WidgetHeaderViewBinding)bind(component, view, R.layout.widget_header_view);
  }
}
