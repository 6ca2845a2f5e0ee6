/*
 * Connects the business-location list layout to its binding: mapBindings fills ten slots and the
 * constructor passes them to the superclass fields. Three includes, toolbar, lnError and
 * rlInternet, become observed local fields 0, 1 and 2, with dirty bits 1, 2 and 4. Any change in
 * an include sets its bit, and executeBindings clears the word and runs pending work on each
 * include in that order. invalidateAll, hasPendingBindings and setLifecycleOwner forward to all
 * three includes.
 */
package com.dradavel.icanrefer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public class ActivityBusinessLocationListBindingImpl extends ActivityBusinessLocationListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots, 0 to 9: rootView (slot 0) holds custom_snackbar in slot 6, containerView (slot 1)
    // holds app_toolbar in slot 4, and rlMain (slot 2) holds custom_error_snackbar in slot 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[]{"custom_snackbar"},
        new int[]{6},
        new int[]{R.layout.custom_snackbar});
    sIncludes.setIncludes(1, 
        new String[]{"app_toolbar"},
        new int[]{4},
        new int[]{R.layout.app_toolbar});
    sIncludes.setIncludes(2, 
        new String[]{"custom_error_snackbar"},
        new int[]{5},
        new int[]{R.layout.custom_error_snackbar});
    // The remaining slots are located by resource id: ln_progressbar 3, sc_view 7, ln_location 8
    // and btn_submit 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ln_progressbar, 3);
    sViewsWithIds.put(R.id.sc_view, 7);
    sViewsWithIds.put(R.id.ln_location, 8);
    sViewsWithIds.put(R.id.btn_submit, 9);
  }

  @NonNull
  private final LinearLayout containerView;

  /**
   * -1L has every bit set, so a new binding counts as pending; the constructor's invalidateAll
   * then narrows it to 16.
   */
  private long mDirtyFlags = -1L;

  public ActivityBusinessLocationListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityBusinessLocationListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the superclass parameters, not slot order; for example rootView is
    // the seventh view argument and receives bindings[0], and rlMain receives bindings[2].
    super(bindingComponent, root, 3
        , (Button) bindings[9]
        , (CustomErrorSnackbarBinding) bindings[5]
        , (CustomLinearLayout) bindings[8]
        , (View) bindings[3]
        , (CustomSnackbarBinding) bindings[6]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[0]
        , (ScrollView) bindings[7]
        , (AppToolbarBinding) bindings[4]
        );
    this.containerView = (LinearLayout) bindings[1];
    // The views in slots 0 to 2 have their tags reset to null once mapping is done; the views
    // found by id are left as they are.
    this.containerView.setTag(null);
    // Each include is registered so its rebind requests route through this binding.
    setContainedBinding(this.lnError);
    setContainedBinding(this.rlInternet);
    this.rlMain.setTag(null);
    this.rootView.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 16 is a bit none of the onChange methods set, so it only marks this binding pending until
      // executeBindings zeroes the word.
      mDirtyFlags = 16L;
    }
    toolbar.invalidateAll();
    lnError.invalidateAll();
    rlInternet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Own flags are checked first, under the lock; then each include is checked in turn,
      // stopping at the first with pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (lnError.hasPendingBindings()) {
      return true;
    }
    if (rlInternet.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 3 is the only one this layout accepts; setEditProfile only stores the value and
    // does not request a rebind.
    if (3 == variableId) {
      setEditProfile((EditProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEditProfile(@Nullable EditProfileViewModel EditProfile) {
    this.mEditProfile = EditProfile;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // All three includes share the owner passed here.
    this.toolbar.setLifecycleOwner(lifecycleOwner);
    this.lnError.setLifecycleOwner(lifecycleOwner);
    this.rlInternet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Case numbers are local field ids in the order toolbar, lnError, rlInternet; for example,
    // fieldId 0 on lnError sets bit 2, leaving mDirtyFlags at 2 if it was 0.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((AppToolbarBinding) object, fieldId);
      case 1 :
        return onChangeLnError((CustomErrorSnackbarBinding) object, fieldId);
      case 2 :
        return onChangeRlInternet((CustomSnackbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(AppToolbarBinding ToolbarBinding, int fieldId) {
    // Any fieldId other than 0 returns false and leaves the flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLnError(CustomErrorSnackbarBinding LnError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeRlInternet(CustomSnackbarBinding RlInternet, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Zeroed before the includes run, so changes made during the pass set bits again for the
      // next one.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
    executeBindingsOn(lnError);
    executeBindingsOn(rlInternet);
  }
}
