/*
 * Holds typed references to the fourteen views of the clients list row, plus the activities view
 * model bound to it in mHome. The row pairs a product logo with text views for the product,
 * company, action, client type, account manager, business location and status. Three of the
 * wrapping layouts are CustomLinearLayout. The static inflate overloads build the row from
 * R.layout.clients_list_item_tmpl, and the bind overloads wrap an existing view. A concrete
 * subclass implements setHome and supplies the views the constructor stores.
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
import com.dradavel.icanrefer.views.RoundCornersImageView;

public abstract class ClientsListItemTmplBinding extends ViewDataBinding {
  /**
   * The logo uses RoundCornersImageView, so callers work with that type rather than a plain
   * ImageView.
   */
  @NonNull
  public final RoundCornersImageView ivProductLogo;

  /**
   * The account manager, business location and client type containers are typed as
   * CustomLinearLayout. The other three containers are plain LinearLayout.
   */
  @NonNull
  public final CustomLinearLayout lnAccountManager;

  @NonNull
  public final CustomLinearLayout lnBusinessLocation;

  @NonNull
  public final CustomLinearLayout lnClientType;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final LinearLayout lnPicture;

  @NonNull
  public final LinearLayout lnStatusView;

  @NonNull
  public final TextView tvAccountManager;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBusinessLocation;

  @NonNull
  public final TextView tvClientType;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  /**
   * The fourteen parameters arrive in field name order. The subclass must pass each view in that
   * position, or a view will land in the wrong field even when the types match. For example,
   * tvAccountManager and tvAction are both TextView, so swapping them would still compile.
   */
  protected ClientsListItemTmplBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornersImageView ivProductLogo, CustomLinearLayout lnAccountManager,
      CustomLinearLayout lnBusinessLocation, CustomLinearLayout lnClientType, LinearLayout lnMain,
      LinearLayout lnPicture, LinearLayout lnStatusView, TextView tvAccountManager,
      TextView tvAction, TextView tvBusinessLocation, TextView tvClientType,
      TextView tvCompanyName, TextView tvProductName, TextView tvStatus) {
    // The base class stores the component, root and local field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductLogo = ivProductLogo;
    this.lnAccountManager = lnAccountManager;
    this.lnBusinessLocation = lnBusinessLocation;
    this.lnClientType = lnClientType;
    this.lnMain = lnMain;
    this.lnPicture = lnPicture;
    this.lnStatusView = lnStatusView;
    this.tvAccountManager = tvAccountManager;
    this.tvAction = tvAction;
    this.tvBusinessLocation = tvBusinessLocation;
    this.tvClientType = tvClientType;
    this.tvCompanyName = tvCompanyName;
    this.tvProductName = tvProductName;
    this.tvStatus = tvStatus;
  }

  /**
   * The subclass implements this. getHome returns the stored model, or null if none has been set.
   */
  public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  @NonNull
  public static ClientsListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row is added to root. Otherwise root only shapes the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClientsListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    // Both the parent and the attach flag are left out, so the row is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientsListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClientsListItemTmplBinding>inflateInternal(inflater, R.layout.clients_list_item_tmpl, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClientsListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ClientsListItemTmplBinding>inflateInternal(inflater, R.layout.clients_list_item_tmpl, null, false, component);
  }

  public static ClientsListItemTmplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ClientsListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from clients_list_item_tmpl, the layout id
    // passed to the lookup.
    return (ClientsListItemTmplBinding)bind(component, view, R.layout.clients_list_item_tmpl);
  }
}
