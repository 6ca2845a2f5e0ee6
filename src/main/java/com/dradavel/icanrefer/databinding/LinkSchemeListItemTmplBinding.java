/*
 * Declares the binding for the link scheme list item layout. It holds public final references to
 * the picture, select icon, main container, name and product code views, plus a bindable home view
 * model. The concrete subclass supplies the views and implements setHome. Callers get an instance
 * from the inflate overloads, which load R.layout.link_scheme_list_item_tmpl, or from bind for a
 * view that is already inflated. Every non-deprecated overload fills in the default binding
 * component and forwards to a deprecated one.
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
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

@SuppressWarnings("unchecked")
public abstract class LinkSchemeListItemTmplBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final CustomLinearLayout lnMain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductCode;

  /**
   * Holds whatever setHome last stored; it is null until then, and getHome returns it as is.
   */
  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  protected LinkSchemeListItemTmplBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPicture, ImageView ivSelect, CustomLinearLayout lnMain, TextView tvName,
      TextView tvProductCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
    this.ivSelect = ivSelect;
    this.lnMain = lnMain;
    this.tvName = tvName;
    this.tvProductCode = tvProductCode;
  }

  public abstract void setHome(@Nullable ActivitiesFragmentViewModel Home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  @NonNull
  public static LinkSchemeListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LinkSchemeListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflateInternal gets a null root and attachToRoot false, so the returned
    // root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkSchemeListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LinkSchemeListItemTmplBinding>inflateInternal(inflater, R.layout.link_scheme_list_item_tmpl, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LinkSchemeListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LinkSchemeListItemTmplBinding>inflateInternal(inflater, R.layout.link_scheme_list_item_tmpl, null, false, component);
  }

  public static LinkSchemeListItemTmplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkSchemeListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view was inflated from link_scheme_list_item_tmpl, since that layout
    // id is what selects the binding class.
    return (LinkSchemeListItemTmplBinding)bind(component, view, R.layout.link_scheme_list_item_tmpl);
  }
}
