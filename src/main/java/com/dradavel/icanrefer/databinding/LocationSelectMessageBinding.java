/*
 * Declares the binding for the location select message layout. It exposes the map search bar, map
 * container, description area, send button, progress view, root layout and an included error
 * snackbar as public final fields, plus a bindable home view model. A concrete subclass passes
 * these views to the protected constructor and implements setHome. Instances come from the inflate
 * overloads, which load R.layout.location_select_message, or from bind on a view already inflated
 * from that layout. The non-deprecated overloads only add the default binding component.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomRelativeLayout;
import com.dradavel.icanrefer.customwidget.floatingaction.FloatingActionButton;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

@SuppressWarnings("unchecked")
public abstract class LocationSelectMessageBinding extends ViewDataBinding {

  @NonNull
  public final FloatingActionButton fabSendImage;

  @NonNull
  public final CustomEditText imageDescription;

  @NonNull
  public final LinearLayout lnDescription;

  /**
   * A nested binding for the included error snackbar layout rather than a plain view, so its own
   * views are reached through it and it takes part in this binding's rebinds.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final CustomLinearLayout lnMapSearch;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final RelativeLayout rlDescription;

  @NonNull
  public final CustomRelativeLayout rlMapLayout;

  /**
   * The outermost RelativeLayout of the layout, the same view getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  protected LocationSelectMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabSendImage, CustomEditText imageDescription,
      LinearLayout lnDescription, CustomErrorSnackbarBinding lnError,
      CustomLinearLayout lnMapSearch, View lnProgressbar, RelativeLayout rlDescription,
      CustomRelativeLayout rlMapLayout, RelativeLayout rootView, TextView tvSearch) {
    // _localFieldCount tells the base class how many observable slots to reserve; the subclass
    // passes 1, for the included snackbar binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.fabSendImage = fabSendImage;
    this.imageDescription = imageDescription;
    this.lnDescription = lnDescription;
    this.lnError = lnError;
    this.lnMapSearch = lnMapSearch;
    this.lnProgressbar = lnProgressbar;
    this.rlDescription = rlDescription;
    this.rlMapLayout = rlMapLayout;
    this.rootView = rootView;
    this.tvSearch = tvSearch;
  }

  public abstract void setHome(@Nullable ActivitiesFragmentViewModel Home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  @NonNull
  public static LocationSelectMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated layout to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocationSelectMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocationSelectMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LocationSelectMessageBinding>inflateInternal(inflater, R.layout.location_select_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LocationSelectMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LocationSelectMessageBinding>inflateInternal(inflater, R.layout.location_select_message, null, false, component);
  }

  public static LocationSelectMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LocationSelectMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by this layout id and casts it to this type.
    return (LocationSelectMessageBinding)bind(component, view, R.layout.location_select_message);
  }
}
