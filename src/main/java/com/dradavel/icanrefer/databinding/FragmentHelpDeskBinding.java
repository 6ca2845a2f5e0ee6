/*
 * Declares typed handles for the fragment_help_desk layout: a floating action button, a segmented
 * group, a RecyclerView, two text views, layout containers, the included snackbar's binding, and a
 * bindable HomeFragmentViewModel. The constructor only stores what FragmentHelpDeskBindingImpl
 * finds with mapBindings. The static inflate and bind overloads all end in inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_help_desk, and the shorter ones use
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.HomeFragmentViewModel;

public abstract class FragmentHelpDeskBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton fabNewTicket;

  @NonNull
  public final CustomLinearLayout lnMain;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final SegmentedGroup rgLocationType;

  /**
   * The included snackbar's binding object, not a view; its views are reached through it.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @Bindable
  protected HomeFragmentViewModel mHome;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCountData;

  @NonNull
  public final TextView tvNoData;

  /**
   * _localFieldCount is how many observed objects ViewDataBinding tracks;
   * FragmentHelpDeskBindingImpl passes 1, for rlInternet.
   */
  protected FragmentHelpDeskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExtendedFloatingActionButton fabNewTicket, CustomLinearLayout lnMain, View lnProgressbar,
      RecyclerView lvList, SegmentedGroup rgLocationType, CustomSnackbarBinding rlInternet,
      LinearLayout rootView, TextView tvCountData, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabNewTicket = fabNewTicket;
    this.lnMain = lnMain;
    this.lnProgressbar = lnProgressbar;
    this.lvList = lvList;
    this.rgLocationType = rgLocationType;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.tvCountData = tvCountData;
    this.tvNoData = tvNoData;
  }

  public abstract void setHome(@Nullable HomeFragmentViewModel home);

  @Nullable
  public HomeFragmentViewModel getHome() {
    return mHome;
  }

  @NonNull
  public static FragmentHelpDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHelpDeskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHelpDeskBinding bind(@NonNull View view) {
    // view must be the root of an already inflated fragment_help_desk layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // DataBindingUtil inflates fragment_help_desk and creates the binding object tied to that
    // layout id.
    return ViewDataBinding.<FragmentHelpDeskBinding>inflateInternal(inflater, R.layout.fragment_help_desk, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHelpDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpDeskBinding>inflateInternal(inflater, R.layout.fragment_help_desk, null, false, component);
  }

  @Nullable
  @Deprecated
  public static FragmentHelpDeskBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for an existing view by layout id, then casts it.
    return (FragmentHelpDeskBinding)bind(component, view, R.layout.fragment_help_desk);
  }
}
