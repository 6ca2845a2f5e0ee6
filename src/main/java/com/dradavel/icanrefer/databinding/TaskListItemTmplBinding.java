/*
 * Wraps the task_list_item_tmpl layout in a typed object. The object exposes eleven views as final
 * fields: a rounded-corner logo image, several LinearLayout and CustomLinearLayout containers,
 * four text views and a plain View for the status line. It also holds one bindable
 * ActivitiesFragmentViewModel. Instances come from the inflate overloads, which build the tree
 * from R.layout.task_list_item_tmpl, or from bind on a view that already exists. The overloads
 * without a component delegate to the deprecated overloads with DataBindingUtil's default
 * component. A subclass resolves the views and implements setHome.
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

public abstract class TaskListItemTmplBinding extends ViewDataBinding {
  /**
   * Typed as RoundCornersImageView, so the subclass cast fails if the layout puts another view
   * type at this id.
   */
  @NonNull
  public final RoundCornersImageView ivProductLogo;

  @NonNull
  public final LinearLayout lnCreatedDate;

  @NonNull
  public final LinearLayout lnMain;

  /**
   * lnNotes and lnStatusView are CustomLinearLayout, while the other containers are plain
   * LinearLayout. The layout's element types must match these declarations.
   */
  @NonNull
  public final CustomLinearLayout lnNotes;

  @NonNull
  public final LinearLayout lnPicture;

  @NonNull
  public final CustomLinearLayout lnStatusView;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTaskName;

  /**
   * Declared as a bare View because the code here uses it only as a view reference.
   */
  @NonNull
  public final View vStatusLine;

  /**
   * Null until setHome runs. The subclass setter writes it and getHome reads it.
   */
  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  /**
   * The eleven view parameters are listed alphabetically by field name. The subclass passes them
   * in this order but takes each from its own slot index.
   */
  protected TaskListItemTmplBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornersImageView ivProductLogo, LinearLayout lnCreatedDate, LinearLayout lnMain,
      CustomLinearLayout lnNotes, LinearLayout lnPicture, CustomLinearLayout lnStatusView,
      TextView tvCreatedDate, TextView tvNotes, TextView tvStatus, TextView tvTaskName,
      View vStatusLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductLogo = ivProductLogo;
    this.lnCreatedDate = lnCreatedDate;
    this.lnMain = lnMain;
    this.lnNotes = lnNotes;
    this.lnPicture = lnPicture;
    this.lnStatusView = lnStatusView;
    this.tvCreatedDate = tvCreatedDate;
    this.tvNotes = tvNotes;
    this.tvStatus = tvStatus;
    this.tvTaskName = tvTaskName;
    this.vStatusLine = vStatusLine;
  }

  public abstract void setHome(@Nullable ActivitiesFragmentViewModel Home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  @NonNull
  public static TaskListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the new view is added to root. If it is false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TaskListItemTmplBinding bind(@NonNull View view) {
    // Goes through the deprecated bind with the default component, so every bind path checks
    // against the same layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths reach this single call with R.layout.task_list_item_tmpl.
    return ViewDataBinding.<TaskListItemTmplBinding>inflateInternal(inflater, R.layout.task_list_item_tmpl, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TaskListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root element's layout attributes apply only once the caller adds
    // it to a container.
    return ViewDataBinding.<TaskListItemTmplBinding>inflateInternal(inflater, R.layout.task_list_item_tmpl, null, false, component);
  }

  @NonNull
  @Deprecated
  public static TaskListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type on the assumption that the view was inflated from task_list_item_tmpl.
    return (TaskListItemTmplBinding)bind(component, view, R.layout.task_list_item_tmpl);
  }
}
