/*
 * Declares the abstract binding for the activity_link_scheme layout. Each tagged view is exposed
 * as a final public field, and the two included layouts (toolbar and snackbar) appear as their own
 * binding objects. It also holds a bindable ActivitiesFragmentViewModel under the name home. Every
 * static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with this
 * layout id, which produces the concrete subclass. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomRecyclerView;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public abstract class ActivityLinkSchemeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCheck;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CustomEditText etProductCode;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final LinearLayout lnFooter;

  @NonNull
  public final LinearLayout lnProductCode;

  @NonNull
  public final CustomLinearLayout lnProductCodeMain;

  /**
   * Typed as a plain View, so the layout may use any view class for it.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomRecyclerView lvProductList;

  /**
   * Binding of an included layout rather than a view; its own views are reached through this
   * object.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppToolbarBinding toolbar;

  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks. It goes straight to
   * ViewDataBinding, followed by the views taken from the mapped bindings array.
   */
  protected ActivityLinkSchemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCheck, Button btnSubmit, CustomEditText etProductCode, ImageView ivChecked,
      LinearLayout lnFooter, LinearLayout lnProductCode, CustomLinearLayout lnProductCodeMain,
      View lnProgressbar, CustomRecyclerView lvProductList, CustomSnackbarBinding rlInternet,
      LinearLayout rootView, AppToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheck = btnCheck;
    this.btnSubmit = btnSubmit;
    this.etProductCode = etProductCode;
    this.ivChecked = ivChecked;
    this.lnFooter = lnFooter;
    this.lnProductCode = lnProductCode;
    this.lnProductCodeMain = lnProductCodeMain;
    this.lnProgressbar = lnProgressbar;
    this.lvProductList = lvProductList;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the generated subclass, which decides whether setting it triggers any
   * rebinding.
   */
  public abstract void setHome(@Nullable ActivitiesFragmentViewModel Home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  @NonNull
  public static ActivityLinkSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with the default component, creating a detached view (no
    // parent root).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLinkSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLinkSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it; with attachToRoot true the new view is
    // also added to root.
    return ViewDataBinding.<ActivityLinkSchemeBinding>inflateInternal(inflater, R.layout.activity_link_scheme, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLinkSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the layout is inflated without a parent ViewGroup to attach
    // it to.
    return ViewDataBinding.<ActivityLinkSchemeBinding>inflateInternal(inflater, R.layout.activity_link_scheme, null, false, component);
  }

  public static ActivityLinkSchemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLinkSchemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding mapper returning this class for activity_link_scheme; the
    // view passed in is expected to come from that layout.
    return (ActivityLinkSchemeBinding)bind(component, view, R.layout.activity_link_scheme);
  }
}
