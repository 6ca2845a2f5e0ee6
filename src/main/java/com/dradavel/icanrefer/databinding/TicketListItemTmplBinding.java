/*
 * Holds typed references to twenty views of the ticket list item layout and one
 * ActivitiesFragmentViewModel slot. Static factories either inflate that layout or attach to a
 * view already inflated from it. Every factory ends in the Android data binding library, which
 * returns the concrete subclass. The shorter inflate and bind overloads only add the default
 * binding component before delegating. What setHome does with the model is left to the subclass.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.dradavel.icanrefer.views.CircleImageView;

public abstract class TicketListItemTmplBinding extends ViewDataBinding {
  /**
   * Marked Bindable as a layout property. Subclasses write it in setHome, and getHome reads it
   * back.
   */
  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  /**
   * Each view field is final and set once in the constructor, so it refers to the same view for
   * the life of the binding.
   */
  @NonNull
  public final CardView cvData;

  @NonNull
  public final CircleImageView ivPicture;

  @NonNull
  public final CustomLinearLayout lnCategory;

  @NonNull
  public final CustomLinearLayout lnDescription;

  @NonNull
  public final CustomLinearLayout lnEmail;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final CustomLinearLayout lnMobMail;

  @NonNull
  public final CustomLinearLayout lnMobile;

  @NonNull
  public final CustomLinearLayout lnName;

  @NonNull
  public final CustomLinearLayout lnStatusView;

  @NonNull
  public final CustomLinearLayout lnView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmailId;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReferredDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTicketNumber;

  @NonNull
  public final TextView tvView;

  /**
   * Views must arrive in exactly this parameter order. Nine of them are CustomLinearLayout and ten
   * are TextView, so a swapped argument still compiles but puts a view in the wrong field.
   */
  protected TicketListItemTmplBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvData, CircleImageView ivPicture, CustomLinearLayout lnCategory,
      CustomLinearLayout lnDescription, CustomLinearLayout lnEmail, LinearLayout lnMain,
      CustomLinearLayout lnMobMail, CustomLinearLayout lnMobile, CustomLinearLayout lnName,
      CustomLinearLayout lnStatusView, CustomLinearLayout lnView, TextView tvAction,
      TextView tvCategory, TextView tvDescription, TextView tvEmailId, TextView tvMobileNo,
      TextView tvName, TextView tvReferredDate, TextView tvStatus, TextView tvTicketNumber,
      TextView tvView) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvData = cvData;
    this.ivPicture = ivPicture;
    this.lnCategory = lnCategory;
    this.lnDescription = lnDescription;
    this.lnEmail = lnEmail;
    this.lnMain = lnMain;
    this.lnMobMail = lnMobMail;
    this.lnMobile = lnMobile;
    this.lnName = lnName;
    this.lnStatusView = lnStatusView;
    this.lnView = lnView;
    this.tvAction = tvAction;
    this.tvCategory = tvCategory;
    this.tvDescription = tvDescription;
    this.tvEmailId = tvEmailId;
    this.tvMobileNo = tvMobileNo;
    this.tvName = tvName;
    this.tvReferredDate = tvReferredDate;
    this.tvStatus = tvStatus;
    this.tvTicketNumber = tvTicketNumber;
    this.tvView = tvView;
  }

  /**
   * Each subclass decides whether storing the model also triggers a view update.
   */
  public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    // Null until setHome has been called, or if it was called with null.
    return mHome;
  }

  @NonNull
  public static TicketListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TicketListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no layout params
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TicketListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.ticket_list_item_tmpl under the given parent and returns
    // the binding created for its root.
    return ViewDataBinding.<TicketListItemTmplBinding>inflateInternal(inflater, R.layout.ticket_list_item_tmpl, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TicketListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above with a null parent and attachToRoot false.
    return ViewDataBinding.<TicketListItemTmplBinding>inflateInternal(inflater, R.layout.ticket_list_item_tmpl, null, false, component);
  }

  public static TicketListItemTmplBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, such as a recycled row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general binding, so the result is cast to this type.
    return (TicketListItemTmplBinding)bind(component, view, R.layout.ticket_list_item_tmpl);
  }
}
