/*
 * Concrete binding for the FAQ list item. mapBindings fills four slots, the root in 0 and the
 * id-mapped views in 1 to 3, and the constructor hands them to the parent in its field order. No
 * fields are observed and no expressions are bound, so the dirty bits only record that a rebind is
 * pending until executeBindings clears them.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FaqListItemTmplBindingImpl extends FaqListItemTmplBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Null because the layout includes no other layouts.
    sIncludes = null;
    // Slot 0 is left for the root, which has no id entry.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_main, 1);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_title, 2);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_description, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FaqListItemTmplBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FaqListItemTmplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields, which is why onFieldChange always returns false. The slots cross
    // over: tvDescription takes slot 3 and tvTitle slot 2, matching the id map.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // The root LinearLayout in slot 0 is a different view from lnMain in slot 1.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 replaces the all-ones start value from the field initializer, so hasPendingBindings
        // stays true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 11 goes to setHome; any other id returns false.
    if (11 == variableId) {
        setHome((com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHome(@Nullable com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel Home) {
    // Stores the model without marking anything dirty, and executeBindings never reads it.
    this.mHome = Home;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
