/*
 * Declares the views of the widget_header_view_top layout as final fields, plus a bindable
 * ChatViewModel slot whose setter each subclass defines. Static factories either inflate that
 * layout or attach to a view already inflated from it. The plain inflate and bind overloads fetch
 * DataBindingUtil's default binding component and pass it to the deprecated overloads. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.widget_header_view_top. A subclass decides which view goes to which constructor
 * argument and how the model is stored.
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
import com.dradavel.icanrefer.customwidget.HeaderView;
import com.dradavel.icanrefer.v2.chat.viewmodel.ChatViewModel;
import com.dradavel.icanrefer.views.CircleImageView;

public abstract class WidgetHeaderViewTopBinding extends ViewDataBinding {
  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final ImageView ivBackArrow;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final CircleImageView ivItemPicture;

  @NonNull
  public final TextView lastSeen;

  @NonNull
  public final LinearLayout lnBack;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlCircle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through the subclass's setProductDetails and returned unchanged by
   * getProductDetails; it is null until a model is set.
   */
  @Bindable
  protected ChatViewModel mProductDetails;

  protected WidgetHeaderViewTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderView headerView, ImageView ivBackArrow, ImageView ivEdit, CircleImageView ivItemPicture,
      TextView lastSeen, LinearLayout lnBack, TextView name, RelativeLayout rlCircle,
      TextView tvTitle) {
    // The superclass receives the binding component, the root and the observed-field count. Each
    // view field is then assigned once and, being final, cannot be replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.ivBackArrow = ivBackArrow;
    this.ivEdit = ivEdit;
    this.ivItemPicture = ivItemPicture;
    this.lastSeen = lastSeen;
    this.lnBack = lnBack;
    this.name = name;
    this.rlCircle = rlCircle;
    this.tvTitle = tvTitle;
  }

  /**
   * Accepts null, which is also what getProductDetails returns before any call.
   */
  public abstract void setProductDetails(@Nullable ChatViewModel productDetails);

  @Nullable
  public ChatViewModel getProductDetails() {
    return mProductDetails;
  }

  @NonNull
  public static WidgetHeaderViewTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and attachToRoot false, with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WidgetHeaderViewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetHeaderViewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters and the inflated root is
    // not added to it. With true, the root becomes the parent's child.
    return ViewDataBinding.<WidgetHeaderViewTopBinding>inflateInternal(inflater, R.layout.widget_header_view_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WidgetHeaderViewTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view starts with no parent and no
    // parent-derived layout parameters.
    return ViewDataBinding.<WidgetHeaderViewTopBinding>inflateInternal(inflater, R.layout.widget_header_view_top, null, false, component);
  }

  public static WidgetHeaderViewTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetHeaderViewTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a widget_header_view_top
    // layout.
    return (WidgetHeaderViewTopBinding)bind(component, view, R.layout.widget_header_view_top);
  }
}
