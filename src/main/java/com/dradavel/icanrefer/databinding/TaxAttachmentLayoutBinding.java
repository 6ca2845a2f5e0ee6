/*
 * Wraps the tax_attachment_layout in a typed object. The object exposes a horizontal scroll
 * container, an add icon, a CustomLinearLayout add area, a main LinearLayout and a title text
 * view, and it holds one bindable EditProfileViewModel. Callers get an instance from inflate,
 * which builds the tree from R.layout.tax_attachment_layout, or from bind, which wraps a view that
 * already exists. The short overloads pass DataBindingUtil's default component to the deprecated
 * ones, and those reach ViewDataBinding. A subclass supplies setEditProfile and the view lookups.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class TaxAttachmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HorizontalScrollView hsvMain;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Declared as CustomLinearLayout, so the element at this id in the layout must be that type for
   * the subclass cast to work.
   */
  @NonNull
  public final CustomLinearLayout lnAdd;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView tvAttachmentTitle;

  /**
   * Protected so that the subclass setter can assign it. getEditProfile returns it and can return
   * null.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * The views arrive already resolved, in alphabetical order by field name. A subclass must pass
   * them in exactly this order.
   */
  protected TaxAttachmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HorizontalScrollView hsvMain, ImageView ivAdd, CustomLinearLayout lnAdd, LinearLayout lnMain,
      TextView tvAttachmentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsvMain = hsvMain;
    this.ivAdd = ivAdd;
    this.lnAdd = lnAdd;
    this.lnMain = lnMain;
    this.tvAttachmentTitle = tvAttachmentTitle;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel EditProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static TaxAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaxAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaxAttachmentLayoutBinding bind(@NonNull View view) {
    // Uses the default component, and then the deprecated bind checks the view against this layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaxAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaxAttachmentLayoutBinding>inflateInternal(inflater, R.layout.tax_attachment_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TaxAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back without a parent, and its top-level layout attributes take effect once
    // the caller adds it to a container.
    return ViewDataBinding.<TaxAttachmentLayoutBinding>inflateInternal(inflater, R.layout.tax_attachment_layout, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TaxAttachmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view is the root of tax_attachment_layout.
    return (TaxAttachmentLayoutBinding)bind(component, view, R.layout.tax_attachment_layout);
  }
}
