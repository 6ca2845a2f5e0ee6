/*
 * Exposes the views of the activities applicant list item layout as typed final fields, alongside
 * one bindable view model. Static factories either inflate that layout or attach to a view already
 * inflated from it. Every inflate and bind overload ends in ViewDataBinding with the same layout
 * resource. The concrete subclass supplies setHome and all rebinding logic, so callers only read
 * the view fields, such as tvName or tvAmount, to fill in a row.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public abstract class ActivitiesApplicantListItemTmplBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, from the view the subclass found for its
   * id in the layout, and never changes afterwards.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final RelativeLayout fmMain;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final CustomLinearLayout lnEarnedLayout;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvEarned;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPostedAgo;

  @NonNull
  public final TextView tvStage;

  @NonNull
  public final TextView tvTalAmount;

  /**
   * Backing store for the bindable home model; getHome reads it here and only the subclass's
   * setHome writes it, so it stays null until that is called.
   */
  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  /**
   * Only stores references; _localFieldCount tells the base class how many observable fields the
   * subclass will watch, and the subclass in this document passes 0.
   */
  protected ActivitiesApplicantListItemTmplBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvMain, RelativeLayout fmMain, ImageView ivNew,
      CustomLinearLayout lnEarnedLayout, LinearLayout lnMain, TextView tvAmount,
      TextView tvCompanyName, TextView tvEarned, TextView tvJobTitle, TextView tvName,
      TextView tvPostedAgo, TextView tvStage, TextView tvTalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.fmMain = fmMain;
    this.ivNew = ivNew;
    this.lnEarnedLayout = lnEarnedLayout;
    this.lnMain = lnMain;
    this.tvAmount = tvAmount;
    this.tvCompanyName = tvCompanyName;
    this.tvEarned = tvEarned;
    this.tvJobTitle = tvJobTitle;
    this.tvName = tvName;
    this.tvPostedAgo = tvPostedAgo;
    this.tvStage = tvStage;
    this.tvTalAmount = tvTalAmount;
  }

  public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  @NonNull
  public static ActivitiesApplicantListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; with attachToRoot false the parent is used
    // only for layout params and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitiesApplicantListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout params from a parent are not applied to
    // the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitiesApplicantListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation funnels here: inflateInternal inflates the fixed layout resource and returns
    // its binding typed as this class.
    return ViewDataBinding.<ActivitiesApplicantListItemTmplBinding>inflateInternal(inflater, R.layout.activities_applicant_list_item_tmpl, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitiesApplicantListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivitiesApplicantListItemTmplBinding>inflateInternal(inflater, R.layout.activities_applicant_list_item_tmpl, null, false, component);
  }

  public static ActivitiesApplicantListItemTmplBinding bind(@NonNull View view) {
    // For a view that already exists; the default component is used as in the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitiesApplicantListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout resource, since that resource
    // is what bind is told to expect.
    return (ActivitiesApplicantListItemTmplBinding)bind(component, view, R.layout.activities_applicant_list_item_tmpl);
  }
}
