/*
 * Ties the change-log layout to its binding: seven slots are mapped from the view tree and passed
 * to the superclass. The toolbar and rlInternet includes become observed local fields 0 and 1,
 * with dirty bits 1 and 2. A change in either include sets its bit, and hasPendingBindings checks
 * this word and then both includes. executeBindings clears the word before running the includes'
 * pending work.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public class ActivityChangeLogBindingImpl extends ActivityChangeLogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots, 0 to 6: rootView (slot 0) holds app_toolbar in slot 3 and containerView (slot
    // 1) holds custom_snackbar in slot 4, while ln_progressbar 2, tv_no_data 5 and lv_list 6 are
    // found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[]{"app_toolbar"},
        new int[]{3},
        new int[]{R.layout.app_toolbar});
    sIncludes.setIncludes(1, 
        new String[]{"custom_snackbar"},
        new int[]{4},
        new int[]{R.layout.custom_snackbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ln_progressbar, 2);
    sViewsWithIds.put(R.id.tv_no_data, 5);
    sViewsWithIds.put(R.id.lv_list, 6);
  }

  @NonNull
  private final RelativeLayout containerView;

  /**
   * -1L has every bit set, so the binding starts out pending until invalidateAll narrows the word
   * to 8.
   */
  private long mDirtyFlags = -1L;

  public ActivityChangeLogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityChangeLogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 2 local fields, matching cases 0 and 1 of onFieldChange; for example lvList receives
    // bindings[6], the slot given to lv_list.
    super(bindingComponent, root, 2
        , (View) bindings[2]
        , (RecyclerView) bindings[6]
        , (CustomSnackbarBinding) bindings[4]
        , (LinearLayout) bindings[0]
        , (AppToolbarBinding) bindings[3]
        , (TextView) bindings[5]
        );
    this.containerView = (RelativeLayout) bindings[1];
    this.containerView.setTag(null);
    // Registers the include so its rebind requests route through this binding; the same is done
    // for toolbar.
    setContainedBinding(this.rlInternet);
    this.rootView.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 8 is a bit no onChange method sets; it keeps the binding pending until executeBindings
      // writes 0.
      mDirtyFlags = 8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 11 is accepted and others return false; setHome just stores the value with
    // no rebind request.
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
    this.toolbar.setLifecycleOwner(lifecycleOwner);
    this.rlInternet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any localFieldId other than 0 or 1 is reported as unhandled with false.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((AppToolbarBinding) object, fieldId);
      case 1 :
        return onChangeRlInternet((CustomSnackbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(AppToolbarBinding ToolbarBinding, int fieldId) {
    // fieldId 0 sets bit 1 and reports true; any other id returns false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeRlInternet(CustomSnackbarBinding RlInternet, int fieldId) {
    // Same rule as onChangeToolbar, using bit 2.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing first means a change during the include passes re-marks the word instead of being
      // lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
    executeBindingsOn(rlInternet);
  }
}
