/*
 * Builds the archive news list binding from a mapped view tree and keeps its two included layouts,
 * a toolbar and a connectivity snackbar, in step with it. mapBindings sorts the tree into seven
 * slots using the static tables, and the private constructor passes those slots to the parent. A
 * dirty-flag mask, locked on this, holds pending work: onFieldChange sets bits, hasPendingBindings
 * checks them and the includes, and executeBindings clears them and runs each include's bindings.
 */
package com.dradavel.icanrefer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;

public class ActivityArchiveNewsListBindingImpl extends ActivityArchiveNewsListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 root, 1 an unnamed RelativeLayout, 2 progress view, 3 toolbar include, 4
    // snackbar include, 5 list, 6 message area; the toolbar sits under view 0 and the snackbar
    // under view 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"app_toolbar"},
        new int[] {3},
        new int[] {R.layout.app_toolbar});
    sIncludes.setIncludes(1, 
        new String[] {"custom_snackbar"},
        new int[] {4},
        new int[] {R.layout.custom_snackbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ln_progressbar, 2);
    sViewsWithIds.put(R.id.lv_list, 5);
    sViewsWithIds.put(R.id.ln_msg, 6);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  public ActivityArchiveNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityArchiveNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local fields, toolbar and rlInternet, matching the cases in onFieldChange.
    super(bindingComponent, root, 2
      , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[6]
      , (android.view.View) bindings[2]
      , (com.dradavel.icanrefer.customwidget.CustomRecyclerView) bindings[5]
      , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[4]
      , (android.widget.LinearLayout) bindings[0]
      , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
      );
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    // Clears the tags of slots 1 and 0 once they are mapped.
    this.mboundView1.setTag(null);
    this.rootView.setTag(null);
    // Makes each include route its rebind requests through this binding.
    setContainedBinding(this.rlInternet);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 sits above the include bits 0x1 and 0x2, so the mask reads as pending until
        // executeBindings clears it.
        mDirtyFlags = 0x8L;
    }
    toolbar.invalidateAll();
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
    if (rlInternet.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than 11 returns false, telling the caller this layout has no such variable.
    boolean variableSet = true;
    // variable id of home
    if (11 == variableId) {
      setHome((com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHome(@Nullable com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel Home) {
    // Stores the model only; no dirty bit is set and no rebind is requested.
    this.mHome = Home;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Each include gets the same owner, so their observers follow one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    rlInternet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Unknown ids return false, so no rebind is scheduled.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
      case 1 :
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
  private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
    // Example: a mask of 0x8 becomes 0xA after a whole-binding change here.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing first means a change made during the pass sets its bit again.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
    executeBindingsOn(rlInternet);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
