/*
 * Declares the binding for the activity_help_desk layout. It holds final references to footer, FAQ
 * and helpdesk containers and labels, a fragment container, a progress view, the root LinearLayout
 * and the included toolbar's binding, plus one bindable ActivitiesFragmentViewModel named home.
 * Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_help_desk. The concrete subclass passes the looked-up views to the protected
 * constructor and implements setHome.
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
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public abstract class ActivityHelpDeskBinding extends ViewDataBinding {
  @NonNull
  public final CustomLinearLayout cvFooter;

  @NonNull
  public final CustomLinearLayout lnFaq;

  /**
   * lnFragment and rootView are plain LinearLayout, while cvFooter, lnFaq and lnHelpdesk are
   * CustomLinearLayout.
   */
  @NonNull
  public final LinearLayout lnFragment;

  @NonNull
  public final CustomLinearLayout lnHelpdesk;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the included toolbar's binding; its views are reached through its own fields.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvHelpdesk;

  /**
   * Only setHome in the subclass writes this field; getHome reads it.
   */
  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  /**
   * Parameters follow the field order; _localFieldCount sizes the observed-field table in the base
   * class.
   */
  protected ActivityHelpDeskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomLinearLayout cvFooter, CustomLinearLayout lnFaq, LinearLayout lnFragment,
      CustomLinearLayout lnHelpdesk, View lnProgressbar,
      LinearLayout rootView, AppToolbarBinding toolbar, TextView tvFaq, TextView tvHelpdesk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFooter = cvFooter;
    this.lnFaq = lnFaq;
    this.lnFragment = lnFragment;
    this.lnHelpdesk = lnHelpdesk;
    this.lnProgressbar = lnProgressbar;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvFaq = tvFaq;
    this.tvHelpdesk = tvHelpdesk;
  }

  public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  @NonNull
  public static ActivityHelpDeskBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, root supplies layout params and attachToRoot decides whether the tree
    // is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpDeskBinding>inflateInternal(inflater, R.layout.activity_help_desk, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHelpDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityHelpDeskBinding>inflateInternal(inflater, R.layout.activity_help_desk, null, false, component);
  }

  public static ActivityHelpDeskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpDeskBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which is typed as ViewDataBinding.
    return (ActivityHelpDeskBinding)bind(component, view, R.layout.activity_help_desk);
  }
}
