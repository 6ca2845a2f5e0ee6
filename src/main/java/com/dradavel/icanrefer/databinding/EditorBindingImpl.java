/*
 * Builds the concrete binding for the editor layout. A static table maps 31 view ids to slots in a
 * 34-entry array and records that slot 3 holds the included app_toolbar layout under the root. The
 * constructor lets mapBindings fill that array from the inflated tree, then hands the views to
 * EditorBinding in its field order. It also clears the binding tags, registers the toolbar as the
 * only observed child, and marks everything dirty. One long of dirty bits, guarded by
 * synchronizing on this, links invalidateAll, hasPendingBindings, onChangeToolbar and
 * executeBindings.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradavel.icanrefer.BR;

public class EditorBindingImpl extends EditorBinding {

  /**
   * Describes included layouts: for each parent slot, the include names, their slots in the
   * bindings array and their layout resources.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its fixed slot in the array that mapBindings fills; slots 0, 1 and 3 are
   * left to the root, the RelativeLayout and the include.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The size 34 matches the array length passed to mapBindings: 31 id-mapped slots plus slots 0,
    // 1 and 3.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
    // Slot 0 is the root LinearLayout; the one include under it is app_toolbar, whose binding
    // lands in slot 3.
    sIncludes.setIncludes(0, 
        new String[] {"app_toolbar"},
        new int[] {3},
        new int[] {com.dradavel.icanrefer.R.layout.app_toolbar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_progressbar, 2);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.hsv_editor, 4);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.action_undo, 5);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.action_redo, 6);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.action_bold, 7);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.action_italic, 8);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.action_subscript, 9);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.action_superscript, 10);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.action_strikethrough, 11);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.action_underline, 12);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.action_heading1, 13);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.action_heading2, 14);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.action_heading3, 15);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.action_heading4, 16);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.action_heading5, 17);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.action_heading6, 18);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.action_txt_color, 19);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.action_bg_color, 20);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.action_indent, 21);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.action_outdent, 22);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.action_align_left, 23);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.action_align_center, 24);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.action_align_right, 25);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.action_insert_bullets, 26);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.action_insert_numbers, 27);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.action_blockquote, 28);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.action_insert_image, 29);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.action_insert_link, 30);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.action_insert_checkbox, 31);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.action_erase, 32);
    sViewsWithIds.put(com.dradavel.icanrefer.R.id.editor, 33);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView1;

  public EditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  private EditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, because the toolbar binding is the only observed field (id
    // 0). Arguments follow EditorBinding's alphabetical parameter order, so the slot numbers jump.
    // For example, actionAlignCenter takes slot 24 because sViewsWithIds maps action_align_center
    // to 24.
    super(bindingComponent, root, 1
        , (android.widget.ImageButton) bindings[24]
        , (android.widget.ImageButton) bindings[23]
        , (android.widget.ImageButton) bindings[25]
        , (android.widget.ImageButton) bindings[20]
        , (android.widget.ImageButton) bindings[28]
        , (android.widget.ImageButton) bindings[7]
        , (android.widget.ImageButton) bindings[32]
        , (android.widget.ImageButton) bindings[13]
        , (android.widget.ImageButton) bindings[14]
        , (android.widget.ImageButton) bindings[15]
        , (android.widget.ImageButton) bindings[16]
        , (android.widget.ImageButton) bindings[17]
        , (android.widget.ImageButton) bindings[18]
        , (android.widget.ImageButton) bindings[21]
        , (android.widget.ImageButton) bindings[26]
        , (android.widget.ImageButton) bindings[31]
        , (android.widget.ImageButton) bindings[29]
        , (android.widget.ImageButton) bindings[30]
        , (android.widget.ImageButton) bindings[27]
        , (android.widget.ImageButton) bindings[8]
        , (android.widget.ImageButton) bindings[22]
        , (android.widget.ImageButton) bindings[6]
        , (android.widget.ImageButton) bindings[11]
        , (android.widget.ImageButton) bindings[9]
        , (android.widget.ImageButton) bindings[10]
        , (android.widget.ImageButton) bindings[19]
        , (android.widget.ImageButton) bindings[12]
        , (android.widget.ImageButton) bindings[5]
        , (com.dradavel.icanrefer.customwidget.richeditor.RichEditor) bindings[33]
        , (android.widget.HorizontalScrollView) bindings[4]
        , (android.view.View) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
        );
    // Slot 1 has no public field and is kept here so its tag can be cleared.
    this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
    // Clears the tags that mapBindings used to find these views, leaving setTag free for other
    // code.
    this.mboundView1.setTag(null);
    this.rootView.setTag(null);
    // Registers the included binding so that its changes come back through onFieldChange with
    // local field id 0.
    setContainedBinding(this.toolbar);
    // Stores this binding on the root view so a later lookup of that view's binding finds this
    // instance.
    setRootTag(root);
    // The field initializer has already set every dirty bit; this replaces them with 0x4 and
    // schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x4 drops any earlier bit such as 0x1 from onChangeToolbar. The toolbar is
        // invalidated separately because its dirty bits live in its own binding.
        mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either this binding or the included toolbar counts, so a caller that forces
    // a flush also covers the toolbar.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 3 is routed to setEditProfile, and any other id returns false. For id 3, a
    // value of the wrong type throws ClassCastException at the cast.
    if (3 == variableId) {
        setEditProfile((com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
    // Only stores the model: no dirty bit is set, no rebind is requested, and executeBindings
    // never reads it.
    this.mEditProfile = EditProfile;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the toolbar registered by setContainedBinding; any other id reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
    // Only a whole-binding change (BR._all) from the toolbar sets bit 0x1 and returns true; a
    // change to a single toolbar property returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarded so the included toolbar observes LiveData with the same owner as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // The bits are cleared before any work. The toolbar's pending bindings then run through
        // executeBindingsOn, because this layout binds no expressions of its own.
        mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
