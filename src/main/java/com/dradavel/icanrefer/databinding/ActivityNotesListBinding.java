/*
 * Declares the typed view references and the edit profile view model variable of the notes list
 * layout, plus static inflate and bind methods for that layout. The constructor stores views the
 * subclass has already located. The subclass supplies setEditProfile, and getEditProfile returns
 * the stored value, which is null until set.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityNotesListBinding extends ViewDataBinding {
  @NonNull
  public final CustomLinearLayout btnLayout;

  @NonNull
  public final Button btnSubmit;

  /**
   * lnError, rlInternet and toolbar are bindings of included layouts, so their views are reached
   * through those objects.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final RecyclerView lvNotes;

  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppToolbarBinding toolbar;

  @Bindable
  protected EditProfileViewModel mEditProfile;

  protected ActivityNotesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomLinearLayout btnLayout, Button btnSubmit, CustomErrorSnackbarBinding lnError,
      View lnProgressbar, RecyclerView lvNotes, CustomSnackbarBinding rlInternet,
      RelativeLayout rlMain, RelativeLayout rootView, AppToolbarBinding toolbar) {
    // The field count tells the superclass how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.btnSubmit = btnSubmit;
    this.lnError = lnError;
    this.lnProgressbar = lnProgressbar;
    this.lvNotes = lvNotes;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivityNotesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, so the new root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the notes list layout id, which fixes the type of binding
    // returned.
    return (ActivityNotesListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notes_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityNotesListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_notes_list, null, false, component);
  }

  public static ActivityNotesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotesListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from the notes list layout instead of inflating a new one.
    return (ActivityNotesListBinding)bind(component, view, R.layout.activity_notes_list);
  }
}
