/*
 * Concrete binding for the add-planner layout: it locates each view once, wires three included
 * layouts as child bindings and keeps a dirty-bit mask that decides when bindings must run. The
 * constructor maps the view tree into a 31-slot array using the static include and id tables,
 * passes the slots to the base constructor, registers the child bindings and calls invalidateAll
 * to schedule the first pass. Changes reported by a child set one bit through onFieldChange, and
 * executeBindings clears the mask and forwards the pass to each child. The view-model variable is
 * stored but read by no expression here, so only the children's bindings run.
 */
package com.dradavel.icanrefer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public class ActivityAddPlannerBindingImpl extends ActivityAddPlannerBinding {

  /**
   * Describes where included layouts sit: the slot of the including view, the include names, the
   * slots their bindings occupy and their layout ids.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 31 matches the slot count passed to mapBindings. Slot 0 is the root and slot 1 is the
    // LinearLayout that holds two includes.
    sIncludes = new ViewDataBinding.IncludedLayouts(31);
    // The root includes the snackbar layout, whose binding lands in slot 5 and is later cast to
    // CustomSnackbarBinding.
    sIncludes.setIncludes(0, 
        new String[] {"custom_snackbar"},
        new int[] {5},
        new int[] {R.layout.custom_snackbar});
    // Slot 1 includes the toolbar and the error snackbar, which land in slots 3 and 4; these
    // numbers must agree with the casts in the constructor.
    sIncludes.setIncludes(1, 
        new String[] {"app_toolbar", "custom_error_snackbar"},
        new int[] {3, 4},
        new int[] {R.layout.app_toolbar, R.layout.custom_error_snackbar});
    // Maps each view id to its slot. Slots 0, 1 and 3 to 5 are not listed because they are filled
    // through the root and the include table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ln_progressbar, 2);
    sViewsWithIds.put(R.id.rl_main, 6);
    sViewsWithIds.put(R.id.sc_view, 7);
    sViewsWithIds.put(R.id.rg_task_type, 8);
    sViewsWithIds.put(R.id.ln_title, 9);
    sViewsWithIds.put(R.id.et_title, 10);
    sViewsWithIds.put(R.id.ln_description, 11);
    sViewsWithIds.put(R.id.et_description, 12);
    sViewsWithIds.put(R.id.ln_mobile, 13);
    sViewsWithIds.put(R.id.tv_country_code, 14);
    sViewsWithIds.put(R.id.et_mobile_no, 15);
    sViewsWithIds.put(R.id.ln_email, 16);
    sViewsWithIds.put(R.id.et_email, 17);
    sViewsWithIds.put(R.id.ln_date, 18);
    sViewsWithIds.put(R.id.ln_start_date, 19);
    sViewsWithIds.put(R.id.tv_start_date, 20);
    sViewsWithIds.put(R.id.cb_notify_me_before, 21);
    sViewsWithIds.put(R.id.ln_reminder_type, 22);
    sViewsWithIds.put(R.id.sp_reminder_type, 23);
    sViewsWithIds.put(R.id.rg_priority, 24);
    sViewsWithIds.put(R.id.ln_invited_users, 25);
    sViewsWithIds.put(R.id.tv_users, 26);
    sViewsWithIds.put(R.id.rg_task_status, 27);
    sViewsWithIds.put(R.id.btn_layout, 28);
    sViewsWithIds.put(R.id.btn_view_transaction, 29);
    sViewsWithIds.put(R.id.btn_submit, 30);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  /**
   * mapBindings walks the view tree once and returns the slot array that the private constructor
   * then unpacks.
   */
  public ActivityAddPlannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private ActivityAddPlannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the count of observed local fields, one per child binding, matching ids 0 to 2 in
    // onFieldChange. Each cast index agrees with the id table; for example btn_layout maps to slot
    // 28, which becomes the first view argument.
    super(bindingComponent, root, 3
        , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[28]
        , (android.widget.Button) bindings[30]
        , (android.widget.Button) bindings[29]
        , (android.widget.CheckBox) bindings[21]
        , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[12]
        , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[17]
        , (android.widget.EditText) bindings[15]
        , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[10]
        , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[18]
        , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[11]
        , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[16]
        , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[4]
        , (android.widget.LinearLayout) bindings[25]
        , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[13]
        , (android.view.View) bindings[2]
        , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[22]
        , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[19]
        , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[9]
        , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[24]
        , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[27]
        , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[8]
        , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.core.widget.NestedScrollView) bindings[7]
        , (android.widget.Spinner) bindings[23]
        , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[26]
        );
    // Registering each child binding links it to this one, so changes inside the child reach this
    // binding.
    setContainedBinding(this.lnError);
    // Slot 1 is kept privately with no public field; it serves only as the parent of two includes.
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setContainedBinding(this.rlInternet);
    this.rootView.setTag(null);
    setContainedBinding(this.toolbar);
    // Stores this binding on the root view, then invalidateAll schedules the first binding pass.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The mask starts as all ones and is narrowed here to 0x10, a bit above the child bits 0x1, 0x2
   * and 0x4, so it marks a full rebind distinct from any single child change. The lock guards the
   * mask against concurrent writers.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    // Children are invalidated too, so a full pass also refreshes the toolbar and both snackbars.
    toolbar.invalidateAll();
    lnError.invalidateAll();
    rlInternet.invalidateAll();
    requestRebind();
  }

  /**
   * Returns true if this binding's mask is non-zero or any child still has work. This binding is
   * checked first, then the children in toolbar, error and internet order.
   */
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

  /**
   * Only variable id 11 is recognized and routed to setHome, and an object of the wrong type fails
   * at the cast. Any other id returns false so the caller knows the variable does not belong to
   * this layout.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (11 == variableId) {
      setHome((com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the reference only; it sets no dirty bit and requests no rebind, and executeBindings
   * reads nothing from it.
   */
  @Override
  public void setHome(@Nullable com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel Home) {
    this.mHome = Home;
  }

  /**
   * The owner is forwarded to each child binding after the base call, so the included layouts
   * observe with the same lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    lnError.setLifecycleOwner(lifecycleOwner);
    rlInternet.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Local field ids follow the child order: toolbar 0, internet snackbar 1, error snackbar 2. An
   * unknown id returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
      case 1 :
        return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
      case 2 :
        return onChangeLnError((com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 sets bit 0x1 and returns true; any other field id of the toolbar returns false
   * and leaves the mask alone.
   */
  private boolean onChangeToolbar(AppToolbarBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule for the internet snackbar with bit 0x2; for example, a field id 0 change on a mask
   * of 0x0 leaves 0x2.
   */
  private boolean onChangeRlInternet(CustomSnackbarBinding RlInternet, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Same rule for the error snackbar with bit 0x4; after all three children report, the mask is
   * 0x7.
   */
  private boolean onChangeLnError(CustomErrorSnackbarBinding LnError, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * The mask is cleared before the children run, so a change reported during the pass sets a fresh
   * bit that is kept for the next pass instead of being wiped.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
    executeBindingsOn(lnError);
    executeBindingsOn(rlInternet);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
