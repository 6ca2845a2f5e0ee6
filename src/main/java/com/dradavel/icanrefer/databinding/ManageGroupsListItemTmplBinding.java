/*
 * Declares the binding for the manage groups list item layout. It holds public final references to
 * the main container, category title, divider line and nested recycler view, plus a bindable home
 * view model. The concrete subclass provides the views and implements setHome. Callers get an
 * instance from the inflate overloads, which load R.layout.manage_groups_list_item_tmpl, or from
 * bind on a view already inflated from that layout. The non-deprecated overloads differ from the
 * deprecated ones only by passing the default binding component.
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
import com.dradavel.icanrefer.customwidget.CustomRecyclerView;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

@SuppressWarnings("unchecked")
public abstract class ManageGroupsListItemTmplBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final CustomRecyclerView lvSubItemList;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final View vLine;

  /**
   * Stays null until setHome runs; getHome returns it unchanged.
   */
  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  protected ManageGroupsListItemTmplBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lnMain, CustomRecyclerView lvSubItemList,
      TextView tvCategoryTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnMain = lnMain;
    this.lvSubItemList = lvSubItemList;
    this.tvCategoryTitle = tvCategoryTitle;
    this.vLine = vLine;
  }

  public abstract void setHome(@Nullable ActivitiesFragmentViewModel Home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  @NonNull
  public static ManageGroupsListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ManageGroupsListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManageGroupsListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ManageGroupsListItemTmplBinding>inflateInternal(inflater, R.layout.manage_groups_list_item_tmpl, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ManageGroupsListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ManageGroupsListItemTmplBinding>inflateInternal(inflater, R.layout.manage_groups_list_item_tmpl, null, false, component);
  }

  public static ManageGroupsListItemTmplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageGroupsListItemTmplBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from manage_groups_list_item_tmpl, whose layout id
    // picks this binding class.
    return (ManageGroupsListItemTmplBinding)bind(component, view, R.layout.manage_groups_list_item_tmpl);
  }
}
