/*
 * Exposes the three named views of the FAQ list item layout, a LinearLayout and two TextViews,
 * plus a bindable ActivitiesFragmentViewModel slot. The static inflate and bind methods resolve
 * R.layout.faq_list_item_tmpl through ViewDataBinding and return the binding made for that layout.
 * That subclass passes the located views to the protected constructor, and callers then read them
 * from the final fields.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public abstract class FaqListItemTmplBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setHome is called; getHome returns exactly what was last stored.
   */
  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  /**
   * Argument order is alphabetical by field name, so tvDescription comes before tvTitle; a
   * subclass that swapped them would bind each field to the other TextView.
   */
  protected FaqListItemTmplBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnMain, TextView tvDescription, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnMain = lnMain;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the model, and whether that triggers a rebind is up to it.
   */
  public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  @NonNull
  public static FaqListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FaqListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FaqListItemTmplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FaqListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate path ends in inflateInternal with R.layout.faq_list_item_tmpl.
    return ViewDataBinding.<FaqListItemTmplBinding>inflateInternal(inflater, R.layout.faq_list_item_tmpl, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FaqListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FaqListItemTmplBinding>inflateInternal(inflater, R.layout.faq_list_item_tmpl, null, false, bindingComponent);
  }

  @Deprecated
  public static FaqListItemTmplBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only if the view's layout resolves to this binding type.
    return (FaqListItemTmplBinding)bind(bindingComponent, view, R.layout.faq_list_item_tmpl);
  }
}
