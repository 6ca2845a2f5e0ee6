/*
 * Fills in the location select message binding and keeps it in step with the included error
 * snackbar binding. The constructor maps ten slots, registers the snackbar as a contained binding,
 * tags the root and invalidates everything. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each act on this binding first and then pass down to the snackbar, so a
 * change in either makes a rebind pending. No view reads the home view model, so a pass only
 * clears the flags and runs the snackbar's pass.
 */
package com.dradavel.icanrefer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomRelativeLayout;
import com.dradavel.icanrefer.customwidget.floatingaction.FloatingActionButton;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public class LocationSelectMessageBindingImpl extends LocationSelectMessageBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new IncludedLayouts(10);
    // The root (slot 0) includes custom_error_snackbar, whose binding is placed in slot 2; the
    // other slots come from sViewsWithIds.
    sIncludes.setIncludes(0, 
        new String[] {"custom_error_snackbar"},
        new int[] {2},
        new int[] {R.layout.custom_error_snackbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ln_progressbar, 1);
    sViewsWithIds.put(R.id.ln_map_search, 3);
    sViewsWithIds.put(R.id.tv_search, 4);
    sViewsWithIds.put(R.id.rl_map_layout, 5);
    sViewsWithIds.put(R.id.rl_description, 6);
    sViewsWithIds.put(R.id.ln_description, 7);
    sViewsWithIds.put(R.id.image_description, 8);
    sViewsWithIds.put(R.id.fab_send_image, 9);
  }

  public LocationSelectMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LocationSelectMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (FloatingActionButton) bindings[9]
        , (CustomEditText) bindings[8]
        , (LinearLayout) bindings[7]
        , (CustomErrorSnackbarBinding) bindings[2]
        , (CustomLinearLayout) bindings[3]
        , (View) bindings[1]
        , (RelativeLayout) bindings[6]
        , (CustomRelativeLayout) bindings[5]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[4]
        );
    // Links the snackbar binding to this one so that a rebind it requests is routed through this
    // binding.
    setContainedBinding(this.lnError);
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    lnError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the snackbar counts too, even when this binding's own flags are clear.
    if (lnError.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (11 == variableId) {
      setHome((ActivitiesFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHome(@Nullable ActivitiesFragmentViewModel Home) {
    this.mHome = Home;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    lnError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the snackbar binding; no other slot is observed, matching the local
        // field count of 1.
        return onChangeLnError((CustomErrorSnackbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLnError(CustomErrorSnackbarBinding LnError, int fieldId) {
    // Only field id 0 marks this binding dirty and reports the change as handled; other ids are
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs after the flags are cleared and outside the lock, so the snackbar's own pass does not
    // hold this binding's lock.
    executeBindingsOn(lnError);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
