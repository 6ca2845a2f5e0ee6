/*
 * Fills the applicant history binding from a mapped view tree and keeps its three included layouts
 * (toolbar, error snackbar and connectivity snackbar) in step with it. The public constructor lets
 * mapBindings sort the tree into eight slots using the static include and id tables, then hands
 * each slot to the parent constructor. A dirty-flag mask, guarded by locking on this, records
 * pending work: onFieldChange sets bits, hasPendingBindings reads them, and executeBindings clears
 * them and pushes binding down to each include.
 */
package com.dradavel.icanrefer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;

public class ActivityApplicantHistoryBindingImpl extends ActivityApplicantHistoryBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots: 0 root, 1 rlMain, 2 progress view, 3 toolbar include, 4 and 5 the snackbar
    // includes, 6 lnMain, 7 stepper view; includes inside view 0 go to slot 3 and those inside
    // view 1 go to slots 4 and 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"app_toolbar"},
        new int[] {3},
        new int[] {R.layout.app_toolbar});
    sIncludes.setIncludes(1, 
        new String[] {"custom_error_snackbar", "custom_snackbar"},
        new int[] {4, 5},
        new int[] {R.layout.custom_error_snackbar,
            R.layout.custom_snackbar});
    // Views found by resource id land in the listed slots, e.g. R.id.ln_main goes to slot 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ln_progressbar, 2);
    sViewsWithIds.put(R.id.ln_main, 6);
    sViewsWithIds.put(R.id.ln_stepper_view, 7);
  }

  public ActivityApplicantHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityApplicantHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the count of local observable fields, one per case in onFieldChange.
    super(bindingComponent, root, 3
      , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[4]
      , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[6]
      , (android.view.View) bindings[2]
      , (android.widget.LinearLayout) bindings[7]
      , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[5]
      , (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[0]
      , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
      );
    // Clears the tags of slots 1 and 0 once mapBindings has placed those views.
    this.rlMain.setTag(null);
    this.rootView.setTag(null);
    // Registers each include as a child so its rebind requests go through this binding.
    setContainedBinding(this.lnError);
    setContainedBinding(this.rlInternet);
    setContainedBinding(this.toolbar);
    // Tags the root with this binding so a later bind on that view finds it.
    setRootTag(root);
    // Replaces the all-ones starting mask and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 sits above the per-include bits 0x1, 0x2 and 0x4, so the mask is nonzero and
        // hasPendingBindings returns true until executeBindings runs.
        mDirtyFlags = 0x10L;
    }
    toolbar.invalidateAll();
    lnError.invalidateAll();
    rlInternet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than 8 returns false, telling the caller this layout has no such variable.
    boolean variableSet = true;
    // variable id of signUpOtp
    if (8 == variableId) {
      setSignUpOtp((com.dradavel.icanrefer.v2.home.viewmodel.HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the model; it sets no dirty bit and requests no rebind.
   */
  public void setSignUpOtp(@Nullable com.dradavel.icanrefer.v2.home.viewmodel.HomeViewModel SignUpOtp) {
    this.mSignUpOtp = SignUpOtp;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passing the owner to each include ties their LiveData observers to the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    lnError.setLifecycleOwner(lifecycleOwner);
    rlInternet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each local field id maps to one include; an unknown id returns false, so no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
      case 1 :
        return onChangeLnError((com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) object, fieldId);
      case 2 :
        return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
    }
    return false;
  }
  // field id 0 means the whole included binding changed
  private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLnError(com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding LnError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Example: after invalidateAll the mask is 0x10, and a whole-binding change here makes it 0x14.
   */
  private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the children run, so a change arriving during the pass sets its
      // bit again and is not lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
    executeBindingsOn(lnError);
    executeBindingsOn(rlInternet);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
