/*
 * Fills in the link scheme list item binding. It maps five views by id into the slots the parent
 * constructor expects, tags the root, and tracks a single dirty-flag word. invalidateAll sets the
 * flags and requests a rebind, and hasPendingBindings reports any nonzero flags. executeBindings
 * clears them without writing to any view, since no variable feeds the layout.
 */
package com.dradavel.icanrefer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public class LinkSchemeListItemTmplBindingImpl extends LinkSchemeListItemTmplBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ln_main, 1);
    sViewsWithIds.put(R.id.iv_picture, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_product_code, 4);
    sViewsWithIds.put(R.id.iv_select, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public LinkSchemeListItemTmplBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root LinearLayout at 0, and the ids from sViewsWithIds at 1 to 5. The private
    // constructor casts each slot to its view type in the parent's argument order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LinkSchemeListItemTmplBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[5]
        , (CustomLinearLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Only id 11 reaches setHome; the cast throws ClassCastException if the object is not an
    // ActivitiesFragmentViewModel.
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
    // Only stores the reference, without setting flags or requesting a rebind.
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
