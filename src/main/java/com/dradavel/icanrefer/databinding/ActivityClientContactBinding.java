/*
 * Gives typed, non-null handles to the views of the activity_client_contact layout, plus a slot
 * for an EditProfileViewModel. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal. The bind overloads look up a binding for a view already
 * inflated from that layout. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). ActivityClientContactBindingImpl supplies the concrete
 * constructor that finds each view, and the setter for the model.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomSearchView;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityClientContactBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final LinearLayout lnMain;

  /**
   * Declared as a plain View, so only View members such as setVisibility can be used without a
   * cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout lnSearchMain;

  @NonNull
  public final LinearLayout lnSelectedMain;

  @NonNull
  public final LinearLayout lnSkills;

  @NonNull
  public final RecyclerView lvList;

  /**
   * Holds the binding of an included layout rather than a view, as toolbar does; reach its views
   * through that binding's own fields.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomSearchView svSearch;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvNoData;

  /**
   * Returned by getEditProfile and written only through the abstract setEditProfile, which
   * ActivityClientContactBindingImpl implements by storing the reference.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * ActivityClientContactBindingImpl passes 2 for _localFieldCount, one per included binding;
   * every view argument is stored unchanged in the final field of the same name.
   */
  protected ActivityClientContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, LinearLayout lnMain, View lnProgressbar, LinearLayout lnSearchMain,
      LinearLayout lnSelectedMain, LinearLayout lnSkills, RecyclerView lvList,
      CustomSnackbarBinding rlInternet, LinearLayout rootView, CustomSearchView svSearch,
      AppToolbarBinding toolbar, TextView tvClearAll, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.lnMain = lnMain;
    this.lnProgressbar = lnProgressbar;
    this.lnSearchMain = lnSearchMain;
    this.lnSelectedMain = lnSelectedMain;
    this.lnSkills = lnSkills;
    this.lvList = lvList;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.svSearch = svSearch;
    this.toolbar = toolbar;
    this.tvClearAll = tvClearAll;
    this.tvNoData = tvNoData;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  /**
   * Delegates with the default component; the chain ends in inflateInternal with a null parent and
   * attachToRoot false, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityClientContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityClientContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClientContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClientContactBinding>inflateInternal(inflater, R.layout.activity_client_contact, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityClientContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClientContactBinding>inflateInternal(inflater, R.layout.activity_client_contact, null, false, component);
  }

  /**
   * Resolves the binding for a view already inflated from activity_client_contact instead of
   * inflating a new tree.
   */
  public static ActivityClientContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClientContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClientContactBinding)bind(component, view, R.layout.activity_client_contact);
  }
}
