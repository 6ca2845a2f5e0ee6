/*
 * Fills in the manage groups list item binding. It maps the four inner views by id, passes them to
 * the parent in its constructor order, and tracks one dirty-flag word. invalidateAll marks the
 * binding dirty and requests a rebind, hasPendingBindings reports nonzero flags, and
 * executeBindings clears them. No variable is read into any view, so setHome only stores the
 * reference.
 */
package com.dradavel.icanrefer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomRecyclerView;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public class ManageGroupsListItemTmplBindingImpl extends ManageGroupsListItemTmplBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ln_main, 1);
    sViewsWithIds.put(R.id.tv_category_title, 2);
    sViewsWithIds.put(R.id.v_line, 3);
    sViewsWithIds.put(R.id.lv_sub_item_list, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ManageGroupsListItemTmplBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root LinearLayout at 0, and ln_main, tv_category_title, v_line and
    // lv_sub_item_list at 1 to 4. The constructor's casts must match these indexes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ManageGroupsListItemTmplBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (CustomRecyclerView) bindings[4]
        , (TextView) bindings[2]
        , (View) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer has already run after super(), so this call replaces the all-ones
    // value with the single bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than 11 returns false, so the caller knows the variable does not belong to this
    // layout.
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
